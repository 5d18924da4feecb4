/*
 * Robolectric tests of the matrix square screen of both editions. A 4-wide grid of sixteen cells
 * holds the matrix, and the size buttons decide which cells are read. The result rows are checked
 * against A*A, worked out here from the cells' own text. Three result panels belong to the 2x2,
 * 3x3 and 4x4 sizes, and only the one for the last size solved is expected to be visible.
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

import java.util.Arrays;
import java.util.List;

import dragon.ru.math.beta.Activity_matrica;
import dragon.ru.math.beta.matrica_kvadrat;

/** The matrix square screen of both editions. */
@RunWith(RobolectricTestRunner.class)
public class MatricaKvadratTest {
    /**
     * Row by row, four to a row: A[r*4+c] is the cell in row r and column c, whatever size is
     * chosen.
     */
    static final int[] A = {R.id.A1, R.id.A2, R.id.A3, R.id.A4, R.id.A5, R.id.A6, R.id.A7, R.id.A8,
            R.id.A9, R.id.A10, R.id.A11, R.id.A12, R.id.A13, R.id.A14, R.id.A15, R.id.A16};
    /**
     * In size order: index 0 for 2x2, 1 for 3x3 and 2 for 4x4.
     */
    private static final int[] PANELS = {R.id.horizontalScrollView11, R.id.horizontalScrollView12,
            R.id.horizontalScrollView13};
    private static final List<Class<? extends Activity>> BOTH =
            Arrays.asList(matrica_kvadrat.class, dragon.ru.math.pro.matrica_kvadrat.class);

    static void assertShown(Activity a, int visibility, int... ids) {
        for (int id : ids) {
            // The resource entry name is the failure message, so a failing check names its cell.
            assertEquals(a.getResources().getResourceEntryName(id), visibility, Ui.shown(a, id));
        }
    }

    /** Only panels[shown] is visible; -1: none. */
    static void assertPanel(Activity a, int[] panels, int shown) {
        for (int i = 0; i < panels.length; i++) {
            // Passing -1 matches no index, so every panel must be invisible.
            assertEquals(i == shown ? View.VISIBLE : View.INVISIBLE, Ui.shown(a, panels[i]));
        }
    }

    /** The n x n product left * right of the 4-wide grids equals the figures in the result rows. */
    static void assertProduct(Activity a, int n, int[] left, int[] right, int... rows) {
        for (int r = 0; r < n; r++) {
            // Splitting on runs of whitespace drops the padding, so the count of figures must
            // equal n.
            String[] got = Ui.text(a, rows[r]).trim().split("\\s+");
            assertEquals(n, got.length);
            for (int c = 0; c < n; c++) {
                double sum = 0;
                for (int k = 0; k < n; k++) {
                    // Both factors are read from the cells as they are shown now, so generated
                    // input is checked as well as typed input.
                    sum += Double.parseDouble(Ui.text(a, left[r * 4 + k]))
                            * Double.parseDouble(Ui.text(a, right[k * 4 + c]));
                }
                // A zero delta asks for exact equality, which holds here because the inputs are
                // small integers.
                assertEquals(sum, Double.parseDouble(got[c]), 0);
            }
        }
    }

    static String[] numbers(int count) {
        String[] v = new String[count];
        // Gives "-3", "-2" and so on, so negative values are among those stored and loaded.
        for (int i = 0; i < count; i++) v[i] = "" + (i - 3);
        return v;
    }

    @Test
    public void squares3x3() {
        // [2 0 1; 1 3 0; 0 1 4] squared: row 1 is 2*2+1*0, 1*1 and 2*1+1*4, giving 4 1 6, and row
        // 3 is 1*1, 1*3+4*1 and 4*4, giving 1 7 16. Pro prints the same values as floats.
        square3x3(matrica_kvadrat.class, " 4   1   6 ", " 1   7   16 ");
        square3x3(dragon.ru.math.pro.matrica_kvadrat.class, " 4.0   1.0   6.0 ", " 1.0   7.0   16.0 ");
    }

    private static void square3x3(Class<? extends Activity> c, String row1, String row3) {
        Activity a = Ui.open(c);
        Ui.press(a, R.id.kvadrat_3x3);
        Ui.type(a, new int[]{R.id.A1, R.id.A2, R.id.A3, R.id.A5, R.id.A6, R.id.A7, R.id.A9, R.id.A10,
                R.id.A11}, "2", "0", "1", "1", "3", "0", "0", "1", "4");
        Ui.press(a, R.id.reshenie);
        assertEquals(row1, Ui.text(a, R.id.o31));
        assertEquals(row3, Ui.text(a, R.id.o33));
        // Panel index 1, the 3x3 one, must be the only one visible.
        assertPanel(a, PANELS, 1);
        assertEquals("-5", Ui.keyed(a, R.id.A16, "-5"));
        // an empty or non-numeric cell: the old result is hidden and a toast asks for numbers
        for (String bad : new String[]{"", "x"}) {
            Ui.type(a, new int[]{R.id.A1, R.id.A11}, "5", bad);
            Ui.press(a, R.id.reshenie);
            assertEquals(row1, Ui.text(a, R.id.o31));
            Ui.assertRefused(a, PANELS);
        }
    }

    @Test
    public void sizeButtonsChooseTheCellsRead() {
        for (Class<? extends Activity> c : BOTH) {
            Activity a = Ui.open(c);
            Ui.type(a, new int[]{R.id.A1, R.id.A2, R.id.A5, R.id.A6, R.id.A3}, "1", "2", "3", "4", "x");
            Ui.press(a, R.id.reshenie); // 4x4 at start: reads the "x" and the empty cells
            assertPanel(a, PANELS, -1);
            Ui.press(a, R.id.kvadrat_2x2);
            assertShown(a, View.INVISIBLE, R.id.A3, R.id.A4, R.id.A7, R.id.A8, R.id.A9, R.id.A10,
                    R.id.A11, R.id.A12, R.id.A13, R.id.A14, R.id.A15, R.id.A16);
            assertShown(a, View.VISIBLE, R.id.A1, R.id.A2, R.id.A5, R.id.A6);
            // In 2x2 only positions 1, 2, 5 and 6 are read, so the "x" in A3 no longer blocks the
            // result; [1 2; 3 4] squared is [7 10; 15 22].
            Ui.press(a, R.id.reshenie);
            assertPanel(a, PANELS, 0);
            assertProduct(a, 2, A, A, R.id.o1, R.id.o2);
            Ui.press(a, R.id.kvadrat_3x3);
            assertShown(a, View.VISIBLE, R.id.A3, R.id.A7, R.id.A9, R.id.A10, R.id.A11);
            assertShown(a, View.INVISIBLE, R.id.A4, R.id.A8, R.id.A12, R.id.A13, R.id.A14, R.id.A15, R.id.A16);
            Ui.press(a, R.id.kvadrat_4x4);
            // Passing the whole id array checks all sixteen cells at once.
            assertShown(a, View.VISIBLE, A);
        }
    }

    @Test
    public void randomFillThenClear() {
        for (Class<? extends Activity> c : BOTH) {
            Activity a = Ui.open(c);
            Ui.press(a, R.id.gen_kvadrat);
            for (int id : A) {
                int v = Integer.parseInt(Ui.text(a, id));
                assertTrue(v >= 0 && v < 20);
            }
            Ui.press(a, R.id.reshenie);
            // The size at start is 4x4, so the generated matrix is squared in full and shown in
            // the last panel.
            assertPanel(a, PANELS, 2);
            assertProduct(a, 4, A, A, R.id.o41, R.id.o42, R.id.o43, R.id.o44);
            Ui.press(a, R.id.c_c);
            for (int id : A) assertEquals("", Ui.text(a, id));
        }
    }

    @Test
    public void inputsComeBackAfterRecreation() {
        for (Class<? extends Activity> c : BOTH) {
            // setup() brings the activity up, and pause, stop and destroy take it down, so the
            // typed values must come back in a new instance.
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c).setup();
            Ui.type(ctl.get(), A, numbers(16));
            ctl.pause().stop().destroy();
            Activity a = Ui.open(c);
            for (int i = 0; i < 16; i++) assertEquals(numbers(16)[i], Ui.text(a, A[i]));
        }
    }

    @Test
    public void contextMenuMenuButtonAndBackLeadToTheMatrixMenu() {
        for (Class<? extends Activity> c : BOTH) {
            Activity a = Ui.open(c);
            Ui.assertMenu(a, R.id.button24, Activity_matrica.class.getName());
            Ui.assertStarts(a, R.id.menu_k, Activity_matrica.class);
            a.onBackPressed();
            assertEquals(Activity_matrica.class.getName(), Ui.started(a).getComponent().getClassName());
            // After the back key the screen is expected to finish as well as start the menu.
            assertTrue(a.isFinishing());
        }
    }
}
