/*
 * Robolectric tests of the matrix sum screen of both editions. Cells of two 4x4 grids are typed,
 * and the size buttons choose how many of them are read. The text in the result cells and the
 * visibility of the result panels are then compared with the expected sums. Beta and pro differ
 * only in number format, which num() absorbs, so every test loops over both classes.
 */
package dragon.ru.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Matrix sum, beta and pro: both load R.layout.matrica_clojenie. */
@RunWith(RobolectricTestRunner.class)
public class MatricaClojenieTest {
    /**
     * Beta comes first: badCellChangesNoResult relies on BOTH[0] being the beta class.
     */
    private static final Class<?>[] BOTH = {
            dragon.ru.math.beta.matrica_clojenie.class, dragon.ru.math.pro.matrica_clojenie.class};
    /** Input grid, row by row. */
    private static final int[] A = {R.id.A1, R.id.A2, R.id.A3, R.id.A44, R.id.A5, R.id.A6, R.id.A7,
            R.id.A84, R.id.A9, R.id.A10, R.id.A11, R.id.A124, R.id.A134, R.id.A144, R.id.A154, R.id.A164};
    /**
     * Same layout as A, so A[i] and B[i] name the same position and their sum is the expected
     * result for that position.
     */
    private static final int[] B = {R.id.B1, R.id.B2, R.id.B3, R.id.B44, R.id.B5, R.id.B6, R.id.B7,
            R.id.B84, R.id.B9, R.id.B10, R.id.B11, R.id.B124, R.id.B134, R.id.B144, R.id.B154, R.id.B164};

    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> c) {
        // BOTH holds plain Class<?> values, so this unchecked cast narrows them; both entries are
        // activity classes.
        return Ui.open((Class<Activity>) c);
    }

    /** "6" for beta (int), "6.0" for pro (float). */
    private static String num(Activity a, int v) {
        // The package in the class name picks the format, so any class outside the pro package is
        // read as beta.
        return a.getClass().getName().contains(".pro.") ? v + ".0" : "" + v;
    }

    private static Activity solved2x2(Class<?> c) {
        Activity a = open(c);
        Ui.press(a, R.id.two);
        // The 2x2 grid uses the first two cells of the first two rows of the 4-wide layout, that
        // is positions 1, 2, 5 and 6.
        Ui.type(a, new int[]{R.id.A1, R.id.A2, R.id.A5, R.id.A6}, "1", "2", "3", "4");
        Ui.type(a, new int[]{R.id.B1, R.id.B2, R.id.B5, R.id.B6}, "5", "6", "7", "8");
        Ui.press(a, R.id.Res);
        return a;
    }

    @Test
    public void sum2x2() {
        for (Class<?> c : BOTH) {
            Activity a = solved2x2(c);
            int[] otv = {R.id.Otv21, R.id.Otv22, R.id.Otv23, R.id.Otv24};
            int[] want = {6, 8, 10, 12};
            // [1 2; 3 4] + [5 6; 7 8] = [6 8; 10 12]. The 2x2 results are padded by one space,
            // while the 3x3 and 4x4 ones are padded by two.
            for (int i = 0; i < 4; i++) assertEquals(" " + num(a, want[i]) + " ", Ui.text(a, otv[i]));
            // Res21 and Res24 show the working of the first and last sums as written terms.
            assertEquals(" 1 + 5 ", Ui.text(a, R.id.Res21));
            assertEquals(" 4 + 8 ", Ui.text(a, R.id.Res24));
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.horizontalScrollView24));
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.horizontalScrollView26));
        }
    }

    @Test
    public void sizeButtonsChooseCells() {
        for (Class<?> c : BOTH) {
            Activity a = open(c);
            // Every A cell holds its position number, 1 to 16, and every B cell holds 10, so each
            // sum is the position plus 10.
            for (int i = 0; i < 16; i++) Ui.type(a, new int[]{A[i], B[i]}, "" + (i + 1), "10");
            Ui.type(a, new int[]{R.id.A44}, "x");
            Ui.press(a, R.id.two);
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.A3));
            Ui.press(a, R.id.three);
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.A3));
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.B44));
            Ui.press(a, R.id.Res); // the "x" outside 3x3 is not read
            // In 3x3 the first cell of row two is position 5, so it shows 5+10=15; Otv39, the last
            // 3x3 cell, is position 11 and shows 21.
            assertEquals("  " + num(a, 15) + "  ", Ui.text(a, R.id.Otv34));
            assertEquals("  " + num(a, 21) + "  ", Ui.text(a, R.id.Otv39));
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.horizontalScrollView23));
            Ui.press(a, R.id.fore);
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.B44));
            Ui.type(a, new int[]{R.id.A44}, "4");
            Ui.press(a, R.id.Res);
            // Once A44 holds 4, the last sum of row one is 4+10=14, and the last cell of the grid
            // gives 16+10=26.
            assertEquals("  " + num(a, 14) + "  ", Ui.text(a, R.id.Otv44));
            assertEquals("  " + num(a, 26) + "  ", Ui.text(a, R.id.Otv416));
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.horizontalScrollView23));
        }
    }

    @Test
    public void badCellChangesNoResult() {
        for (Class<?> c : BOTH) {
            Activity a = solved2x2(c);
            // An empty cell, and then a non-numeric one, must both leave the earlier 2x2 answer in
            // place.
            Ui.type(a, new int[]{R.id.A1}, "");
            Ui.press(a, R.id.Res);
            Ui.type(a, new int[]{R.id.A1, R.id.B6}, "9", "abc");
            Ui.press(a, R.id.Res);
            assertEquals(" " + num(a, 6) + " ", Ui.text(a, R.id.Otv21));
            assertEquals(" 1 + 5 ", Ui.text(a, R.id.Res21));
            assertEquals(" " + num(a, 12) + " ", Ui.text(a, R.id.Otv24));
        }
        Activity a = solved2x2(BOTH[0]);
        // Only the beta run checks that a negative number can be entered, before the refusal check
        // on the 2x2 panel.
        assertEquals("-5", Ui.keyed(a, R.id.B164, "-5"));
        Ui.type(a, new int[]{R.id.B6}, "abc");
        Ui.press(a, R.id.Res);
        Ui.assertRefused(a, R.id.horizontalScrollView24);
    }

    @Test
    public void inputsComeBackAfterRecreate() {
        for (Class<?> c : BOTH) {
            ActivityController<?> ctl = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup();
            Activity a = (Activity) ctl.get();
            for (int i = 0; i < 16; i++) Ui.type(a, new int[]{A[i], B[i]}, "" + (i + 1), "" + (i + 21));
            // Driving pause, stop and destroy runs the exit callbacks, so the fresh instance
            // opened next must show the same 32 values.
            ctl.pause().stop().destroy();
            a = open(c);
            for (int i = 0; i < 16; i++) {
                assertEquals("" + (i + 1), Ui.text(a, A[i]));
                assertEquals("" + (i + 21), Ui.text(a, B[i]));
            }
            // Panel 26 stays hidden on a fresh screen even though every cell holds a number.
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.horizontalScrollView26));
        }
    }

    @Test
    public void randomThenClear() {
        for (Class<?> c : BOTH) {
            Activity a = open(c);
            Ui.press(a, R.id.gen_slojenie);
            for (int id : concat()) {
                int v = Integer.parseInt(Ui.text(a, id));
                // Generated values are expected in the range 0 to 19.
                assertTrue(v >= 0 && v < 20);
            }
            Ui.press(a, R.id.Res); // size 4 by default: every cell filled, so it solves
            // The last position is read back from both grids, so the expected sum follows whatever
            // was generated.
            int sum = Integer.parseInt(Ui.text(a, R.id.A164)) + Integer.parseInt(Ui.text(a, R.id.B164));
            assertEquals("  " + num(a, sum) + "  ", Ui.text(a, R.id.Otv416));
            Ui.press(a, R.id.empty2);
            for (int id : concat()) assertEquals("", Ui.text(a, id));
        }
    }

    private static int[] concat() {
        // Joins the A and B id lists into one array of 32, A first, so one loop can visit every
        // input cell.
        int[] all = new int[32];
        System.arraycopy(A, 0, all, 0, 16);
        System.arraycopy(B, 0, all, 16, 16);
        return all;
    }

    @Test
    public void menuAndBackLeadToMatrixMenu() {
        String menu = dragon.ru.math.beta.Activity_matrica.class.getName(); // pro imports the beta one
        for (Class<?> c : BOTH) {
            Activity a = open(c);
            // The context menu of button17, the menu1 button and the back key must all lead to the
            // same menu.
            Ui.assertMenu(a, R.id.button17, menu);
            Ui.assertStarts(a, R.id.menu1, dragon.ru.math.beta.Activity_matrica.class);
            a.onBackPressed();
            assertEquals(menu, Ui.started(a).getComponent().getClassName());
        }
    }
}
