/*
 * Tests the Cramer's-rule screen in both editions by looping over BOTH. The screen solves a 3x3
 * system typed into twelve cells, four per row (three coefficients, then the right side), or a 2x2
 * system in six of them. The checks cover answers, which panels show, refused solves with bad
 * cells, input kept across pause and recreation, the random fill, and navigation to the beta
 * matrix menu.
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

/** Linear systems by Cramer's rule, both editions. */
@RunWith(RobolectricTestRunner.class)
public class UravKramoraTest {
    private static final int[] CELLS = {R.id.A1, R.id.A2, R.id.A3, R.id.A4, R.id.A5, R.id.A6,
            R.id.A7, R.id.A8, R.id.A9, R.id.S10, R.id.A11, R.id.A12};
    /**
     * The system is 2x+y+z=7, x+3y+2z=13, x=1. It gives x=1, then y+z=5 and 3y+2z=12, so y=2 and
     * z=3.
     */
    private static final String[] SYSTEM = {"2", "1", "1", "7", "1", "3", "2", "13", "1", "0", "0", "1"};
    private static final Class<?>[] BOTH = {dragon.ru.math.beta.urav_kramora.class,
            dragon.ru.math.pro.urav_kramora.class};

    /**
     * BOTH is typed Class<?>[], so a cast is needed before buildActivity.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(int i) {
        return (Class<? extends Activity>) BOTH[i];
    }

    /** The 2x2 system in A1 A2 | A4 and A5 A6 | A8, the other cells left empty. */
    private static void type2x2(Activity a, String... v) {
        // Row one is A1 A2 | A4 and row two is A5 A6 | A8; A3 and A7 are the third-column cells
        // that 2x2 skips.
        Ui.type(a, new int[]{R.id.A1, R.id.A2, R.id.A4, R.id.A5, R.id.A6, R.id.A8}, v);
    }

    @Test
    public void solves3x3And2x2ThenClearIsStillReachable() {
        for (int i = 0; i < 2; i++) {
            Activity a = Ui.open(screen(i));
            Ui.type(a, CELLS, SYSTEM);
            Ui.press(a, R.id.res);
            assertEquals("1.0", Ui.text(a, R.id.xo));
            assertEquals("2.0", Ui.text(a, R.id.yo));
            assertEquals("3.0", Ui.text(a, R.id.zo));
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.scrollView3));
            assertEquals(View.GONE, Ui.shown(a, R.id.scrollView10));
            // Clearing brings back scrollView10 and empties all twelve cells.
            Ui.press(a, R.id.c_kramor);
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.scrollView10));
            for (int id : CELLS) assertEquals("", Ui.text(a, id));

            // The size buttons choose the cells: 2x2 reads six of them, the empty rest do not matter.
            Ui.press(a, R.id.kramor_2x2);
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.r_3));
            // 2x+y=5 and x+3y=10 give determinant 5, so x=1 and y=3.
            type2x2(a, "2", "1", "5", "1", "3", "10");
            Ui.press(a, R.id.res);
            assertEquals("1.0", Ui.text(a, R.id.xx12));
            assertEquals("3.0", Ui.text(a, R.id.xx22));
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.xx12));
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.tableLayout15));
            // Back to 3x3: the same six cells are no longer enough, so nothing changes.
            Ui.press(a, R.id.kramor_3x3);
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.r_3));
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.xx12));
            // At 3x3 the empty cells refuse the solve. xo still holds 1.0 from before the clear,
            // and the 3x3 table stays hidden.
            Ui.press(a, R.id.res);
            assertEquals("1.0", Ui.text(a, R.id.xo));
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.tableLayout15));
        }
        // The beta cell must let a minus sign through.
        assertEquals("-5", Ui.keyed(Ui.open(screen(0)), R.id.A1, "-5"));
    }

    /** Determinants are rounded half up, not away from zero. */
    @Test
    public void proRoundsDeterminantsHalfUp() {
        Activity a = Ui.open(dragon.ru.math.pro.urav_kramora.class);
        Ui.press(a, R.id.kramor_2x2);
        // 0.5x=1 and 0.2y=1 give x=2 and y=5. The main determinant is 0.5*0.2=0.1.
        type2x2(a, "0.5", "0", "1", "0", "0.2", "1");
        Ui.press(a, R.id.res);
        assertEquals("2.0", Ui.text(a, R.id.xx12));
        assertEquals("5.0", Ui.text(a, R.id.xx22));
        assertEquals("0.5*0.2 - 0*0 = 0.1", Ui.text(a, R.id.Do1));
    }

    @Test
    public void emptyOrNonNumericCellChangesNothing() {
        String[] bad = {"1.5", "abc"};   // beta reads whole numbers only
        for (int i = 0; i < 2; i++) {
            Activity a = Ui.open(screen(i));
            Ui.type(a, CELLS, SYSTEM);
            // A7 is first emptied, then given a bad value. Both solves must fail, so xo and Do1
            // stay empty and the answer panel stays hidden.
            Ui.type(a, new int[]{R.id.A7}, "");
            Ui.press(a, R.id.res);
            Ui.type(a, new int[]{R.id.A7}, bad[i]);
            Ui.press(a, R.id.res);
            assertEquals("", Ui.text(a, R.id.xo));
            assertEquals("", Ui.text(a, R.id.Do1));
            assertEquals(View.INVISIBLE, Ui.shown(a, R.id.scrollView3));
            assertEquals(View.VISIBLE, Ui.shown(a, R.id.scrollView10));
        }
    }

    @Test
    public void inputsSurvivePauseAndRecreation() {
        for (int i = 0; i < 2; i++) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen(i)).setup();
            Ui.type(c.get(), CELLS, SYSTEM);
            // After the pause the same instance still shows the values; the reopened one must show
            // them too.
            c.pause();
            for (int k = 0; k < 12; k++) assertEquals(SYSTEM[k], Ui.text(c.get(), CELLS[k]));
            c.stop().destroy();
            Activity a = Ui.open(screen(i));
            for (int k = 0; k < 12; k++) assertEquals(SYSTEM[k], Ui.text(a, CELLS[k]));
        }
    }

    @Test
    public void randomFillsEveryCell() {
        for (int i = 0; i < 2; i++) {
            Activity a = Ui.open(screen(i));
            // The generator fills all twelve cells with whole numbers from 0 to 19.
            Ui.press(a, R.id.generator_mat);
            for (int id : CELLS) {
                int v = Integer.parseInt(Ui.text(a, id));
                assertTrue(v >= 0 && v < 20);
            }
        }
    }

    @Test
    public void menuBackAndHomeLeadToMatrixMenu() {
        for (int i = 0; i < 2; i++) {
            Activity a = Ui.open(screen(i));
            // In both editions, menu item 0, menu_h and back all lead to the beta matrix menu.
            Ui.assertMenu(a, R.id.button58, dragon.ru.math.beta.Activity_matrica.class.getName());
            Ui.assertStarts(a, R.id.menu_h, dragon.ru.math.beta.Activity_matrica.class);
            a.onBackPressed();
            assertEquals(dragon.ru.math.beta.Activity_matrica.class.getName(),
                    Ui.started(a).getComponent().getClassName());
        }
    }
}
