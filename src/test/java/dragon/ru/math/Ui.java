package dragon.ru.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests do on a screen: open it, type, press, read, and see what it started. */
public final class Ui {
    private Ui() {}

    public static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Types values into the given cells, in order. */
    public static void type(Activity a, int[] ids, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((TextView) a.findViewById(ids[i])).setText(values[i]);
        }
    }

    /** Presses a button through its android:onClick binding. */
    public static void press(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
    }

    /** What the cell's keyboard lets through when these keys are typed into it. */
    public static String keyed(Activity a, int id, String keys) {
        CharSequence out = ((InputFilter) ((TextView) a.findViewById(id)).getKeyListener())
                .filter(keys, 0, keys.length(), new SpannedString(""), 0, 0);
        return out == null ? keys : out.toString();
    }

    /** A solve refused for an empty or non-numeric cell: a toast asks for numbers, no panel shows. */
    public static void assertRefused(Activity a, int... panels) {
        assertEquals(a.getString(R.string.enter_numbers), ShadowToast.getTextOfLatestToast());
        for (int id : panels) assertNotEquals(View.VISIBLE, shown(a, id));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The next screen that the activity started; fails when it started none. */
    public static Intent started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next;
    }

    public static void assertStarts(Activity a, int buttonId, Class<?> screen) {
        press(a, buttonId);
        assertEquals(screen.getName(), started(a).getComponent().getClassName());
    }

    /** Long-presses the anchor button and picks the context menu's item at that position. */
    public static void menuItem(Activity a, int anchorId, int position) {
        assertTrue(a.findViewById(anchorId).performLongClick());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
    }

    /**
     * A calculator's context menu on its anchor: home (the matrix menu class named), the help
     * dialog, the feedback mail chooser.
     */
    public static void assertMenu(Activity a, int anchorId, String home) {
        menuItem(a, anchorId, 0);
        assertEquals(home, started(a).getComponent().getClassName());
        menuItem(a, anchorId, 1);
        assertEquals(a.getString(R.string.help), dialogMessage());
        menuItem(a, anchorId, 2);
        assertEquals(Intent.ACTION_CHOOSER, started(a).getAction());
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        return shadowOf(d).getMessage().toString();
    }
}
