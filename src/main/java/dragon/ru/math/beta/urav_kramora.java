/*
 * Solves a linear system of two or three equations by Cramer's rule, showing each determinant, its
 * expansion and the final quotients. Twelve input fields form three rows of four numbers: three
 * coefficients followed by the right-hand side. kramor_2x2 and kramor_3x3 set the mode field res
 * and swap which inputs and answer views are visible. res() reads that mode to pick its 2x2 or 3x3
 * branch. Inputs are kept in the activity's preferences through saveText and LoadText, which
 * onCreate and the pause, stop and destroy callbacks call, and a long-press menu on one button
 * offers navigation, help and feedback.
 */
package dragon.ru.math.beta;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;

import java.util.Random;

/**
 * Overrides saveText and LoadText declared in urav_matrica, so any call to them on this activity
 * stores and restores this screen's twelve inputs.
 */
public class urav_kramora extends urav_matrica {
    public
    Button b;
    public HorizontalScrollView h1;
    public ScrollView answerPanel,scrol;
    public TableLayout h2,h3,h4;
    public TableRow rr1,rr2,rr3,r_3;
    public TextView Z_1,Z_2,Z_3,z1r,z2r,z3r,x1,x2,y1,y2,z1,z2,xo,yo,zo;
    /**
     * Inputs read as three rows of four. A1-A3, A5-A7 and A9-A11 are coefficients, and A4, A8 and
     * A12 are right-hand sides. In 2x2 mode only A1, A2, A4, A5, A6 and A8 are read.
     */
    public EditText A1,A2,A3,A4,A5,A6,A7,A8,A9,A10,A11,A12;
    /**
     * D1-D3 show the rows of the main matrix and Do1 its expansion with the value. The Dx, Dy and
     * Dz groups do the same for the matrices with one column replaced. xx1 and xx2 receive the 2x2
     * answers.
     */
    public TextView D1,D2,D3,Do1,Dx1,Dx2,Dx3,Dxo1,Dy1,Dy2,Dy3,Dyo1,Dz1,Dz2,Dz3,Dzo1,xx1,xx2,xx0,xx01;

    /**
     * System size read by res(), either 3 or 2. It starts at 3, so a 3x3 system is solved until
     * kramor_2x2 is tapped.
     */
    int res=3;

    SharedPreferences sPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An exception anywhere in this setup is caught at the end of the method, and any steps
        // after the failing line do not run.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.urav_kramora);
            final AdView mAdView = (AdView) findViewById(R.id.adView);
            // создаем запрос на рекламу
            AdRequest adRequest = new AdRequest.Builder().build();
            //загружаем рекламу в активити
            mAdView.loadAd(adRequest);
            b=(Button) findViewById(R.id.button58);
            // Long-pressing this button opens the menu built in onCreateContextMenu.
            registerForContextMenu(b);
        h1=(HorizontalScrollView) findViewById(R.id.horizontalScrollView43);
        h2=(TableLayout) findViewById(R.id.tableLayout15);
        h3=(TableLayout) findViewById(R.id.tableLayout16);
        h4=(TableLayout) findViewById(R.id.table);
        rr1=(TableRow) findViewById(R.id.rr1);
        rr2=(TableRow) findViewById(R.id.rr2);
        rr3=(TableRow) findViewById(R.id.rr3);

        Z_1=(TextView)findViewById(R.id.Z_1);
        Z_2=(TextView)findViewById(R.id.Z_2);
        Z_3=(TextView)findViewById(R.id.Z_3);

        z1r=(TextView)findViewById(R.id.z1r);
        z2r=(TextView)findViewById(R.id.z2r);
        z3r=(TextView)findViewById(R.id.z3r);

        r_3=(TableRow)findViewById(R.id.r_3);

        A1=(EditText)findViewById(R.id.A1);
        A2=(EditText)findViewById(R.id.A2);
        A3=(EditText)findViewById(R.id.A3);
        A4=(EditText)findViewById(R.id.A4);
        A5=(EditText)findViewById(R.id.A5);
        A6=(EditText)findViewById(R.id.A6);
        A7=(EditText)findViewById(R.id.A7);
        A8=(EditText)findViewById(R.id.A8);
        A9=(EditText)findViewById(R.id.A9);
        A10=(EditText)findViewById(R.id.S10);
        A11=(EditText)findViewById(R.id.A11);
        A12=(EditText)findViewById(R.id.A12);

        // TYPE_CLASS_NUMBER with the signed flag and no decimal flag requests a keyboard of digits
        // and a minus sign, matching the Integer.parseInt calls in res().
        A1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A4.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A7.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A8.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A9.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A11.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A12.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        D1=(TextView)findViewById(R.id.D1);
        D2=(TextView)findViewById(R.id.D2);
        D3=(TextView)findViewById(R.id.D3);
        Do1=(TextView)findViewById(R.id.Do1);

        Dx1=(TextView)findViewById(R.id.Dx1);
        Dx2=(TextView)findViewById(R.id.Dx2);
        Dx3=(TextView)findViewById(R.id.Dx3);
        Dxo1=(TextView)findViewById(R.id.Dxo1);

        Dy1=(TextView)findViewById(R.id.Dy1);
        Dy2=(TextView)findViewById(R.id.Dy2);
        Dy3=(TextView)findViewById(R.id.Dy3);
        Dyo1=(TextView)findViewById(R.id.Dyo1);

        Dz1=(TextView)findViewById(R.id.Dz1);
        Dz2=(TextView)findViewById(R.id.Dz2);
        Dz3=(TextView)findViewById(R.id.Dz3);
        Dzo1=(TextView)findViewById(R.id.Dzo1);

        x1=(TextView)findViewById(R.id.x1);
        x2=(TextView)findViewById(R.id.x2);
        xo=(TextView)findViewById(R.id.xo);

        y1=(TextView)findViewById(R.id.y1);
        y2=(TextView)findViewById(R.id.y2);
        yo=(TextView)findViewById(R.id.yo);

        z1=(TextView)findViewById(R.id.z1);
        z2=(TextView)findViewById(R.id.z2);
        zo=(TextView)findViewById(R.id.zo);

        answerPanel=(ScrollView) findViewById(R.id.scrollView3);

        // Results start hidden and the input scroll view starts shown. res() swaps them, and
        // c_kramor brings the inputs back.
        answerPanel.setVisibility(View.INVISIBLE);

            scrol=(ScrollView) findViewById(R.id.scrollView10);

            scrol.setVisibility(View.VISIBLE);


            xx1=(TextView)findViewById(R.id.xx12);
            xx2=(TextView)findViewById(R.id.xx22);
            xx0=(TextView)findViewById(R.id.xx1);
            xx01=(TextView)findViewById(R.id.xx2);
            // The 2x2 answer views start hidden because the mode starts at 3. kramor_2x2 reveals
            // them.
            xx1.setVisibility(View.INVISIBLE);
            xx2.setVisibility(View.INVISIBLE);
            xx0.setVisibility(View.INVISIBLE);
            xx01.setVisibility(View.INVISIBLE);

        // Must run after A1-A12 are bound, because it writes the stored text into them. With
        // nothing stored, every field gets an empty string.
        LoadText();
        }
        catch ( Exception e){}
    }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Item ids 1, 2 and 4 are matched by the switch in onContextItemSelected.
            menu.add(0, 1, 0, "Главная");
            menu.add(0, 2, 0, "Помощь");
            menu.add(0, 4, 0, "Обратная связь");


        }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only the help case returns true directly. The other cases break out and return the
        // superclass result.
        switch (item.getItemId()) {
            case 1: {

                Intent i = new Intent(this, Activity_matrica.class);
                startActivity(i);
                break;
            }
            case 2: {

                // setCancelable(false) stops back or an outside touch from dismissing the dialog,
                // so only OK closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Помощь!")
                        .setMessage(R.string.help)
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
                return true;
            }

            case 3: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("О программе!")
                        .setMessage("\"Данная программа Предназначена для решения матричных выражений")
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                break;
            }
            case 4: {
                // Builds a prefilled message and opens a chooser. The message/rfc822 type narrows
                // the list to apps that handle mail.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                /* Fill it with Data */
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Ошибка");

                /* Send it off to the Activity-Chooser */
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
                break;
            }
        }

        return super.onContextItemSelected(item);
    }












    /**
     * Handler for the solve button. It builds the main determinant and one determinant per
     * unknown, with that unknown's column replaced by the right-hand sides, prints each expansion,
     * then divides. Example in 2x2 mode: A1=2, A2=1, A4=5, A5=1, A6=3, A8=10 gives D=2*3-1*1=5,
     * Dx=5*3-1*10=5 and Dy=2*10-5*1=15, so x=1 and y=3.
     */
    public void res(View view) {
        try{
        if(res==3) {
            // All inputs are parsed before any view changes. One empty or non-integer field makes
            // parseInt throw, and the catch at the end brings back the inputs and asks for numbers.
            int k1 = Integer.parseInt(A1.getText().toString());

            int k2 = Integer.parseInt(A2.getText().toString());
            int k3 = Integer.parseInt(A3.getText().toString());
            int k4 = Integer.parseInt(A4.getText().toString());
            int k5 = Integer.parseInt(A5.getText().toString());

            int k6 = Integer.parseInt(A6.getText().toString());
            int k7 = Integer.parseInt(A7.getText().toString());
            int k8 = Integer.parseInt(A8.getText().toString());
            int k9 = Integer.parseInt(A9.getText().toString());

            int k10 = Integer.parseInt(A10.getText().toString());
            int k11 = Integer.parseInt(A11.getText().toString());
            int k12 = Integer.parseInt(A12.getText().toString());

            D1.setText(" " + k1 + "  " + k2 + "  " + k3 + " ");
            D2.setText(" " + k5 + "  " + k6 + "  " + k7 + " ");
            D3.setText(" " + k9 + "  " + k10 + "  " + k11 + " ");

            // Rule of Sarrus on rows (k1,k2,k3), (k5,k6,k7) and (k9,k10,k11): three diagonal
            // products are added and three anti-diagonal products subtracted. The arithmetic is
            // int, and only the final sum is widened to float.
            float dd1 = k1 * k6 * k11 + k5 * k10 * k3 + k2 * k7 * k9 - k3 * k6 * k9 - k10 * k7 * k1 - k5 * k2 * k11;


            Do1.setText("" + k1 + "*" + k6 + "*" + k11 + "+" + k5 + "*" + k10
                    + "*" + k3 + "+" + k2 + "*" + k7 + "*" + k9 + "-" + k3 + "*" + k6 + "*" + k9 + "-" + k10 + "*" + k7 + "*" + k1 + "-" + k5 + "*" + k2 + "*" + k11 + " = " + dd1);


            Dx1.setText(" " + k4 + "  " + k2 + "  " + k3 + " ");
            Dx2.setText(" " + k8 + "  " + k6 + "  " + k7 + " ");
            Dx3.setText(" " + k12 + "  " + k10 + "  " + k11 + " ");
            // Same expansion with the first column replaced by the right-hand sides k4, k8 and
            // k12.
            float dx1 = k4 * k6 * k11 + k8 * k10 * k3 + k2 * k7 * k12 - k3 * k6 * k12 - k10 * k7 * k4 - k8 * k2 * k11;

            Dxo1.setText("" + k4 + "*" + k6 + "*" + k11 + "+" + k8 + "*" + k10
                    + "*" + k3 + "+" + k2 + "*" + k7 + "*" + k12 + "-" + k3 + "*" + k6 + "*" + k12 + "-" + k10 + "*" + k7 + "*" + k4 + "-" + k8 + "*" + k2 + "*" + k11 + " = " + dx1);


            Dy1.setText(" " + k1 + "  " + k4 + "  " + k3 + " ");
            Dy2.setText(" " + k5 + "  " + k8 + "  " + k7 + " ");
            Dy3.setText(" " + k9 + "  " + k12 + "  " + k11 + " ");
            // Same expansion with the second column replaced by k4, k8 and k12.
            float dy1 = k1 * k8 * k11 + k5 * k12 * k3 + k4 * k7 * k9 - k3 * k8 * k9 - k12 * k7 * k1 - k5 * k4 * k11;

            Dyo1.setText("" + k1 + "*" + k8 + "*" + k11 + "+" + k5 + "*" + k12
                    + "*" + k3 + "+" + k4 + "*" + k7 + "*" + k9 + "-" + k3 + "*" + k8 + "*" + k9 + "-" + k12 + "*" + k7 + "*" + k1 + "-" + k5 + "*" + k4 + "*" + k11 + " = " + dy1);
            Dz1.setText(" " + k1 + "  " + k2 + "  " + k4 + " ");
            Dz2.setText(" " + k5 + "  " + k6 + "  " + k8 + " ");
            Dz3.setText(" " + k9 + "  " + k10 + "  " + k12 + " ");
            // Same expansion with the third column replaced by k4, k8 and k12.
            float dz1 = k1 * k6 * k12 + k5 * k10 * k4 + k2 * k8 * k9 - k4 * k6 * k9 - k10 * k8 * k1 - k5 * k2 * k12;

            Dzo1.setText("" + k1 + "*" + k6 + "*" + k12 + "+" + k5 + "*" + k10
                    + "*" + k4 + "+" + k2 + "*" + k8 + "*" + k9 + "-" + k4 + "*" + k6 + "*" + k9 + "-" + k10 + "*" + k8 + "*" + k1 + "-" + k5 + "*" + k2 + "*" + k12 + " = " + dz1);
            // Each numerator and the shared denominator are displayed before dividing. Float
            // division by a zero determinant yields Infinity or NaN rather than throwing. Example:
            // k1=k6=k11=1, other coefficients 0, and k4=4, k8=5, k12=6 give D=1, Dx=4, Dy=5 and
            // Dz=6, so x=4, y=5 and z=6.
            float x = dx1;
            float d = dd1;
            float y = dy1;
            float z = dz1;
            x1.setText(x + "");
            x2.setText(d + "");
            x = x / d;
            xo.setText(x + "");
            y1.setText(y + "");
            y2.setText(d + "");
            y = y / d;
            yo.setText(y + "");
            z1.setText(z + "");
            z2.setText(d + "");
            z = z / d;
            zo.setText(z + "");
            // Shows the result panes and collapses the input scroll view with GONE, so it takes no
            // layout space.
            answerPanel.setVisibility(View.VISIBLE);
            h1.setVisibility(View.VISIBLE);
            h2.setVisibility(View.VISIBLE);
            h3.setVisibility(View.VISIBLE);
            h4.setVisibility(View.VISIBLE);
            rr1.setVisibility(View.VISIBLE);
            rr2.setVisibility(View.VISIBLE);
            rr3.setVisibility(View.VISIBLE);
            scrol.setVisibility(View.GONE);
        }
            // A separate if rather than else. Because kramor_2x2 and kramor_3x3 only ever set 2 or
            // 3, exactly one branch runs per tap.
            if (res == 2){
                int k1 = Integer.parseInt(A1.getText().toString());

                int k2 = Integer.parseInt(A2.getText().toString());

                int k4 = Integer.parseInt(A4.getText().toString());
                int k5 = Integer.parseInt(A5.getText().toString());

                int k6 = Integer.parseInt(A6.getText().toString());

                int k8 = Integer.parseInt(A8.getText().toString());

                D1.setText(" " + k1 + "  " + k2 + " ");
                D2.setText(" " + k5 + "  " + k6 + " ");
                // 2x2 determinant of rows (k1,k2) and (k5,k6), the main diagonal minus the other.
                // It stays int here, unlike the 3x3 branch.
                int dd1 = k1 * k6   - k2 * k5;

            Do1.setText("" + k1 + "*" + k6 + " - " + k2 + "*" + k5 + " = " + dd1);
            Dx1.setText(" " + k4 + "  " + k2 + "  ");
            Dx2.setText(" " + k8 + "  " + k6 + "  ");

            int dx1 = k4 * k6  - k2 * k8;

            Dxo1.setText("" + k4 + "*" + k6 + " - " + k2 + "*" + k8 + " = " + dx1);
            Dy1.setText(" " + k1 + "  " + k4 + "  ");
            Dy2.setText(" " + k5 + "  " + k8 + "  ");
            int dy1 = k1 * k8 - k4 * k5  ;

            Dyo1.setText("" + k1 + "*" + k8 + "-" + k4 + "*" + k5 + " = " + dy1);
            // Values are widened to float before dividing so the quotients keep fractions. A zero
            // dd1 gives Infinity or NaN.
            float dx = dx1,dy = dy1,d=dd1;
            xx1.setText(""+(dx/d));
            xx2.setText(""+(dy/d));
                answerPanel.setVisibility(View.VISIBLE);
                scrol.setVisibility(View.GONE);

    // Hides the panes that the 3x3 branch makes visible, so they do not show alongside the 2x2
    // answers.
    h1.setVisibility(View.INVISIBLE);
    h2.setVisibility(View.INVISIBLE);
    h3.setVisibility(View.INVISIBLE);
    h4.setVisibility(View.INVISIBLE);
    rr1.setVisibility(View.INVISIBLE);
    rr2.setVisibility(View.INVISIBLE);
    rr3.setVisibility(View.INVISIBLE);
}
        }
        catch ( Exception e){
            answerPanel.setVisibility(View.INVISIBLE);
            scrol.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
        }
        }

    /**
     * Button handler that opens Activity_matrica, the same target as menu item 1.
     */
    public void menu_h(View v){
        Intent intent = new Intent(this,Activity_matrica.class);
        startActivity(intent);
    }

    /**
     * Clears every input, column by column, and shows the input pane again. The result views keep
     * their previous text until the next solve.
     */
    public void c_kramor(View view) {
        A1.setText("");
        A5.setText("");
        A9.setText("");

        A2.setText("");
        A6.setText("");
        A10.setText("");

        A3.setText("");
        A7.setText("");
        A11.setText("");

        A4.setText("");
        A8.setText("");
        A12.setText("");
        scrol.setVisibility(View.VISIBLE);
    }


    /**
     * Switches to two unknowns: hides the third row, the third column and A12, and shows the xx
     * answer views. The new mode takes effect on the next call to res().
     */
    public void kramor_2x2(View view) {
        r_3.setVisibility(View.INVISIBLE);

        A3.setVisibility(View.INVISIBLE);
        A7.setVisibility(View.INVISIBLE);
        A11.setVisibility(View.INVISIBLE);
        A9.setVisibility(View.INVISIBLE);
        A10.setVisibility(View.INVISIBLE);
        A12.setVisibility(View.INVISIBLE);
        Z_1.setVisibility(View.INVISIBLE);
        Z_2.setVisibility(View.INVISIBLE);
        Z_3.setVisibility(View.INVISIBLE);

        xx1.setVisibility(View.VISIBLE);
        xx2.setVisibility(View.VISIBLE);
        xx0.setVisibility(View.VISIBLE);
        xx01.setVisibility(View.VISIBLE);


        z3r.setVisibility(View.INVISIBLE);

        // res() now takes its 2x2 branch and reads only six of the twelve inputs.
        res=2;
    }

    /**
     * Reverses kramor_2x2: shows the third row and column again, sets the mode back to 3 and hides
     * the 2x2 answer views.
     */
    public void kramor_3x3(View view) {
        r_3.setVisibility(View.VISIBLE);

        A3.setVisibility(View.VISIBLE);
        A7.setVisibility(View.VISIBLE);
        A11.setVisibility(View.VISIBLE);
        A9.setVisibility(View.VISIBLE);
        A10.setVisibility(View.VISIBLE);
        A12.setVisibility(View.VISIBLE);
        Z_1.setVisibility(View.VISIBLE);
        Z_2.setVisibility(View.VISIBLE);
        Z_3.setVisibility(View.VISIBLE);

        z3r.setVisibility(View.VISIBLE);
        res=3;
        xx1.setVisibility(View.INVISIBLE);
        xx2.setVisibility(View.INVISIBLE);
        xx0.setVisibility(View.INVISIBLE);
        xx01.setVisibility(View.INVISIBLE);
    }

    /**
     * Stores the inputs so the next onCreate can restore them through LoadText.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveText();
    }

    /**
     * Stores the inputs when the screen leaves view, which also covers the process being killed
     * afterwards without onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveText();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LoadText();
        saveText();

    }

    /**
     * Fills all twelve fields, including ones hidden in 2x2 mode, with values from 0 to 19. Being
     * non-negative integers, they always parse in res().
     */
    public void generator_mat(View view) {
        Random r = new Random();
        A1.setText(""+r.nextInt(20));
        A2.setText(""+r.nextInt(20));
        A3.setText(""+r.nextInt(20));
        A4.setText(""+r.nextInt(20));
        A5.setText(""+r.nextInt(20));
        A6.setText(""+r.nextInt(20));
        A7.setText(""+r.nextInt(20));
        A8.setText(""+r.nextInt(20));
        A9.setText(""+r.nextInt(20));
        A10.setText(""+r.nextInt(20));
        A11.setText(""+r.nextInt(20));
        A12.setText(""+r.nextInt(20));



    }

    /**
     * Writes each field's text under keys k1 to k12 in this activity's private preferences. commit
     * writes synchronously before returning.
     */
    @Override
    void saveText(){
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("k1",A1.getText().toString());
        ed.putString("k2",A2.getText().toString());
        ed.putString("k3",A3.getText().toString());
        ed.putString("k4",A4.getText().toString());
        ed.putString("k5",A5.getText().toString());
        ed.putString("k6",A6.getText().toString());
        ed.putString("k7",A7.getText().toString());
        ed.putString("k8",A8.getText().toString());
        ed.putString("k9",A9.getText().toString());
        ed.putString("k10",A10.getText().toString());
        ed.putString("k11",A11.getText().toString());
        ed.putString("k12",A12.getText().toString());


        ed.commit();
    }
    /**
     * Reads the keys saveText writes, defaulting to an empty string for any key never stored, and
     * puts each value back in its field.
     */
    @Override
    void LoadText(){
        sPref = getPreferences(MODE_PRIVATE);
        String k1 = sPref.getString("k1", "");
        String k2 = sPref.getString("k2", "");
        String k3 = sPref.getString("k3", "");
        String k4 = sPref.getString("k4", "");
        String k5 = sPref.getString("k5", "");
        String k6 = sPref.getString("k6", "");
        String k7 = sPref.getString("k7", "");
        String k8 = sPref.getString("k8", "");
        String k9 = sPref.getString("k9", "");
        String k10 = sPref.getString("k10", "");
        String k11 = sPref.getString("k11", "");
        String k12 = sPref.getString("k12", "");

        A1.setText(k1);
        A2.setText(k2);
        A3.setText(k3);
        A4.setText(k4);
        A5.setText(k5);
        A6.setText(k6);
        A7.setText(k7);
        A8.setText(k8);
        A9.setText(k9);
        A10.setText(k10);
        A11.setText(k11);
        A12.setText(k12);


    }

    /**
     * Runs the default back handling, then opens Activity_matrica, so back leads to that screen
     * rather than the previous one in the stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this,Activity_matrica.class);
        startActivity(intent);
    }
}
