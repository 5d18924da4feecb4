/*
 * Tests the 2x2 and 3x3 determinant screen in both editions. solves checks a 2x2 and a 3x3 answer,
 * refused solves with bad cells, and a 2x2 solve while hidden cells hold numbers. rules checks
 * input kept across recreation, the generator, clear and navigation. shows checks that the answer
 * panel scrollView is visible only when solved, while scrollView8 is then gone. The size buttons
 * switch between reading the TWO cells and all nine CELLS.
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

/** Determinant 2x2 and 3x3 (oped_three), both editions. */
@RunWith(RobolectricTestRunner.class)
public class OpredThreeTest {
    private static final Class<dragon.ru.math.beta.oped_three> BETA = dragon.ru.math.beta.oped_three.class;
    private static final Class<dragon.ru.math.pro.oped_three> PRO = dragon.ru.math.pro.oped_three.class;
    /** The nine cells of a 3x3 matrix in the four-wide grid; a 2x2 uses A1 A2 / A5 A6. */
    private static final int[] CELLS = {R.id.A1, R.id.A2, R.id.A3, R.id.A5, R.id.A6, R.id.A7, R.id.A9, R.id.A10, R.id.A11};
    /**
     * 2x2 reads the top-left corner of the four-wide grid.
     */
    private static final int[] TWO = {R.id.A1, R.id.A2, R.id.A5, R.id.A6};
    /**
     * Determinant -3: 1*(5*10-6*8) - 2*(4*10-6*7) + 3*(4*8-5*7) = 2 - (-4) + (-9). This matches
     * the printed "2--4+-9".
     */
    private static final String[] M = {"1", "2", "3", "4", "5", "6", "7", "8", "10"};

    private static void shows(Activity a, boolean solved) {
        assertEquals(solved ? View.VISIBLE : View.INVISIBLE, Ui.shown(a, R.id.scrollView));
        assertEquals(solved ? View.GONE : View.VISIBLE, Ui.shown(a, R.id.scrollView8));
        assertTrue(a.findViewById(R.id.c_free).isShown() && a.findViewById(R.id.opred_2x2).isShown());
    }

    /** 2x2 on a fresh screen, 3x3, bad cells, then 2x2 again while the hidden cells hold numbers. */
    private static void solves(Class<? extends Activity> c, String det3, String det2) {
        Activity a = Ui.open(c);
        Ui.press(a, R.id.reshenie);
        shows(a, false);
        Ui.press(a, R.id.opred_2x2);
        assertEquals(View.INVISIBLE, Ui.shown(a, R.id.A11));
        // 3*4 - 1*2 = 10, shown in S14 as the step.
        Ui.type(a, TWO, "3", "1", "2", "4");
        Ui.press(a, R.id.reshenie);
        assertEquals("3*4-1*2 = " + det2 + " ", Ui.text(a, R.id.S14));
        shows(a, true);

        Ui.press(a, R.id.opred_3x3);
        assertEquals(View.VISIBLE, Ui.shown(a, R.id.A11));
        Ui.type(a, CELLS, M);
        Ui.press(a, R.id.reshenie);
        assertEquals(det3, Ui.text(a, R.id.otvet));
        String s14 = Ui.text(a, R.id.S14);
        for (String bad : new String[] {"", "abc"}) {
            // Four cells get 9 and the fifth a bad value, so the answer and the S14 step must stay
            // unchanged.
            Ui.type(a, CELLS, "9", "9", "9", "9", bad);
            Ui.press(a, R.id.reshenie);
            assertEquals(det3, Ui.text(a, R.id.otvet));
            assertEquals(s14, Ui.text(a, R.id.S14));
        }

        // All nine cells hold numbers again before switching to 2x2. The 2x2 answer must ignore
        // them, and step lines S10, S24 and S34 must end up empty.
        Ui.type(a, CELLS, M);
        Ui.press(a, R.id.opred_2x2);
        Ui.type(a, TWO, "3", "1", "2", "4");
        Ui.press(a, R.id.reshenie);
        assertEquals("3*4-1*2 = " + det2 + " ", Ui.text(a, R.id.S14));
        assertEquals(det2, Ui.text(a, R.id.otvet));
        for (int id : new int[] {R.id.S10, R.id.S24, R.id.S34}) assertEquals("", Ui.text(a, id));
    }

    @Test
    public void betaSolves() {
        solves(BETA, "2--4+-9 = -3", "10");
        assertEquals("-5", Ui.keyed(Ui.open(BETA), R.id.A1, "-5"));
    }

    @Test
    public void proSolves() {
        // Pro prints the same results as doubles, with the middle term in parentheses.
        solves(PRO, "2.0-( -4.0 )+(-9.0) = -3.0", "10.0");
    }

    /** Each term and the sum are rounded half up to two places: 0.1 stays 0.1. */
    @Test
    public void proRoundsHalfUp() {
        Activity a = Ui.open(PRO);
        // Only the first cell of row one is nonzero. The other two terms are 0.0 and the sum is
        // 0.1.
        Ui.type(a, CELLS, "0.1", "0", "0", "0", "1", "0", "0", "0", "1");
        Ui.press(a, R.id.reshenie);
        assertEquals("0.1* ( (1*1) - ( 0*0 ) ) = 0.1", Ui.text(a, R.id.S14));
        assertEquals("0.1-0.0  + (0.0) = 0.1", Ui.text(a, R.id.otvet));
    }

    /**
     * home is where menu item 0 leads, main is where glavnn and back lead, and four is the screen
     * opened by opred_4x4.
     */
    private static void rules(Class<? extends Activity> c, Class<?> home, Class<?> main, Class<?> four) {
        ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c).setup();
        Ui.type(ctl.get(), CELLS, M);
        ctl.pause().stop().destroy();
        Activity a = Ui.open(c);
        for (int i = 0; i < CELLS.length; i++) assertEquals(M[i], Ui.text(a, CELLS[i]));

        // The generator leaves only digits in each of the nine cells.
        Ui.press(a, R.id.generator);
        for (int id : CELLS) assertTrue(Ui.text(a, id).matches("\\d+"));
        Ui.press(a, R.id.reshenie);
        shows(a, true);
        Ui.press(a, R.id.c_free);
        for (int id : CELLS) assertEquals("", Ui.text(a, id));
        shows(a, false);

        Ui.assertMenu(a, R.id.button50, home.getName());
        Ui.assertStarts(a, R.id.glavnn, main);
        Ui.assertStarts(a, R.id.opred_4x4, four);
        a.onBackPressed();
        assertEquals(main.getName(), Ui.started(a).getComponent().getClassName());
    }

    @Test
    public void betaRules() {
        rules(BETA, dragon.ru.math.beta.Activity_matrica.class, dragon.ru.math.beta.Activity_matrica.class,
                dragon.ru.math.beta.opred_fore.class);
    }

    /** pro's menu item names its own Activity_matrica; its main button and back name beta's, as written. */
    @Test
    public void proRules() {
        // Pro's menu item leads to pro's menu, while glavnn and back lead to beta's.
        rules(PRO, dragon.ru.math.pro.Activity_matrica.class, dragon.ru.math.beta.Activity_matrica.class,
                dragon.ru.math.pro.opred_fore.class);
    }
}
