package dragon.ru.math.beta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dragon.ru.math.R;

/**
 * Home screen: one button each for the matrix menu, the quadratic equation and the integrals
 * screen.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
	public void matrica(View v){
		Intent intent = new Intent(this,Activity_matrica.class);
		startActivity(intent);
	}
	public void kvYrav(View v){
		Intent intent = new Intent(this,kvYrav.class);
		startActivity(intent);
	}
	public void integral(View v){
		Intent intent = new Intent(this,opred_integral.class);
		startActivity(intent);
	}
}
