/*
 * Solves a linear system of three equations by the matrix method: X = A^-1 * B. Twelve input
 * fields form three rows of four numbers, three coefficients followed by the right-hand side, as
 * on urav_kramora. res() shows det A, the three rows of the inverse (the adjugate over det A) and
 * x, y, z. Inputs are kept in the activity's preferences through saveText and LoadText.
 */
package dragon.ru.math.beta;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dragon.ru.math.R;

/**
 * urav_kramora extends this screen and overrides saveText and LoadText, so they stay
 * package-private.
 */
public class urav_matrica extends Activity {
    public EditText A1,A2,A3,A4,A5,A6,A7,A8,A9,A10,A11,A12;
    public TextView opr,obr1,obr2,obr3,xm,ym,zm;

    SharedPreferences sPref;

    /**
     * For urav_kramora, LoadText() below runs its override while its fields are still null; the
     * catch keeps that failure here, so urav_kramora's own setup still runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.urav_matrica);
            A1=(EditText)findViewById(R.id.A1);
            A2=(EditText)findViewById(R.id.A2);
            A3=(EditText)findViewById(R.id.A3);
            A4=(EditText)findViewById(R.id.A4);
            A5=(EditText)findViewById(R.id.A5);
            A6=(EditText)findViewById(R.id.A6);
            A7=(EditText)findViewById(R.id.A7);
            A8=(EditText)findViewById(R.id.A8);
            A9=(EditText)findViewById(R.id.A9);
            A10=(EditText)findViewById(R.id.A10);
            A11=(EditText)findViewById(R.id.A11);
            A12=(EditText)findViewById(R.id.A12);
            opr=(TextView)findViewById(R.id.opr);
            obr1=(TextView)findViewById(R.id.obr1);
            obr2=(TextView)findViewById(R.id.obr2);
            obr3=(TextView)findViewById(R.id.obr3);
            xm=(TextView)findViewById(R.id.xm);
            ym=(TextView)findViewById(R.id.ym);
            zm=(TextView)findViewById(R.id.zm);
            LoadText();
        }
        catch (Exception e){}
    }

    /**
     * All inputs are parsed before any view changes, so an empty or non-numeric field leaves the
     * screen as it was. A zero determinant shows what float division gives (Infinity or NaN).
     */
    public void res(View view) {
        try {
            float a1 = Float.parseFloat(A1.getText().toString());
            float a2 = Float.parseFloat(A2.getText().toString());
            float a3 = Float.parseFloat(A3.getText().toString());
            float a4 = Float.parseFloat(A4.getText().toString());
            float a5 = Float.parseFloat(A5.getText().toString());
            float a6 = Float.parseFloat(A6.getText().toString());
            float a7 = Float.parseFloat(A7.getText().toString());
            float a8 = Float.parseFloat(A8.getText().toString());
            float a9 = Float.parseFloat(A9.getText().toString());
            float a10 = Float.parseFloat(A10.getText().toString());
            float a11 = Float.parseFloat(A11.getText().toString());
            float a12 = Float.parseFloat(A12.getText().toString());

            // Cofactors of A = (a1 a2 a3 / a5 a6 a7 / a9 a10 a11).
            float c11 = a6 * a11 - a7 * a10, c12 = a7 * a9 - a5 * a11, c13 = a5 * a10 - a6 * a9;
            float c21 = a3 * a10 - a2 * a11, c22 = a1 * a11 - a3 * a9, c23 = a2 * a9 - a1 * a10;
            float c31 = a2 * a7 - a3 * a6, c32 = a3 * a5 - a1 * a7, c33 = a1 * a6 - a2 * a5;
            float d = a1 * c11 + a2 * c12 + a3 * c13;

            // The inverse is the adjugate (the transposed cofactors) over det A.
            float i11 = c11 / d, i12 = c21 / d, i13 = c31 / d;
            float i21 = c12 / d, i22 = c22 / d, i23 = c32 / d;
            float i31 = c13 / d, i32 = c23 / d, i33 = c33 / d;

            opr.setText("det A = " + d);
            obr1.setText(" " + i11 + "  " + i12 + "  " + i13 + " ");
            obr2.setText(" " + i21 + "  " + i22 + "  " + i23 + " ");
            obr3.setText(" " + i31 + "  " + i32 + "  " + i33 + " ");
            xm.setText("x = " + (i11 * a4 + i12 * a8 + i13 * a12));
            ym.setText("y = " + (i21 * a4 + i22 * a8 + i23 * a12));
            zm.setText("z = " + (i31 * a4 + i32 * a8 + i33 * a12));
        }
        catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveText();
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveText();
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveText();
    }

    void saveText(){
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("m1",A1.getText().toString());
        ed.putString("m2",A2.getText().toString());
        ed.putString("m3",A3.getText().toString());
        ed.putString("m4",A4.getText().toString());
        ed.putString("m5",A5.getText().toString());
        ed.putString("m6",A6.getText().toString());
        ed.putString("m7",A7.getText().toString());
        ed.putString("m8",A8.getText().toString());
        ed.putString("m9",A9.getText().toString());
        ed.putString("m10",A10.getText().toString());
        ed.putString("m11",A11.getText().toString());
        ed.putString("m12",A12.getText().toString());
        ed.commit();
    }

    void LoadText(){
        sPref = getPreferences(MODE_PRIVATE);
        A1.setText(sPref.getString("m1", ""));
        A2.setText(sPref.getString("m2", ""));
        A3.setText(sPref.getString("m3", ""));
        A4.setText(sPref.getString("m4", ""));
        A5.setText(sPref.getString("m5", ""));
        A6.setText(sPref.getString("m6", ""));
        A7.setText(sPref.getString("m7", ""));
        A8.setText(sPref.getString("m8", ""));
        A9.setText(sPref.getString("m9", ""));
        A10.setText(sPref.getString("m10", ""));
        A11.setText(sPref.getString("m11", ""));
        A12.setText(sPref.getString("m12", ""));
    }
}
