package dragon.ru.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quadratic equation, both editions. */
@RunWith(RobolectricTestRunner.class)
public class KvYravTest {
    private static final int[] ABC = {R.id.A1, R.id.A2, R.id.A3};

    private static Activity solve(Class<? extends Activity> screen, String a, String b, String c) {
        Activity s = Ui.open(screen);
        Ui.type(s, ABC, a, b, c);
        Ui.press(s, R.id.otvet);
        return s;
    }

    private static void roots(Class<? extends Activity> screen) {
        Activity s = solve(screen, "1", "-3", "2");
        assertEquals("x1=1", Ui.text(s, R.id.otv));
        assertEquals("x2=2", Ui.text(s, R.id.otv2));
        assertEquals("+3-1", Ui.text(s, R.id.x1_one));
        assertEquals("2*1", Ui.text(s, R.id.x1_two));
    }

    /** D = 0 gives the one root twice; D < 0 gives none, and no NaN. */
    private static void zeroAndNegativeD(Class<? extends Activity> screen) {
        Activity s = solve(screen, "1", "2", "1");
        assertEquals("x1=-1", Ui.text(s, R.id.otv));
        assertEquals("x2=-1", Ui.text(s, R.id.otv2));
        s = solve(screen, "1", "1", "1");
        assertEquals("D=1^2-4*1*1=-3", Ui.text(s, R.id.desk));
        assertEquals("", Ui.text(s, R.id.otv));
        assertFalse(Ui.text(s, R.id.otv2).contains("NaN"));
        assertFalse(Ui.text(s, R.id.x1_one).contains("NaN"));
    }

    @Test
    public void betaSolves() {
        roots(dragon.ru.math.beta.kvYrav.class);
        zeroAndNegativeD(dragon.ru.math.beta.kvYrav.class);
    }

    @Test
    public void proSolves() {
        roots(dragon.ru.math.pro.kvYrav.class);
        zeroAndNegativeD(dragon.ru.math.pro.kvYrav.class);
    }

    @Test
    public void homeButtonOpensItsEditionsHome() {
        Activity beta = Ui.open(dragon.ru.math.beta.kvYrav.class);
        Ui.assertStarts(beta, R.id.glavn, dragon.ru.math.beta.MainActivity.class);
        Activity pro = Ui.open(dragon.ru.math.pro.kvYrav.class);
        Ui.assertStarts(pro, R.id.glavn, dragon.ru.math.pro.MainActivity.class);
    }
}
