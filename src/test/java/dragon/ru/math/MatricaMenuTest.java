/*
 * Robolectric tests of the matrix menus of both editions. Each of eight calculator buttons must
 * start a set screen, and the context menus and link buttons must start set intents. A news dialog
 * must appear only on the first open. Which edition's calculators the beta menu opens depends on
 * the "save" extra it was started with.
 */
package dragon.ru.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dragon.ru.math.beta.Activity_matrica;
import dragon.ru.math.beta.helping;
import dragon.ru.math.beta.nastroiki;
import dragon.ru.math.beta.video;

/** The matrix menus of both editions. */
@RunWith(RobolectricTestRunner.class)
public class MatricaMenuTest {
    /**
     * Button ids in a fixed order. assertOpens pairs each id with the class at the same index, so
     * every list of screens needs eight entries in this order.
     */
    private static final int[] CALCULATORS = {R.id.opred_three, R.id.opred_fore, R.id.matrica_urav,
            R.id.clojenie_mat, R.id.umnojenie_naChislo, R.id.umnojenie_naMatrica, R.id.kvadrat_Matrica,
            R.id.kramar_Matrica};

    @Before
    public void newsNotShownYet() {
        // newsShown is a static field of nastroiki; resetting it before every test lets each test
        // open the menu as if for the first time.
        nastroiki.newsShown = 0;
    }

    private static void assertOpens(Activity menu, Class<?>... screens) {
        // The first calculator button must have some area on screen, so the button grid is really
        // laid out in view before any click is checked.
        assertTrue("no room for the calculator buttons", menu.findViewById(CALCULATORS[0]).getGlobalVisibleRect(new Rect()));
        for (int i = 0; i < CALCULATORS.length; i++) {
            Ui.assertStarts(menu, CALCULATORS[i], screens[i]);
        }
    }

    @Test
    public void betaMenuOpensTheProCalculatorsByDefault() {
        // With no extra, the beta menu opens the pro calculators for all but opred_fore, which
        // stays beta.
        assertOpens(Ui.open(Activity_matrica.class),
                dragon.ru.math.pro.oped_three.class, dragon.ru.math.beta.opred_fore.class,
                dragon.ru.math.pro.urav_matrica.class, dragon.ru.math.pro.matrica_clojenie.class,
                dragon.ru.math.pro.matrica_naChislo.class, dragon.ru.math.pro.matrica_na_matrica.class,
                dragon.ru.math.pro.matrica_kvadrat.class, dragon.ru.math.pro.urav_kramora.class);
    }

    /** A "save" extra other than 10, read again once the stored day is there, turns pro off. */
    @Test
    public void betaMenuOpensTheBetaCalculatorsWhenProIsOff() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Activity_matrica.class)
                .putExtra("save", "3");
        ActivityController<Activity_matrica> c = Robolectric.buildActivity(Activity_matrica.class, start).setup();
        // The pause and resume come before any assertion, so the checks see the state after the
        // second read.
        c.pause().resume();
        // textView25 is expected to show the value of the extra.
        assertEquals("3", Ui.text(c.get(), R.id.textView25));
        // With pro off, every calculator opens its beta class except matrica_naChislo, which stays
        // pro.
        assertOpens(c.get(),
                dragon.ru.math.beta.oped_three.class, dragon.ru.math.beta.opred_fore.class,
                dragon.ru.math.beta.urav_matrica.class, dragon.ru.math.beta.matrica_clojenie.class,
                dragon.ru.math.pro.matrica_naChislo.class, dragon.ru.math.beta.matrica_na_matrica.class,
                dragon.ru.math.beta.matrica_kvadrat.class, dragon.ru.math.beta.urav_kramora.class);
    }

    @Test
    public void newsShowsOnFirstOpenOnly() {
        Activity a = Ui.open(Activity_matrica.class);
        assertEquals(a.getString(R.string.news), Ui.dialogMessage());
        // Pressing the positive button posts work to the main looper, and idling the looper runs
        // that work before the started intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, Ui.started(a).getAction());
        // The counter is raised to 1 once the news is shown, and a second open must not create a
        // new dialog, so the latest dialog is still the same object.
        assertEquals(1, nastroiki.newsShown);
        AlertDialog news = ShadowAlertDialog.getLatestAlertDialog();
        Ui.open(Activity_matrica.class);
        assertEquals(news, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void betaContextMenu() {
        Activity a = Ui.open(Activity_matrica.class);
        // Context menu items by position: 0 goes home, 1 shows the help dialog, 2 shows the news
        // dialog and 3 starts a chooser.
        Ui.menuItem(a, R.id.button42, 0);
        assertEquals(dragon.ru.math.beta.MainActivity.class.getName(), Ui.started(a).getComponent().getClassName());
        Ui.menuItem(a, R.id.button42, 1);
        assertEquals(a.getString(R.string.help), Ui.dialogMessage());
        Ui.menuItem(a, R.id.button42, 2);
        assertEquals(a.getString(R.string.news), Ui.dialogMessage());
        Ui.menuItem(a, R.id.button42, 3);
        assertEquals(Intent.ACTION_CHOOSER, Ui.started(a).getAction());
    }

    private static void helpVideoAndLinks(Activity a) {
        Ui.assertStarts(a, R.id.help, helping.class);
        Ui.assertStarts(a, R.id.hhh, video.class);
        Ui.press(a, R.id.Like);
        // Like and VK are each expected to start an intent carrying a fixed data string.
        assertEquals("market://details?id=dragon.ru.math", Ui.started(a).getDataString());
        Ui.press(a, R.id.VK);
        assertEquals("https://social.example/math-community", Ui.started(a).getDataString());
    }

    @Test
    public void betaHelpVideoAndLinks() {
        helpVideoAndLinks(Ui.open(Activity_matrica.class));
    }

    @Test
    public void proHelpVideoAndLinks() {
        helpVideoAndLinks(Ui.open(dragon.ru.math.pro.Activity_matrica.class));
    }

    /** With no app for the market link nor the web link, a toast says so. */
    @Test
    public void likeWithNoAppToOpenItShowsAToast() {
        // checkActivities(true) makes Robolectric throw when no activity resolves a started
        // intent, so both link attempts fail and the toast is expected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity a = Ui.open(dragon.ru.math.pro.Activity_matrica.class);
        Ui.press(a, R.id.Like);
        assertEquals("Не возможно открыть google play", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proMenuOpensItsCalculatorsAndContextMenu() {
        Activity a = Ui.open(dragon.ru.math.pro.Activity_matrica.class);
        assertOpens(a,
                dragon.ru.math.pro.oped_three.class, dragon.ru.math.pro.opred_fore.class,
                dragon.ru.math.pro.urav_matrica.class, dragon.ru.math.pro.matrica_clojenie.class,
                dragon.ru.math.pro.matrica_naChislo.class, dragon.ru.math.pro.matrica_na_matrica.class,
                dragon.ru.math.pro.matrica_kvadrat.class, dragon.ru.math.pro.urav_kramora.class);
        // The pro menu's context menu leads to the pro home, not the beta one.
        Ui.assertMenu(a, R.id.button42, dragon.ru.math.pro.MainActivity.class.getName());
    }
}
