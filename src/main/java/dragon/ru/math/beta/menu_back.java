/*
 * An activity subclass whose menu click handler has an empty body.
 */
package dragon.ru.math.beta;

import android.app.Activity;
import android.view.View;

public class menu_back extends Activity{
	public void menu(View view){
	}           
						
}
