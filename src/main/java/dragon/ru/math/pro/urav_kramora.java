/*
 * Solves a 2x2 or 3x3 system of linear equations by Cramer's rule, in an activity that extends
 * urav_matrica. The user types coefficients and constants into twelve fields laid out as an
 * augmented matrix. kramor_2x2 or kramor_3x3 picks the size by setting res. The res method then
 * parses the fields, computes the main determinant and one determinant per unknown with its column
 * replaced by the constants, prints each matrix and expansion as text, divides to get the
 * unknowns, and swaps the input scroll view for the result view. Field contents are written to
 * activity preferences on pause, stop and destroy, and read back at creation.
 */
package dragon.ru.math.pro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import dragon.ru.math.beta.Activity_matrica;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Every view field is bound once in onCreate. res, the mode switches and the save and load methods
 * all read those fields, so a binding that fails there leaves null views for every later handler.
 */
public class urav_kramora extends urav_matrica {
    /**
     * Of these three, only z3r is touched: it is hidden in 2x2 mode and shown again in 3x3 mode.
     */
    public TextView z1r;
    public TextView z2r;
    public TextView z3r;
    /**
     * xx1 and xx2 receive the two 2x2 solutions. xx0 and xx01 are shown and hidden together with
     * them, so all four appear only in 2x2 mode.
     */
    public TextView xx1;
    public TextView xx2;
    public TextView xx0;
    public TextView xx01;
    /**
     * answerPanel is the result area, hidden until res succeeds. scrol is the input area, which res
     * replaces with answerPanel.
     */
    public ScrollView answerPanel;
    public ScrollView scrol;
    /**
     * These tables and rows are made visible by a 3x3 solve and hidden by a 2x2 solve.
     */
    public HorizontalScrollView h1;
    public TableLayout h2;
    public TableLayout h3;
    public TableLayout h4;
    public TableRow rr1;
    public TableRow rr2;
    public TableRow rr3;
    public TableRow r_3;
    public TextView Z_1;
    public TextView Z_2;
    public TextView Z_3;
    public Button b;
    /**
     * The twelve inputs form an augmented matrix with rows A1 A2 A3 | A4, A5 A6 A7 | A8 and A9 A10
     * A11 | A12. In 2x2 mode only A1 A2 | A4 and A5 A6 | A8 are read.
     */
    public EditText A1;
    public EditText A2;
    public EditText A3;
    public EditText A4;
    public EditText A5;
    public EditText A6;
    public EditText A7;
    public EditText A8;
    public EditText A9;
    public EditText A10;
    public EditText A12;
    public EditText A11;
    /**
     * For each unknown, the "1" view shows that unknown's determinant, the "2" view shows the main
     * determinant, and the "o" view shows their quotient.
     */
    public TextView x1;
    public TextView x2;
    public TextView xo;
    public TextView y1;
    public TextView y2;
    public TextView yo;
    public TextView z1;
    public TextView z2;
    public TextView zo;
    /**
     * D1 to D3 show the rows of the main matrix, and Do1 shows its expansion with the value. The
     * Dx, Dy and Dz groups do the same for the matrices whose first, second or third column is
     * replaced by the constants.
     */
    public TextView D1;
    public TextView D2;
    public TextView D3;
    public TextView Dx1;
    public TextView Dx2;
    public TextView Dx3;
    public TextView Dy1;
    public TextView Dy2;
    public TextView Dy3;
    public TextView Dz1;
    public TextView Dz2;
    public TextView Dz3;
    public TextView Do1;
    public TextView Dxo1;
    public TextView Dyo1;
    public TextView Dzo1;

    /////////////////////Saving func/////////////
    SharedPreferences sPref;

    /**
     * Selects the branch res takes: 3 or 2. It starts at 3 to match the initial screen, where the
     * 2x2 answer views are hidden.
     */
    int res=3;


    /**
     * setContentView must come before the lookups, and LoadText must come after them because it
     * writes into the A fields. The empty catch means any failure stops setup part way, without a
     * message.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.urav_kramora);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            b = (Button) findViewById(R.id.button58);
            registerForContextMenu(b);
            h1 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView43);
            h2 = (TableLayout) findViewById(R.id.tableLayout15);
            h3 = (TableLayout) findViewById(R.id.tableLayout16);
            h4 = (TableLayout) findViewById(R.id.table);
            rr1 = (TableRow) findViewById(R.id.rr1);
            rr2 = (TableRow) findViewById(R.id.rr2);
            rr3 = (TableRow) findViewById(R.id.rr3);
            Z_1 = (TextView) findViewById(R.id.Z_1);
            Z_2 = (TextView) findViewById(R.id.Z_2);
            Z_3 = (TextView) findViewById(R.id.Z_3);
            z1r = (TextView) findViewById(R.id.z1r);
            z2r = (TextView) findViewById(R.id.z2r);
            z3r = (TextView) findViewById(R.id.z3r);
            r_3 = (TableRow) findViewById(R.id.r_3);
            A1 = (EditText) findViewById(R.id.A1);
            A2 = (EditText) findViewById(R.id.A2);
            A3 = (EditText) findViewById(R.id.A3);
            A4 = (EditText) findViewById(R.id.A4);
            A5 = (EditText) findViewById(R.id.A5);
            A6 = (EditText) findViewById(R.id.A6);
            A7 = (EditText) findViewById(R.id.A7);
            A8 = (EditText) findViewById(R.id.A8);
            A9 = (EditText) findViewById(R.id.A9);
            A10 = (EditText) findViewById(R.id.S10);
            A11 = (EditText) findViewById(R.id.A11);
            A12 = (EditText) findViewById(R.id.A12);
            D1 = (TextView) findViewById(R.id.D1);
            D2 = (TextView) findViewById(R.id.D2);
            D3 = (TextView) findViewById(R.id.D3);
            Do1 = (TextView) findViewById(R.id.Do1);
            Dx1 = (TextView) findViewById(R.id.Dx1);
            Dx2 = (TextView) findViewById(R.id.Dx2);
            Dx3 = (TextView) findViewById(R.id.Dx3);
            Dxo1 = (TextView) findViewById(R.id.Dxo1);
            Dy1 = (TextView) findViewById(R.id.Dy1);
            Dy2 = (TextView) findViewById(R.id.Dy2);
            Dy3 = (TextView) findViewById(R.id.Dy3);
            Dyo1 = (TextView) findViewById(R.id.Dyo1);
            Dz1 = (TextView) findViewById(R.id.Dz1);
            Dz2 = (TextView) findViewById(R.id.Dz2);
            Dz3 = (TextView) findViewById(R.id.Dz3);
            Dzo1 = (TextView) findViewById(R.id.Dzo1);
            x1 = (TextView) findViewById(R.id.x1);
            x2 = (TextView) findViewById(R.id.x2);
            xo = (TextView) findViewById(R.id.xo);
            y1 = (TextView) findViewById(R.id.y1);
            y2 = (TextView) findViewById(R.id.y2);
            yo = (TextView) findViewById(R.id.yo);
            z1 = (TextView) findViewById(R.id.z1);
            z2 = (TextView) findViewById(R.id.z2);
            zo = (TextView) findViewById(R.id.zo);
            answerPanel = (ScrollView) findViewById(R.id.scrollView3);
            // Results stay hidden until a solve succeeds, and the input area starts out shown.
            answerPanel.setVisibility(View.INVISIBLE);
            scrol = (ScrollView) findViewById(R.id.scrollView10);
            scrol.setVisibility(View.VISIBLE);
            xx1 = (TextView) findViewById(R.id.xx12);
            xx2 = (TextView) findViewById(R.id.xx22);
            xx0 = (TextView) findViewById(R.id.xx1);
            xx01 = (TextView) findViewById(R.id.xx2);
            // Hidden because the screen opens in 3x3 mode, where these 2x2 answer views are not
            // used.
            xx1.setVisibility(View.INVISIBLE);
            xx2.setVisibility(View.INVISIBLE);
            xx0.setVisibility(View.INVISIBLE);
            xx01.setVisibility(View.INVISIBLE);
            // Restores the last saved field texts into the views that were just bound.
            LoadText();
        } catch (Exception e) {

        }

    }

    /**
     * The menu is registered only for button b, so a long press on it shows items 1, 2 and 4.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, 1, 0, "Главная");
        menu.add(0, 2, 0, "Помощь");
        menu.add(0, 4, 0, "Обратная связь");
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {


            // Opens Activity_matrica, then leaves the switch so the super result is returned.
            case 1:
                Intent i = new Intent(this, Activity_matrica.class);
                startActivity(i);
                break;
            case 2:
               // setCancelable(false) means the dialog closes only through its OK button. This
               // case returns true directly instead of reaching super.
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
            case 3:
              AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                 builder2.setTitle("О программе!")
               .setMessage("\"Данная программа Предназначена для решения матричных выражений")
                     .setCancelable(false)
                     .setNegativeButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                break;

            case 4:
              // ACTION_SEND with type message/rfc822 steers the chooser toward email apps, with
              // recipient, subject and body pre-filled.
              Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                 emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                 emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка");
                 emailIntent.setType("message/rfc822");
                 startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
                break;




        }
        // Reached for ids 1 and 4 and for any id not matched above.
        return super.onContextItemSelected(item);
    }

    /**
     * Solves the system for the current mode. Everything runs inside one try; a failing step ends
     * the method in the catch, which brings back the inputs and asks for numbers.
     */
    public void res(View view) {
        try {
            // Both ifs are tested, but neither branch changes res, so at most one branch runs per
            // call.
            if (res==3) {

                // All fields are parsed before any view is written. An empty or non-numeric field
                // throws NumberFormatException, which jumps to the catch, where the previous result
                // is hidden.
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

                D1.setText(" " + A1.getText() + "  " + A2.getText() + "  " + A3.getText() + " ");
                D2.setText(" " + A5.getText() + "  " + A6.getText() + "  " + A7.getText() + " ");
                D3.setText(" " + A9.getText() + "  " + A10.getText() + "  " + A11.getText() + " ");

                // Main determinant by the rule of Sarrus: three diagonal products added and three
                // anti-diagonal products subtracted. For rows 2 1 0, 1 3 0, 0 0 1 it gives 2*3*1 -
                // 1*1*1 = 5.
                float r1 = a1 * a6 * a11 + a5 * a10 * a3 + a2 * a7 * a9 - a3 * a6 * a9 - a10 * a7 * a1 - a5 * a2 * a11;

                // Rounds to the nearest three decimals (half up), so 2.0004 becomes 2.0, -2.0004
                // becomes -2.0, and 5.0 stays 5.0. The rounded value is both displayed and used
                // in the division below.
                r1 = new BigDecimal(r1).setScale(3, RoundingMode.HALF_UP).floatValue();

                // Builds the expansion text from the raw field strings in the same term order as
                // r1, then appends the rounded result.
                Do1.setText("" + A1.getText() + "*" + A6.getText() + "*" + A11.getText() + "+" + A5.getText() + "*" + A10.getText() + "*" + A3.getText() + "+" + A2.getText() + "*" + A7.getText() + "*" + A9.getText() + "-" + A3.getText() + "*" + A6.getText() + "*" + A9.getText() + "-" + A10.getText() + "*" + A7.getText() + "*" + A1.getText() + "-" + A5.getText() + "*" + A2.getText() + "*" + A11.getText() + " = " + r1);

                // Dx replaces the first column with the constants A4, A8 and A12. r2 is the same
                // Sarrus expansion over that matrix.
                Dx1.setText(" " + A4.getText() + "  " + A2.getText() + "  " + A3.getText() + " ");
                Dx2.setText(" " + A8.getText() + "  " + A6.getText() + "  " + A7.getText() + " ");
                Dx3.setText(" " + A12.getText() + "  " + A10.getText() + "  " + A11.getText() + " ");

                float r2 = a4 * a6 * a11 + a8 * a10 * a3 + a2 * a7 * a12 - a3 * a6 * a12 - a10 * a7 * a4 - a8 * a2 * a11;

                r2 = new BigDecimal(r2).setScale(3, RoundingMode.HALF_UP).floatValue();

                Dxo1.setText("" + A4.getText() + "*" + A6.getText() + "*" + A11.getText() + "+" + A8.getText() + "*" + A10.getText() + "*" + A3.getText() + "+" + A2.getText() + "*" + A7.getText() + "*" + A12.getText() + "-" + A3.getText() + "*" + A6.getText() + "*" + A12.getText() + "-" + A10.getText() + "*" + A7.getText() + "*" + A4.getText() + "-" + A8.getText() + "*" + A2.getText() + "*" + A11.getText() + " = " + r2);

                // Dy replaces the second column with A4, A8 and A12.
                Dy1.setText(" " + A1.getText() + "  " + A4.getText() + "  " + A3.getText() + " ");
                Dy2.setText(" " + A5.getText() + "  " + A8.getText() + "  " + A7.getText() + " ");
                Dy3.setText(" " + A9.getText() + "  " + A12.getText() + "  " + A11.getText() + " ");

                float r3 = a1 * a8 * a11 + a5 * a12 * a3 + a4 * a7 * a9 - a3 * a8 * a9 - a12 * a7 * a1 - a5 * a4 * a11;

                r3 = new BigDecimal(r3).setScale(3, RoundingMode.HALF_UP).floatValue();

                Dyo1.setText("" + A1.getText() + "*" + A8.getText() + "*" + A11.getText() + "+" + A5.getText() + "*" + A12.getText() + "*" + A3.getText() + "+" + A4.getText() + "*" + A7.getText() + "*" + A9.getText() + "-" + A3.getText() + "*" + A8.getText() + "*" + A9.getText() + "-" + A12.getText() + "*" + A7.getText() + "*" + A1.getText() + "-" + A5.getText() + "*" + A4.getText() + "*" + A11.getText() + " = " + r3);

                // Dz replaces the third column with A4, A8 and A12.
                Dz1.setText(" " + A1.getText() + "  " + A2.getText() + "  " + A4.getText() + " ");
                Dz2.setText(" " + A5.getText() + "  " + A6.getText() + "  " + A8.getText() + " ");
                Dz3.setText(" " + A9.getText() + "  " + A10.getText() + "  " + A12.getText() + " ");

                float r4 = a1 * a6 * a12 + a5 * a10 * a4 + a2 * a8 * a9 - a4 * a6 * a9 - a10 * a8 * a1 - a5 * a2 * a12;

                r4 = new BigDecimal(r4).setScale(3, RoundingMode.HALF_UP).floatValue();

                Dzo1.setText("" + A1.getText() + "*" + A6.getText() + "*" + A12.getText() + "+" + A5.getText() + "*" + A10.getText() + "*" + A4.getText() + "+" + A2.getText() + "*" + A8.getText() + "*" + A9.getText() + "-" + A4.getText() + "*" + A6.getText() + "*" + A9.getText() + "-" + A10.getText() + "*" + A8.getText() + "*" + A1.getText() + "-" + A5.getText() + "*" + A2.getText() + "*" + A12.getText() + " = " + r4);

                // Each unknown is its replaced-column determinant divided by the main one. If r1
                // is 0, float division gives Infinity, or NaN for 0/0, which is shown as text
                // instead of throwing.
                x1.setText(r2 + "");
                x2.setText(r1 + "");
                float r5 = r2 / r1;
                xo.setText(r5 + "");
                y1.setText(r3 + "");
                y2.setText(r1 + "");
                float r6 = r3 / r1;
                yo.setText(r6 + "");
                z1.setText(r4 + "");
                z2.setText(r1 + "");
                float r7 = r4 / r1;
                zo.setText(r7 + "");

                // Shows the result area with the 3x3 tables and hides the input area.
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

            // 2x2 branch. It reads only the six fields of the top-left rows and keeps the same
            // column-replacement layout as the 3x3 branch.
            if (res==2){

                float a1 = Float.parseFloat(A1.getText().toString());
                float a2 = Float.parseFloat(A2.getText().toString());
                float a4 = Float.parseFloat(A4.getText().toString());
                float a5 = Float.parseFloat(A5.getText().toString());
                float a6 = Float.parseFloat(A6.getText().toString());
                float a8 = Float.parseFloat(A8.getText().toString());
                D1.setText(" " + A1.getText() + "  " + A2.getText()  + " ");
                D2.setText(" " + A5.getText() + "  " + A6.getText() +  " ");
                // For 2 1 | 5 and 1 3 | 10: D = 2*3 - 1*1 = 5, Dx = 5*3 - 1*10 = 5, Dy = 2*10 -
                // 5*1 = 15.
                float r1 = a1 * a6  - a2 * a5;
                r1 = new BigDecimal(r1).setScale(3, RoundingMode.HALF_UP).floatValue();
                Do1.setText("" + A1.getText() + "*" + A6.getText()  + " - " + A2.getText() + "*" + A5.getText() + " = " + r1);

                Dx1.setText(" " + A4.getText() + "  " + A2.getText()  + "  ");
                Dx2.setText(" " + A8.getText() + "  " + A6.getText()  + "  ");
                float r2 = a4 * a6  - a2 * a8;
                r2 = new BigDecimal(r2).setScale(3, RoundingMode.HALF_UP).floatValue();
                Dxo1.setText("" + A4.getText() + "*" + A6.getText()  + " - " + A2.getText() + "*" + A8.getText() + " = " + r2);

                Dy1.setText(" " + A1.getText() + "  " + A4.getText()  + "  ");
                Dy2.setText(" " + A5.getText() + "  " + A8.getText()  + "  ");
                float r3 = a1*a8 - a4*a5;
                // Only the rounded copy r22 is displayed and divided. r3 is not used after this
                // line.
                float r22 = new BigDecimal(r3).setScale(3, RoundingMode.HALF_UP).floatValue();
                Dyo1.setText("" + A1.getText() + "*" + A8.getText()  + "-" + A4.getText() + "*" + A5.getText() + " = " + r22);

                // xx1 gets x and xx2 gets y. The example above gives 5/5 = 1.0 and 15/5 = 3.0.
                xx1.setText(""+r2/r1);
                xx2.setText(""+r22/r1);

                answerPanel.setVisibility(View.VISIBLE);
                scrol.setVisibility(View.GONE);
                // The 3x3 tables are made INVISIBLE rather than GONE, so they keep their space in
                // the result layout.
                h1.setVisibility(View.INVISIBLE);
                h2.setVisibility(View.INVISIBLE);
                h3.setVisibility(View.INVISIBLE);
                h4.setVisibility(View.INVISIBLE);
                rr1.setVisibility(View.INVISIBLE);
                rr2.setVisibility(View.INVISIBLE);
                rr3.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            answerPanel.setVisibility(View.INVISIBLE);
            scrol.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
        }

    }


    public void menu_h(View v) {
        Intent intent = new Intent(this, Activity_matrica.class);
        startActivity(intent);
    }

    /**
     * Clears all twelve fields, including those hidden in 2x2 mode, and shows the input area again
     * without hiding the result area. The next res call fails at parsing until the fields are
     * filled.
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
     * Hides the third row and third coefficient column, plus the third-unknown labels, and shows
     * the 2x2 answer views. Hidden fields keep their text and are still saved.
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
        res=2;
    }

     /**
      * Reverses kramor_2x2: shows the third row and column, hides the 2x2 answer views, and sets
      * res back to 3.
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
     * The default back handling runs first, then Activity_matrica is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
     Intent intent = new Intent(this, Activity_matrica.class);
        startActivity(intent);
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
    /**
     * onPause runs before onStop and onDestroy, so those later calls write the same texts again
     * unless the fields changed in between.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveText();
    }

    /**
     * Fills all twelve fields, including hidden ones, with integers from 0 to 19. Integer inputs
     * keep the determinants exact at this size, though a zero determinant can still come out.
     */
    public void generator_mat(View view) {
        Random random=new Random();
        A1.setText(""+random.nextInt(20));
        A2.setText(""+random.nextInt(20));
        A3.setText(""+random.nextInt(20));
        A4.setText(""+random.nextInt(20));
        A5.setText(""+random.nextInt(20));
        A6.setText(""+random.nextInt(20));
        A7.setText(""+random.nextInt(20));
        A8.setText(""+random.nextInt(20));
        A9.setText(""+random.nextInt(20));
        A10.setText(""+random.nextInt(20));
        A11.setText(""+random.nextInt(20));
        A12.setText(""+random.nextInt(20));
    }


    /**
     * Stores each field under a key by its number, k1 for A1 through k12 for A12, in this
     * activity's own preferences. commit writes synchronously before returning.
     */
    @Override
    void saveText() {

        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("k1", A1.getText().toString());
        ed.putString("k2", A2.getText().toString());
        ed.putString("k3", A3.getText().toString());
        ed.putString("k4", A4.getText().toString());
        ed.putString("k5", A5.getText().toString());
        ed.putString("k6", A6.getText().toString());
        ed.putString("k7", A7.getText().toString());
        ed.putString("k8", A8.getText().toString());
        ed.putString("k9", A9.getText().toString());
        ed.putString("k10", A10.getText().toString());
        ed.putString("k11", A11.getText().toString());
        ed.putString("k12", A12.getText().toString());
        ed.commit();
    }
    /**
     * Reads the same k1 to k12 keys back into A1 to A12. A key never saved yields "", which leaves
     * the field empty.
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
}
