/*
 * Robolectric tests for both home screens and for the three screens that only show a layout. Each
 * home button is expected to start a set class, and each plain screen to show its string or its
 * area.
 */
package dragon.ru.math;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dragon.ru.math.beta.helping;
import dragon.ru.math.beta.opred_integral;
import dragon.ru.math.beta.video;

/** The home screens of both editions and the screens with no logic of their own. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void betaHomeOpensEachScreen() {
        // Each button id matches the handler of the same name in the beta home, so matrica, kvYrav
        // and integral start the three screens listed.
        Activity a = Ui.open(dragon.ru.math.beta.MainActivity.class);
        Ui.assertStarts(a, R.id.matrica, dragon.ru.math.beta.Activity_matrica.class);
        Ui.assertStarts(a, R.id.kvYrav, dragon.ru.math.beta.kvYrav.class);
        Ui.assertStarts(a, R.id.integral, opred_integral.class);
    }

    @Test
    public void proHomeOpensThePro() {
        Activity a = Ui.open(dragon.ru.math.pro.MainActivity.class);
        Ui.assertStarts(a, R.id.matrica, dragon.ru.math.pro.Activity_matrica.class);
        Ui.assertStarts(a, R.id.kvYrav, dragon.ru.math.pro.kvYrav.class);
        // The pro home overrides only matrica and kvYrav, so its integral button still starts the
        // beta integrals screen.
        Ui.assertStarts(a, R.id.integral, opred_integral.class);
    }

    @Test
    public void integralsHelpAndVideoShowTheirLayouts() {
        Activity integral = Ui.open(opred_integral.class);
        assertEquals(integral.getString(R.string.integral_text), Ui.text(integral, R.id.integral_text));
        Activity help = Ui.open(helping.class);
        assertEquals(help.getString(R.string.help), Ui.text(help, R.id.help_text));
        Activity clip = Ui.open(video.class);
        assertEquals(View.VISIBLE, Ui.shown(clip, R.id.video_area));
    }
}
