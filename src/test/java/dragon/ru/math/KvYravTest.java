/*
 * Robolectric tests of the quadratic equation screen of both editions. The coefficients are typed
 * into three cells and the answer button is pressed. The text of the discriminant, root and
 * formula views is then compared with what the numbers give.
 */
package dragon.ru.math;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quadratic equation, both editions. */
@RunWith(RobolectricTestRunner.class)
public class KvYravTest {
    /**
     * Cells for a, b and c, in the order the solve helpers take their strings.
     */
    private static final int[] ABC = {R.id.A1, R.id.A2, R.id.A3};

    private static Activity solve(Class<? extends Activity> screen, String a, String b, String c) {
        return solve(Ui.open(screen), a, b, c);
    }

    /**
     * Reuses a screen that is already open, so a later call checks how fresh input replaces an
     * earlier answer.
     */
    private static Activity solve(Activity s, String a, String b, String c) {
        Ui.type(s, ABC, a, b, c);
        Ui.press(s, R.id.otvet);
        return s;
    }

    private static void roots(Class<? extends Activity> screen) {
        // For a=1, b=-3, c=2: D=9-8=1, so x1=(3-1)/(2*1)=1 and x2=(3+1)/(2*1)=2, and the formula
        // views hold the numerators "+3-1" and "+3+1" over "2*1".
        Activity s = solve(screen, "1", "-3", "2");
        assertEquals("x1=1", Ui.text(s, R.id.otv));
        assertEquals("x2=2", Ui.text(s, R.id.otv2));
        assertEquals("+3-1", Ui.text(s, R.id.x1_one));
        assertEquals("+3+1", Ui.text(s, R.id.x2_one));
        assertEquals("2*1", Ui.text(s, R.id.x1_two));
    }

    /** D = 0 gives the one root twice; D < 0 then clears them; an empty cell asks for numbers. */
    private static void zeroAndNegativeD(Class<? extends Activity> screen) {
        Activity s = solve(screen, "1", "2", "1");
        assertEquals("x1=-1", Ui.text(s, R.id.otv));
        assertEquals("x2=-1", Ui.text(s, R.id.otv2));
        // Here D=1-4=-3, so the roots left by the previous call are expected to be cleared.
        solve(s, "1", "1", "1");
        assertEquals("D=1^2-4*1*1=-3", Ui.text(s, R.id.desk));
        for (int id : new int[] {R.id.otv, R.id.otv2, R.id.x1_one, R.id.x2_one}) assertEquals("", Ui.text(s, id));
        solve(s, "1", "", "1");
        Ui.assertRefused(s);
    }

    @Test
    public void betaSolves() {
        roots(dragon.ru.math.beta.kvYrav.class);
        zeroAndNegativeD(dragon.ru.math.beta.kvYrav.class);
        // D=1.5^2-4*0.5*0.5=2.25-1=1.25, and its root 1.118033988749895 appears in full in the
        // numerator of x1.
        Activity s = solve(dragon.ru.math.beta.kvYrav.class, "0.5", "1.5", "0.5");
        assertEquals("D=1.5^2-4*0.5*0.5=1.25", Ui.text(s, R.id.desk));
        assertEquals("-1.5-1.118033988749895", Ui.text(s, R.id.x1_one));
        assertEquals("2*0.5", Ui.text(s, R.id.x1_two));
    }

    @Test
    public void proSolves() {
        roots(dragon.ru.math.pro.kvYrav.class);
        zeroAndNegativeD(dragon.ru.math.pro.kvYrav.class);
    }

    @Test
    public void homeButtonOpensItsEditionsHome() {
        // Each edition's home button is expected to return to that edition's own home screen.
        Activity beta = Ui.open(dragon.ru.math.beta.kvYrav.class);
        Ui.assertStarts(beta, R.id.glavn, dragon.ru.math.beta.MainActivity.class);
        Activity pro = Ui.open(dragon.ru.math.pro.kvYrav.class);
        Ui.assertStarts(pro, R.id.glavn, dragon.ru.math.pro.MainActivity.class);
    }
}
