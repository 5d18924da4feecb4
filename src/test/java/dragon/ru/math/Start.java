package dragon.ru.math;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, the Android host here: each launcher activity that the
 * manifest declares, as the package manager finds it, and prints its label and what its screen
 * shows. Run by the README's start command; `mvn -B test` leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> screen =
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(screen).setup().get();
            System.out.println("== " + info.loadLabel(pm) + " (" + info.activityInfo.name + ")");
            print(a.getWindow().getDecorView());
        }
    }

    private static void print(View v) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        } else if (v instanceof TextView && !(v instanceof EditText)
                && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) {
            System.out.println((v instanceof Button ? "  [" : "  ") + ((TextView) v).getText()
                    + (v instanceof Button ? "]" : ""));
        }
    }
}
