/*
 * Tests the 4x4 determinant screen in both editions: it solves a fixed matrix, refuses empty or
 * non-numeric cells, keeps input across recreation, fills randomly, clears, and navigates. shows
 * checks panel scrollView2 against scrollView9. When solved, the first is visible and the second
 * gone; otherwise the first is invisible and the second visible. The clear and solve buttons stay
 * on screen either way.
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

/** Determinant 4x4 (opred_fore), both editions. */
@RunWith(RobolectricTestRunner.class)
public class OpredForeTest {
    private static final Class<dragon.ru.math.beta.opred_fore> BETA = dragon.ru.math.beta.opred_fore.class;
    private static final Class<dragon.ru.math.pro.opred_fore> PRO = dragon.ru.math.pro.opred_fore.class;
    /** The sixteen cells row by row. */
    private static final int[] CELLS = {R.id.one, R.id.A2, R.id.A3, R.id.A4, R.id.A6, R.id.A7, R.id.A9, R.id.S10,
            R.id.nine, R.id.ten, R.id.eleven, R.id.twelf, R.id.threety, R.id.forety, R.id.fivty, R.id.sixty};
    /**
     * The determinant is 70, printed as the cofactor terms along row one: 68 - 0 + (-43) - (-45) =
     * 70.
     */
    private static final String[] M = {"2", "0", "1", "3", "1", "4", "0", "2", "3", "1", "2", "0", "0", "2", "1", "5"};

    private static void shows(Activity a, boolean solved) {
        assertEquals(solved ? View.VISIBLE : View.INVISIBLE, Ui.shown(a, R.id.scrollView2));
        assertEquals(solved ? View.GONE : View.VISIBLE, Ui.shown(a, R.id.scrollView9));
        assertTrue(a.findViewById(R.id.c_fore).isShown() && a.findViewById(R.id.res_fore).isShown());
    }

    private static void solves(Class<? extends Activity> c, String end) {
        Activity a = Ui.open(c);
        // A solve on the empty screen is refused and leaves the answer panel hidden.
        Ui.press(a, R.id.res_fore);
        shows(a, false);
        Ui.type(a, CELLS, M);
        Ui.press(a, R.id.res_fore);
        assertEquals(end, Ui.text(a, R.id.txtEnd));
        shows(a, true);
        for (String bad : new String[] {"", "abc"}) {
            // Only the first two cells change (9, then a bad value), so the answer text must stay
            // as it was.
            Ui.type(a, CELLS, "9", bad);
            Ui.press(a, R.id.res_fore);
            assertEquals(end, Ui.text(a, R.id.txtEnd));
        }
    }

    @Test
    public void betaSolves() {
        solves(BETA, "Ответ: (68)- (0) + (-43) - (-45) =70");
        Activity a = Ui.open(BETA);
        assertEquals("-5", Ui.keyed(a, R.id.one, "-5"));
        String[] diagonal = new String[16]; // 300 on the diagonal: 300^4 is past the int range
        // i % 5 == 0 picks indices 0, 5, 10 and 15, the diagonal of a 4x4 laid out row by row.
        for (int i = 0; i < 16; i++) diagonal[i] = i % 5 == 0 ? "300" : "0";
        Ui.type(a, CELLS, diagonal);
        Ui.press(a, R.id.res_fore);
        // The first term and the sum are 300^4 = 8100000000, printed in full.
        assertEquals("Ответ: (8100000000)- (0) + (0) - (0) =8100000000", Ui.text(a, R.id.txtEnd));
    }

    @Test
    public void proSolves() {
        // Pro prints the same terms as doubles.
        solves(PRO, "Ответ: (68.0)- (0.0) + (-43.0) - (-45.0) =70.0");
    }

    /**
     * three is the 3x3 screen that f_3x3 must open.
     */
    private static void rules(Class<? extends Activity> c, Class<?> three) {
        ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c).setup();
        Ui.type(ctl.get(), CELLS, M);
        ctl.pause().stop().destroy();
        Activity a = Ui.open(c);
        for (int i = 0; i < CELLS.length; i++) assertEquals(M[i], Ui.text(a, CELLS[i]));

        Ui.press(a, R.id.generator_fore);
        // The generator leaves only digits, with no sign or point.
        for (int id : CELLS) assertTrue(Ui.text(a, id).matches("\\d+"));
        Ui.press(a, R.id.res_fore);
        shows(a, true);
        Ui.press(a, R.id.c_fore);
        for (int id : CELLS) assertEquals("", Ui.text(a, id));
        shows(a, false);

        String main = dragon.ru.math.beta.Activity_matrica.class.getName();
        // In both editions, menu item 0, menu3 and back lead to the beta matrix menu.
        Ui.assertMenu(a, R.id.button45, main);
        Ui.assertStarts(a, R.id.menu3, dragon.ru.math.beta.Activity_matrica.class);
        Ui.assertStarts(a, R.id.f_3x3, three);
        a.onBackPressed();
        assertEquals(main, Ui.started(a).getComponent().getClassName());
    }

    /** Both editions name beta's Activity_matrica, as written. */
    @Test
    public void betaRules() {
        rules(BETA, dragon.ru.math.beta.oped_three.class);
    }

    @Test
    public void proRules() {
        rules(PRO, dragon.ru.math.pro.oped_three.class);
    }
}
