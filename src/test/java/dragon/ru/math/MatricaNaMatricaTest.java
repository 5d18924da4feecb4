/*
 * Runs the beta and pro matrix-times-matrix screens through the same steps, since both use the
 * same view ids. The A ids, numbers and the panel and product assertions come from
 * MatricaKvadratTest. Each test opens a fresh activity, fills the A and B grids, picks a size,
 * solves, and checks the results and which of the three result panels shows. An index of -1 is
 * passed where no panel should show. The editions differ in number printing and in the target of
 * menu item 0.
 */
package dragon.ru.math;

import static dragon.ru.math.MatricaKvadratTest.assertPanel;
import static dragon.ru.math.MatricaKvadratTest.assertProduct;
import static dragon.ru.math.MatricaKvadratTest.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import dragon.ru.math.beta.Activity_matrica;
import dragon.ru.math.beta.matrica_na_matrica;

/** The matrix times matrix screen of both editions. */
@RunWith(RobolectricTestRunner.class)
public class MatricaNaMatricaTest {
    /**
     * A holds the sixteen A cells; B holds the second matrix, laid out the same way, row by row in
     * a four-wide grid.
     */
    private static final int[] A = MatricaKvadratTest.A;
    private static final int[] B = {R.id.B1, R.id.B2, R.id.B3, R.id.B4, R.id.B5, R.id.B6, R.id.B7, R.id.B8,
            R.id.B9, R.id.B10, R.id.B11, R.id.B12, R.id.B13, R.id.B14, R.id.B15, R.id.B16};
    /** 2x2, 3x3 and 4x4 result panels. */
    private static final int[] PANELS = {R.id.horizontalScrollView37, R.id.horizontalScrollView34,
            R.id.horizontalScrollView35};
    /**
     * Tests loop over both editions, so each gets the same checks.
     */
    private static final List<Class<? extends Activity>> BOTH =
            Arrays.asList(matrica_na_matrica.class, dragon.ru.math.pro.matrica_na_matrica.class);

    @Test
    public void multiplies2x2() {
        // Worked product: [1 2; 3 4] times [5 6; 7 8] has row one 1*5+2*7=19 and 1*6+2*8=22, and
        // row two 43 and 50. A22 shows the sum for row one, column two. Beta prints whole numbers
        // with single spaces; pro prints floats with spaced operators.
        times2x2(matrica_na_matrica.class, " 19 22 ", " 43 50 ", " 1*6+2*8 ");
        times2x2(dragon.ru.math.pro.matrica_na_matrica.class, "   19.0   22.0   ", "   43.0   50.0   ",
                "   1 * 6 + 2 * 8   ");
    }

    private static void times2x2(Class<? extends Activity> c, String row1, String row2, String sum12) {
        Activity a = Ui.open(c);
        Ui.press(a, R.id.na_2x2);
        // 2x2 reads the top-left corners: A1 A2 A5 A6 and B1 B2 B5 B6.
        Ui.type(a, new int[]{R.id.A1, R.id.A2, R.id.A5, R.id.A6, R.id.B1, R.id.B2, R.id.B5, R.id.B6},
                "1", "2", "3", "4", "5", "6", "7", "8");
        Ui.press(a, R.id.reshenie_naMatrica);
        assertEquals(row1, Ui.text(a, R.id.O1));
        assertEquals(row2, Ui.text(a, R.id.O2));
        assertEquals(sum12, Ui.text(a, R.id.A22));
        assertPanel(a, PANELS, 0);
        // The cell's key listener must let a minus sign through.
        assertEquals("-5", Ui.keyed(a, R.id.B16, "-5"));
        // an empty or non-numeric cell: no text changes, and the result panel is hidden
        for (String bad : new String[]{"", "x"}) {
            // A1 becomes 9, so a solve that went through would change O1. An unchanged row one
            // shows nothing was recomputed.
            Ui.type(a, new int[]{R.id.A1, R.id.B6}, "9", bad);
            Ui.press(a, R.id.reshenie_naMatrica);
            assertEquals(row1, Ui.text(a, R.id.O1));
            assertEquals(sum12, Ui.text(a, R.id.A22));
            assertPanel(a, PANELS, -1);
        }
    }

    @Test
    public void randomFillSizesAndClear() {
        for (Class<? extends Activity> c : BOTH) {
            Activity a = Ui.open(c);
            // Both matrices get whole numbers from 0 to 19.
            Ui.press(a, R.id.gen_na_matrica);
            for (int i = 0; i < 16; i++) {
                for (int id : new int[]{A[i], B[i]}) {
                    int v = Integer.parseInt(Ui.text(a, id));
                    assertTrue(v >= 0 && v < 20);
                }
            }
            Ui.press(a, R.id.na_3x3);
            // out3 is the fourth row and fourth column of each grid, which are hidden at 3x3.
            int[] out3 = {R.id.A4, R.id.A8, R.id.A12, R.id.A13, R.id.A14, R.id.A15, R.id.A16,
                    R.id.B4, R.id.B8, R.id.B12, R.id.B13, R.id.B14, R.id.B15, R.id.B16};
            assertShown(a, View.INVISIBLE, out3);
            assertShown(a, View.VISIBLE, R.id.A3, R.id.A7, R.id.A9, R.id.A10, R.id.A11,
                    R.id.B3, R.id.B7, R.id.B9, R.id.B10, R.id.B11);
            Ui.type(a, new int[]{R.id.A4}, "x"); // not read at 3x3
            Ui.press(a, R.id.reshenie_naMatrica);
            assertPanel(a, PANELS, 1);
            assertProduct(a, 3, A, B, R.id.o31, R.id.o32, R.id.o33);
            Ui.press(a, R.id.na_4x4);
            assertShown(a, View.VISIBLE, out3);
            Ui.press(a, R.id.reshenie_naMatrica); // now the "x" is read
            // The "x" refuses the solve, so no panel shows until A4 gets 7.
            assertPanel(a, PANELS, -1);
            Ui.type(a, new int[]{R.id.A4}, "7");
            Ui.press(a, R.id.reshenie_naMatrica);
            assertPanel(a, PANELS, 2);
            assertProduct(a, 4, A, B, R.id.o41, R.id.o42, R.id.o43, R.id.o44);
            Ui.press(a, R.id.na_2x2);
            // At 2x2 the third row and column of both grids are hidden again.
            assertShown(a, View.INVISIBLE, R.id.A3, R.id.A7, R.id.A9, R.id.A11, R.id.B3, R.id.B7, R.id.B10);
            assertShown(a, View.VISIBLE, R.id.A1, R.id.A2, R.id.A5, R.id.A6, R.id.B1, R.id.B2, R.id.B5, R.id.B6);
            // empty_m empties all 32 cells of both matrices.
            Ui.press(a, R.id.empty_m);
            for (int i = 0; i < 16; i++) {
                assertEquals("", Ui.text(a, A[i]));
                assertEquals("", Ui.text(a, B[i]));
            }
        }
    }

    @Test
    public void inputsComeBackAfterRecreation() {
        for (Class<? extends Activity> c : BOTH) {
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c).setup();
            // numbers(32) gives 32 strings: the first 16 go to A, the rest to B.
            String[] v = MatricaKvadratTest.numbers(32);
            Ui.type(ctl.get(), A, Arrays.copyOf(v, 16));
            Ui.type(ctl.get(), B, Arrays.copyOfRange(v, 16, 32));
            // The reopened instance must show all 32 values from the destroyed one.
            ctl.pause().stop().destroy();
            Activity a = Ui.open(c);
            for (int i = 0; i < 16; i++) {
                assertEquals(v[i], Ui.text(a, A[i]));
                assertEquals(v[16 + i], Ui.text(a, B[i]));
            }
        }
    }

    /** Item 0 of the pro screen opens the pro menu; its menu button and back open the beta one. */
    @Test
    public void contextMenuMenuButtonAndBackLeadToTheMatrixMenu() {
        menus(matrica_na_matrica.class, Activity_matrica.class);
        menus(dragon.ru.math.pro.matrica_na_matrica.class, dragon.ru.math.pro.Activity_matrica.class);
    }

    /**
     * Menu item 0 leads to the given home class, which differs per edition. The menu_m button and
     * back always lead to the beta matrix menu, and back also finishes the screen.
     */
    private static void menus(Class<? extends Activity> c, Class<?> home) {
        Activity a = Ui.open(c);
        Ui.assertMenu(a, R.id.button38, home.getName());
        Ui.assertStarts(a, R.id.menu_m, Activity_matrica.class);
        a.onBackPressed();
        assertEquals(Activity_matrica.class.getName(), Ui.started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
