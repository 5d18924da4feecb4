/*
 * Shows the opred_integral layout as a screen, with no handlers or state of its own.
 */
package dragon.ru.math.beta;

import android.app.Activity;
import android.os.Bundle;

import dragon.ru.math.R;

public class opred_integral extends Activity{
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opred_integral);
    }
}
