/*
 * Tests the pro matrix-times-number screen under Robolectric through the shared Ui helpers: each
 * test opens a fresh activity, types into cells, presses buttons, then reads result texts and
 * panel visibility. solved2x2 leaves a solved 2x2 screen that other tests start from. The size
 * buttons decide which cells of the four-wide grid are read. Input outlives a destroyed instance,
 * so a later open shows what the earlier one held.
 */
package dragon.ru.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import dragon.ru.math.pro.matrica_naChislo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Matrix times a number: only a pro class exists (the beta menu opens it too). */
@RunWith(RobolectricTestRunner.class)
public class MatricaNaChisloTest {
    /** Input grid M1..M16 row by row, then the number N1. */
    private static final int[] CELLS = {R.id.M1, R.id.M2, R.id.M3, R.id.M4, R.id.M5, R.id.M6, R.id.M7,
            R.id.M8, R.id.M9, R.id.M10, R.id.M11, R.id.M12, R.id.M13, R.id.M14, R.id.M15, R.id.M16, R.id.N1};

    /**
     * Leaves a solved 2x2 screen: 2x2 reads M1 M2 M5 M6, the top-left corner of the four-wide
     * grid, plus N1. With 1.5 2 / 3 4 times 2 the expected products are 3.0 4.0 / 6.0 8.0.
     */
    private static matrica_naChislo solved2x2() {
        matrica_naChislo a = Ui.open(matrica_naChislo.class);
        Ui.press(a, R.id.naChislo_2x2);
        Ui.type(a, new int[]{R.id.M1, R.id.M2, R.id.M5, R.id.M6, R.id.N1}, "1.5", "2", "3", "4", "2");
        Ui.press(a, R.id.naChislo);
        return a;
    }

    @Test
    public void times2x2() {
        matrica_naChislo a = solved2x2();
        // Otv21..Otv24 hold the products row by row, printed as floats padded by two spaces:
        // 1.5*2=3.0, 2*2=4.0, 3*2=6.0, 4*2=8.0.
        assertEquals("  3.0  ", Ui.text(a, R.id.Otv21));
        assertEquals("  4.0  ", Ui.text(a, R.id.Otv22));
        assertEquals("  6.0  ", Ui.text(a, R.id.Otv23));
        assertEquals("  8.0  ", Ui.text(a, R.id.Otv24));
        // Res21 shows the step with the cell text as typed ("1.5" and "2", not 2.0). A24 shows the
        // last element and n2 echoes the number.
        assertEquals("  1.5  *  2  ", Ui.text(a, R.id.Res21));
        assertEquals("  4  ", Ui.text(a, R.id.A24));
        assertEquals("2", Ui.text(a, R.id.n2));
        assertEquals(View.VISIBLE, Ui.shown(a, R.id.horizontalScrollView30));
        assertEquals(View.INVISIBLE, Ui.shown(a, R.id.horizontalScrollView32));
    }

    @Test
    public void sizeButtonsChooseCells() {
        matrica_naChislo a = Ui.open(matrica_naChislo.class);
        // Cell i gets i+1 for M1..M16, and N1 gets 10.
        for (int i = 0; i < 17; i++) Ui.type(a, new int[]{CELLS[i]}, i < 16 ? "" + (i + 1) : "10");
        // M4 is the fourth column of row one, outside the 3x3 corner.
        Ui.type(a, new int[]{R.id.M4}, "x");
        Ui.press(a, R.id.naChislo_2x2);
        assertEquals(View.INVISIBLE, Ui.shown(a, R.id.M3));
        Ui.press(a, R.id.naChislo_3x3);
        assertEquals(View.VISIBLE, Ui.shown(a, R.id.M3));
        assertEquals(View.INVISIBLE, Ui.shown(a, R.id.M4));
        Ui.press(a, R.id.naChislo); // the "x" outside 3x3 is not read
        // At 3x3 the cells read are 1,2,3 / 5,6,7 / 9,10,11. Result four is 5*10=50.0 and result
        // nine is 11*10=110.0.
        assertEquals("  50.0  ", Ui.text(a, R.id.Otv34));
        assertEquals("  110.0  ", Ui.text(a, R.id.Otv39));
        assertEquals(View.VISIBLE, Ui.shown(a, R.id.horizontalScrollView31));
        Ui.press(a, R.id.naChislo_4x4);
        assertEquals(View.VISIBLE, Ui.shown(a, R.id.M4));
        // At 4x4 the "x" in M4 would be read, so it gets a number before solving.
        Ui.type(a, new int[]{R.id.M4}, "4");
        Ui.press(a, R.id.naChislo);
        // 4x4 results are padded by three spaces: M4=4 gives 40.0 and M16=16 gives 160.0. Res416
        // has no padding after the number.
        assertEquals("   40.0   ", Ui.text(a, R.id.Otv44));
        assertEquals("   160.0   ", Ui.text(a, R.id.Otv416));
        assertEquals("   16  *  10", Ui.text(a, R.id.Res416));
        assertEquals(View.INVISIBLE, Ui.shown(a, R.id.horizontalScrollView31));
    }

    @Test
    public void badCellChangesNoResult() {
        matrica_naChislo a = solved2x2();
        // Two refused solves follow: first M1 empty, then M1 numeric but N1 not. Neither
        // overwrites the 2x2 results.
        Ui.type(a, new int[]{R.id.M1}, "");
        Ui.press(a, R.id.naChislo);
        Ui.type(a, new int[]{R.id.M1, R.id.N1}, "1", "abc");
        Ui.press(a, R.id.naChislo);
        assertEquals("  3.0  ", Ui.text(a, R.id.Otv21));
        assertEquals("  1.5  *  2  ", Ui.text(a, R.id.Res21));
        assertEquals("  8.0  ", Ui.text(a, R.id.Otv24));
        Ui.assertRefused(a, R.id.horizontalScrollView30);
    }

    @Test
    public void inputsComeBackAfterRecreate() {
        ActivityController<matrica_naChislo> c = Robolectric.buildActivity(matrica_naChislo.class).setup();
        for (int i = 0; i < 17; i++) Ui.type(c.get(), new int[]{CELLS[i]}, "" + (i + 1));
        // The fresh open below must see all 17 values after this instance is destroyed.
        c.pause().stop().destroy();
        matrica_naChislo a = Ui.open(matrica_naChislo.class);
        for (int i = 0; i < 17; i++) assertEquals("" + (i + 1), Ui.text(a, CELLS[i]));
        assertEquals(View.INVISIBLE, Ui.shown(a, R.id.horizontalScrollView32));
    }

    @Test
    public void randomThenClear() {
        matrica_naChislo a = Ui.open(matrica_naChislo.class);
        Ui.press(a, R.id.gen_naChislo);
        for (int id : CELLS) {
            int v = Integer.parseInt(Ui.text(a, id));
            assertTrue(v >= 0 && v < 20);
        }
        // The generator fills every cell with a whole number from 0 to 19.
        Ui.press(a, R.id.naChislo); // size 4 by default: every cell filled, so it solves
        // The expected value is computed as a float from the generated texts, so it matches the
        // screen's float printing.
        float p = Float.parseFloat(Ui.text(a, R.id.M16)) * Float.parseFloat(Ui.text(a, R.id.N1));
        assertEquals("   " + p + "   ", Ui.text(a, R.id.Otv416));
        // c_c2 empties all 17 input cells.
        Ui.press(a, R.id.c_c2);
        for (int id : CELLS) assertEquals("", Ui.text(a, id));
    }

    @Test
    public void menuAndBackLeadToMatrixMenu() {
        matrica_naChislo a = Ui.open(matrica_naChislo.class);
        Ui.assertMenu(a, R.id.button31, dragon.ru.math.pro.Activity_matrica.class.getName()); // unqualified name: the pro menu
        Ui.assertStarts(a, R.id.menu, dragon.ru.math.beta.Activity_matrica.class); // named in full
        // Back leads to the beta matrix menu, the same target as the menu button.
        a.onBackPressed();
        assertEquals(dragon.ru.math.beta.Activity_matrica.class.getName(),
                Ui.started(a).getComponent().getClassName());
    }
}
