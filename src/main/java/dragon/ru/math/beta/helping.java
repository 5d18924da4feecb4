package dragon.ru.math.beta;

import android.app.Activity;
import android.os.Bundle;

import dragon.ru.math.R;

/**
 * Help screen that only shows the helping layout, with the help text, and has no logic of its own.
 */
public class helping extends Activity{
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helping);
    }
}
