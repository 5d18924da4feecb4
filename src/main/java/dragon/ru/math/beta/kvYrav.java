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
		String z1,z2,z3;
		if (b-(int)b==0.0) 
			z1=Integer.toString((int)b);
		else 
			z1=Double.toString(b);
		if (a-(int)a==0.0) 
			z2=Integer.toString((int)a);
		else 
			z2=Double.toString(a);
		if (c-(int)c==0.0) 
			z3=Integer.toString((int)c);
		else 
			z3=Double.toString(c);
		double d=b*b-4*a*c;
		desk.setText("D="+z1+"^2"+"-4*"+z2+"*"+z3+"="+(d-(int)d==0.0 ? Integer.toString((int)d) : Double.toString(d)));
		double n=Math.sqrt(d);
		if (n==0||d>0) {   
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
			String zn="-";
			
			if(b<0){
				zn="+";
			}
			if(b>0){
				zn="-";
			}
			String c1=b-(int)b==0.0 ? Integer.toString(Math.abs((int)b)) : Double.toString(Math.abs(b));
			String c2=z2;
			String c3=Integer.toString((int)c);
			String c4=n-(int)n==0.0 ? Integer.toString((int)n) : Double.toString(n);
			 x1_one.setText(zn+c1+""+"-"+c4);
			 x1_two.setText("2*"+c2);
			 x2_one.setText(zn+c1+""+"+"+c4);
			 x2_two.setText("2*"+c2);
		}
		else
			// No real roots: nothing of an earlier solution stays on screen.
			for (TextView t : new TextView[] {otv, otv2, x1_one, x1_two, x2_one, x2_two}) t.setText("");
		} catch (Exception e) {
			Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
		}
		}
	
	public void glavn(View v){
		Intent intent = new Intent(this,MainActivity.class);
		startActivity(intent);
	}
}
