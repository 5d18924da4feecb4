/*
 * Runs the same checks on both urav_matrica editions under Robolectric: a 3x3 system and its
 * right-hand sides go into twelve cells, then the determinant, two inverse rows and the solution
 * are read back. A second test checks that typed values reappear after the first activity is
 * destroyed.
 */
package dragon.ru.math;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Linear systems by the matrix method (X = A^-1 * B), both editions. */
@RunWith(RobolectricTestRunner.class)
public class UravMatricaTest {
    private static final int[] CELLS = {R.id.A1, R.id.A2, R.id.A3, R.id.A4, R.id.A5, R.id.A6,
            R.id.A7, R.id.A8, R.id.A9, R.id.A10, R.id.A11, R.id.A12};
    /**
     * Row-major with the right side last: 2x+y+z=7, x+3y+2z=13, x=1; determinant -1, solution x=1,
     * y=2, z=3.
     */
    private static final String[] SYSTEM = {"2", "1", "1", "7", "1", "3", "2", "13", "1", "0", "0", "1"};
    private static final Class<?>[] BOTH = {dragon.ru.math.beta.urav_matrica.class,
            dragon.ru.math.pro.urav_matrica.class};

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(int i) {
        return (Class<? extends Activity>) BOTH[i];
    }

    @Test
    public void solvesAndIgnoresAnEmptyCell() {
        for (int i = 0; i < 2; i++) {
            Activity a = Ui.open(screen(i));
            Ui.type(a, CELLS, SYSTEM);
            Ui.press(a, R.id.res);
            assertEquals("det A = -1.0", Ui.text(a, R.id.opr));
            assertEquals(" -2.0  1.0  3.0 ", Ui.text(a, R.id.obr2));
            assertEquals(" 3.0  -1.0  -5.0 ", Ui.text(a, R.id.obr3));
            assertEquals("x = 1.0", Ui.text(a, R.id.xm));
            assertEquals("y = 2.0", Ui.text(a, R.id.ym));
            assertEquals("z = 3.0", Ui.text(a, R.id.zm));

            // With A1 set to 1 and A6 blank, det A stays -1 only if A6 keeps 3; reading it as 0
            // would give 1*0-1*(0-2)+1*0=2.
            Ui.type(a, new int[]{R.id.A1, R.id.A6}, "1", "");
            Ui.press(a, R.id.res);
            assertEquals("det A = -1.0", Ui.text(a, R.id.opr));
            assertEquals("x = 1.0", Ui.text(a, R.id.xm));
        }
    }

    @Test
    public void inputsSurviveRecreation() {
        for (int i = 0; i < 2; i++) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen(i)).setup();
            Ui.type(c.get(), CELLS, SYSTEM);
            // The first instance is torn down before another opens, so the values must outlive
            // that activity.
            c.pause().stop().destroy();
            Activity a = Ui.open(screen(i));
            for (int k = 0; k < 12; k++) assertEquals(SYSTEM[k], Ui.text(a, CELLS[k]));
        }
    }
}
