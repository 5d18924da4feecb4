package dragon.ru.math.pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import dragon.ru.math.R;

public class kvYrav extends Activity {

    public EditText one, two, three;
    public Button otvet;
    public TextView otv, otv2, desk, x1_one, x2_one, x1_two, x2_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kv);

        one = (EditText) findViewById(R.id.A1);
        two = (EditText) findViewById(R.id.A2);
        three = (EditText) findViewById(R.id.A3);

        otvet = (Button) findViewById(R.id.otvet);

        otv = (TextView) findViewById(R.id.otv);
        otv2 = (TextView) findViewById(R.id.otv2);
        desk = (TextView) findViewById(R.id.desk);
        x1_one = (TextView) findViewById(R.id.x1_one);
        x1_two = (TextView) findViewById(R.id.x1_two);
        x2_one = (TextView) findViewById(R.id.x2_one);
        x2_two = (TextView) findViewById(R.id.x2_two);
    }
    /**
     * Solves A*x^2 + B*x + C = 0 from the three fields; a blank or non-numeric field makes
     * parseDouble throw, and the catch asks for numbers.
     */
    public void otvet(View v){
        try {
        double A=Double.parseDouble(one.getText().toString());
        double B=Double.parseDouble(two.getText().toString());
        double C=Double.parseDouble(three.getText().toString());
        double D,x1,x2,q;
        String aText, bText, cText, rootText;
        // A value with no fractional part prints as an integer, e.g. 3.0 shows as "3".
        if((B-((int)B)==0)){
            bText=Integer.toString((int)B);
        }
        else{
            bText=Double.toString(B);
        }
        if(A-((int)A)==0){
            aText=Integer.toString((int)A);
        }
        else{

            aText=Double.toString(A);
        }
        if(C-((int)C)==0){
            cText=Integer.toString((int)C);
        }
        else{

            cText=Double.toString(C);
        }
        D=B*B-4*A*C;
        // A whole D prints as an integer, any other as it is, so D=2.25 appears as 2.25.
        desk.setText("D=" + bText + "^2" + "-4*" + aText + "*" + cText + "=" + (D-((int)D)==0 ? Integer.toString((int)D) : Double.toString(D)));
        // For negative D, sqrt gives NaN, which is neither 0 nor positive, so no root is shown and
        // the roots of an earlier solve are cleared.
        x2=Math.sqrt(D);

        // When D is exactly 0, sqrt is 0 and the single root x = -B/(2A) is shown twice.
        if(x2==0 || D>0) {
            // With A=1, B=-3, C=2: D=1, x1=(3-1)/2=1, x2=(3+1)/2=2.
            x1=(-B-x2)/(2*A);
            x2=(-B+x2)/(2*A);

            if(x1-((int)x1)==0){
                otv.setText("x1=" + ((int)x1));
            }
            else{

                otv.setText("x1=" + x1);
            }

            if(x2-((int)x2)==0){
                otv2.setText("x2=" + ((int)x2));
            }
            else{

                otv2.setText("x2=" + x2);
            }
            String bAbsText, bSign;

            // B=0 also gets "-", the same as positive B.
            if(B<0){
                bSign="+";
            }
            else{
                bSign="-";
            }
            if(B>0){
                bSign="-";
            }
            bAbsText=B-((int)B)==0 ? Integer.toString(Math.abs((int)B)) : Double.toString(Math.abs(B));
            // The worked fractions show the root as computed, so sqrt(8) shows as 2.828...
            q=Math.sqrt(D);
            rootText=q-((int)q)==0 ? Integer.toString((int)q) : Double.toString(q);

            x1_one.setText(bSign + bAbsText + "" + "-" + rootText);
            x1_two.setText("2" + "*" + aText);
            x2_one.setText(bSign + bAbsText + "" + "+" + rootText);
            x2_two.setText("2" + "*" + aText);
        }
        else
            for (TextView t : new TextView[] {otv, otv2, x1_one, x1_two, x2_one, x2_two}) t.setText("");
        } catch (Exception e) {
            Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
        }
    }
    public void glavn(View v){
        Intent next=new Intent(this,MainActivity.class);
        startActivity(next);
    }
}
