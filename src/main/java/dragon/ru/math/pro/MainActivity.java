package dragon.ru.math.pro;

import android.content.Intent;
import android.view.View;

/**
 * Home screen of the pro edition: the same screen as the beta one, opening the pro matrix menu
 * and the pro quadratic equation.
 */
public class MainActivity extends dragon.ru.math.beta.MainActivity {
    @Override
    public void matrica(View v){
        Intent next=new Intent(this,Activity_matrica.class);
        startActivity(next);
    }
    @Override
    public void kvYrav(View v){
        Intent next=new Intent(this,kvYrav.class);
        startActivity(next);
    }
}
