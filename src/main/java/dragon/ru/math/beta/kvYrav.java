/*
 * Solves a x² + b x + c = 0 from three text fields. otvet parses the coefficients and shows the
 * discriminant worked out from them. When the discriminant is not negative, it also shows both
 * roots and each root's numerator and denominator.
 */
package dragon.ru.math.beta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import dragon.ru.math.R;

public class kvYrav  extends Activity{
public EditText one,two,three;
public  TextView otv,otv2,desk,x1_one,x2_one,x1_two,x2_two;
public  Button otvet;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kv);
		one = (EditText)findViewById(R.id.A1);
		two= (EditText)findViewById(R.id.A2);
		three= (EditText)findViewById(R.id.A3);
		otvet=(Button)findViewById(R.id.otvet);
		otv=(TextView)findViewById(R.id.otv);
		otv2=(TextView)findViewById(R.id.otv2);
		desk=(TextView)findViewById(R.id.desk);
		x1_one=(TextView)findViewById(R.id.x1_one);
		x1_two=(TextView)findViewById(R.id.x1_two);
		x2_one=(TextView)findViewById(R.id.x2_one);
		x2_two=(TextView)findViewById(R.id.x2_two);
	}
	public void otvet(View v){
		try {
		double a=Double.parseDouble(one.getText().toString());
		double b=Double.parseDouble(two.getText().toString());
		double c=Double.parseDouble(three.getText().toString());
		String bText,aText,cText;
		// A value prints as an int when the cast drops nothing; values beyond the int range
		// saturate in the cast, fail this test and print as a double, for example 1e10 as 1.0E10.
		if (b-(int)b==0.0) 
			bText=Integer.toString((int)b);
		else 
			bText=Double.toString(b);
		if (a-(int)a==0.0) 
			aText=Integer.toString((int)a);
		else 
			aText=Double.toString(a);
		if (c-(int)c==0.0) 
			cText=Integer.toString((int)c);
		else 
			cText=Double.toString(c);
		double d=b*b-4*a*c;
		desk.setText("D="+bText+"^2"+"-4*"+aText+"*"+cText+"="+(d-(int)d==0.0 ? Integer.toString((int)d) : Double.toString(d)));
		double n=Math.sqrt(d);
		// A d of 0 gives an n of 0, while a negative d gives NaN from sqrt and goes to the else
		// branch.
		if (n==0||d>0) {   
			// Example a=1, b=-3, c=2: d=1 and n=1, so x1=(3-1)/2=1 and x2=(3+1)/2=2.
			double x1=(-b-n)/(2*a);
			double x2=(-b+n)/(2*a);
			if (x1-(int)x1==0.0) 
				otv.setText("x1="+(int)x1);
				else
			otv.setText("x1="+ x1);
			if (x2-(int)x2==0.0) 
				otv2.setText("x2="+(int)x2);
				else
			otv2.setText("x2="+ x2);
			// The sign shown before |b| is the sign of -b, so b=-3 gives numerators "+3-1" and
			// "+3+1"; when b is 0, "-" stays with magnitude 0.
			String bSign="-";
			
			if(b<0){
				bSign="+";
			}
			if(b>0){
				bSign="-";
			}
			String bAbsText=b-(int)b==0.0 ? Integer.toString(Math.abs((int)b)) : Double.toString(Math.abs(b));
			String rootText=n-(int)n==0.0 ? Integer.toString((int)n) : Double.toString(n);
			 x1_one.setText(bSign+bAbsText+""+"-"+rootText);
			 x1_two.setText("2*"+aText);
			 x2_one.setText(bSign+bAbsText+""+"+"+rootText);
			 x2_two.setText("2*"+aText);
		}
		else
			// No real roots: nothing of an earlier solution stays on screen.
			for (TextView t : new TextView[] {otv, otv2, x1_one, x1_two, x2_one, x2_two}) t.setText("");
		} catch (Exception e) {
			// Reached when a field is empty or holds something that isn't a number.
			Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
		}
		}
	
	public void glavn(View v){
		Intent intent = new Intent(this,MainActivity.class);
		startActivity(intent);
	}
}
