package dragon.ru.math.beta;

import android.app.Activity;
import android.os.Bundle;

import dragon.ru.math.R;

/**
 * Video screen that only shows the video layout and has no logic of its own.
 */
public class video extends Activity{
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);
    }
}
