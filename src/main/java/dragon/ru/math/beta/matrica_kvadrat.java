/*
 * Squares an integer matrix of size 2, 3 or 4 that the user types into a fixed 4x4 grid of sixteen
 * text fields, and shows both each entry's expanded sum and the numeric result. The size buttons
 * set the size field and hide the grid cells outside it. reshenie then reads the cells of that
 * size, multiplies the matrix by itself and reveals the one result panel for that size. The
 * sixteen entries are written to activity preferences on every pause, stop and destroy, and
 * LoadText restores them at the end of onCreate. A context menu on one button and the back key
 * lead to Activity_matrica.
 */
package dragon.ru.math.beta;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;

import java.util.Random;

public class matrica_kvadrat extends Activity {

    /**
     * Text views for the three result panels: A21/A22, A31–A33 and A41–A44 hold the written-out
     * products, and o1/o2, o31–o33 and o41–o44 hold the computed numbers for sizes 2, 3 and 4.
     */
    public TextView A21, A22, o1, o2, A31, A32, A33, o31, o32, o33, A41, A42, A43, A44, o41, o42, o43, o44;
    /**
     * The input grid in row-major order: A1–A4 form the first row, A5–A8 the second, A9–A12 the
     * third and A13–A16 the fourth, so smaller sizes use the top-left corner.
     */
    public EditText A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16;
    /**
     * Result panels. q1 holds the 2x2 result, q2 the 3x3 result and q3 the 4x4 result; reshenie
     * makes at most one of them visible.
     */
    public HorizontalScrollView q1, q2, q3;
    public Button s;
    SharedPreferences sPref;
    /**
     * Selected matrix size, which picks the branch in reshenie. It starts at 4, so all sixteen
     * fields are read until kvadrat_2x2 or kvadrat_3x3 is invoked. It is not saved with the
     * entries.
     */
    int size = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrica_kvadrat);
        s = (Button) findViewById(R.id.button24);
        // Long-pressing this button opens the menu built in onCreateContextMenu.
        registerForContextMenu(s);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Requests an ad with a default request into the layout's banner view.
        mAdView.loadAd(adRequest);


        // The fields must be bound before LoadText at the end of onCreate, which writes saved text
        // into them.
        A1 = (EditText) findViewById(R.id.A1);
        A2 = (EditText) findViewById(R.id.A2);
        A3 = (EditText) findViewById(R.id.A3);
        A4 = (EditText) findViewById(R.id.A4);
        A5 = (EditText) findViewById(R.id.A5);
        A6 = (EditText) findViewById(R.id.A6);
        A7 = (EditText) findViewById(R.id.A7);
        A8 = (EditText) findViewById(R.id.A8);
        A9 = (EditText) findViewById(R.id.A9);
        A10 = (EditText) findViewById(R.id.A10);
        A11 = (EditText) findViewById(R.id.A11);
        A12 = (EditText) findViewById(R.id.A12);
        A13 = (EditText) findViewById(R.id.A13);
        A14 = (EditText) findViewById(R.id.A14);
        A15 = (EditText) findViewById(R.id.A15);
        A16 = (EditText) findViewById(R.id.A16);

        // Numbers with the signed flag, so the keyboard offers digits and a minus sign for
        // negative entries.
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
        A13.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A14.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A15.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        A16.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        A21 = (TextView) findViewById(R.id.A21);
        A22 = (TextView) findViewById(R.id.A22);
        o1 = (TextView) findViewById(R.id.o1);
        o2 = (TextView) findViewById(R.id.o2);

        A31 = (TextView) findViewById(R.id.A31);
        A32 = (TextView) findViewById(R.id.A32);
        A33 = (TextView) findViewById(R.id.A33);
        o31 = (TextView) findViewById(R.id.o31);
        o32 = (TextView) findViewById(R.id.o32);
        o33 = (TextView) findViewById(R.id.o33);

        A41 = (TextView) findViewById(R.id.A41);
        A42 = (TextView) findViewById(R.id.A42);
        A43 = (TextView) findViewById(R.id.A43);
        A44 = (TextView) findViewById(R.id.A44);
        o41 = (TextView) findViewById(R.id.o41);
        o42 = (TextView) findViewById(R.id.o42);
        o43 = (TextView) findViewById(R.id.o43);
        o44 = (TextView) findViewById(R.id.o44);

        q1 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView11);
        q2 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView12);
        q3 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView13);
        // All three panels start hidden and appear only after a successful reshenie.
        q1.setVisibility(View.INVISIBLE);
        q2.setVisibility(View.INVISIBLE);
        q3.setVisibility(View.INVISIBLE);

        // Restores the entries written by saveText, so the grid survives leaving and re-entering
        // the screen. The size and the hidden cells are not restored with it.
        LoadText();

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        // Item ids 1, 2 and 4 are the ones onContextItemSelected acts on.
        menu.add(0, 1, 0, "Главная");
        menu.add(0, 2, 0, "Помощь");
        menu.add(0, 4, 0, "Обратная связь");
    }
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // пункт меню определяется из item.getItemId()
        switch(item.getItemId())
        {
            case 1:
            {
                Intent i= new Intent(matrica_kvadrat.this, Activity_matrica.class);
                startActivity(i);}
                break;
            case 2:
            {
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
                // Returning true marks the item as consumed, so the superclass handler below is
                // skipped for help.
                return true;
            }
            case 3: {
                AlertDialog.Builder about = new AlertDialog.Builder(this);
                about.setTitle("О программе!")
                        .setMessage("\"Данная программа Предназначена для решения матричных выражений")
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id){
                                        dialog.cancel();
                                    }
                                });
                break;
            }
            case 4:
            {
                // ACTION_SEND with the message/rfc822 type, wrapped in a chooser, lets the user
                // pick a mail app with the recipient, subject and body already filled in.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); // тип запроса
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Ошибка");
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
                break;
            }
        }
        // Reached by every id except 2, after any action above has been started.
        return super.onContextItemSelected(item);
    }

    /**
     * Leaves only A1, A2, A5 and A6 visible, which is the top-left 2x2 corner of the grid. Hidden
     * cells keep their text, and saveText still stores it.
     */
    public void kvadrat_2x2(View view){
        size=2;
        A3.setVisibility(View.INVISIBLE);
        A4.setVisibility(View.INVISIBLE);
        A7.setVisibility(View.INVISIBLE);
        A8.setVisibility(View.INVISIBLE);
        A9.setVisibility(View.INVISIBLE);
        A10.setVisibility(View.INVISIBLE);
        A11.setVisibility(View.INVISIBLE);
        A12.setVisibility(View.INVISIBLE);
        A13.setVisibility(View.INVISIBLE);
        A14.setVisibility(View.INVISIBLE);
        A15.setVisibility(View.INVISIBLE);
        A16.setVisibility(View.INVISIBLE);
    }
    /**
     * Shows the nine cells A1–A3, A5–A7 and A9–A11 and hides the fourth row and column. A1, A2, A5
     * and A6 are not touched because no method hides them.
     */
    public void kvadrat_3x3(View view){
        size=3;
        A3.setVisibility(View.VISIBLE);
        A7.setVisibility(View.VISIBLE);
        A9.setVisibility(View.VISIBLE);
        A10.setVisibility(View.VISIBLE);
        A11.setVisibility(View.VISIBLE);

        A8.setVisibility(View.INVISIBLE);
        A4.setVisibility(View.INVISIBLE);
        A12.setVisibility(View.INVISIBLE);
        A13.setVisibility(View.INVISIBLE);
        A14.setVisibility(View.INVISIBLE);
        A15.setVisibility(View.INVISIBLE);
        A16.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes every hidden cell visible again. A1, A2, A5 and A6 are not touched because no method
     * hides them.
     */
    public void kvadrat_4x4(View view){
        size=4;
        A3.setVisibility(View.VISIBLE);
        A7.setVisibility(View.VISIBLE);
        A9.setVisibility(View.VISIBLE);
        A10.setVisibility(View.VISIBLE);
        A11.setVisibility(View.VISIBLE);

        A8.setVisibility(View.VISIBLE);
        A4.setVisibility(View.VISIBLE);
        A12.setVisibility(View.VISIBLE);
        A13.setVisibility(View.VISIBLE);
        A14.setVisibility(View.VISIBLE);
        A15.setVisibility(View.VISIBLE);
        A16.setVisibility(View.VISIBLE);
    }

    // Возводит введённую матрицу в квадрат (умножает её саму на себя)
    public void reshenie(View view){
        // Only the size value picks the branch; each branch reads just the fields of its size, so
        // entries left in hidden fields never affect a smaller result.
        if (size == 2){
            // Any empty or non-numeric field makes parseInt throw NumberFormatException before
            // any text changes; the catch then hides the result panels and asks for numbers.
            try {
                // The b and a values are read from the same four fields, so the product computed
                // below is the matrix times itself. At size 2 the cells used are A1, A2 (row one)
                // and A5, A6 (row two).
                int b1 = Integer.parseInt(A1.getText().toString());
                int b2 = Integer.parseInt(A2.getText().toString());
                int b3 = Integer.parseInt(A5.getText().toString());
                int b4 = Integer.parseInt(A6.getText().toString());

                int a1 = Integer.parseInt(A1.getText().toString());
                int a2 = Integer.parseInt(A2.getText().toString());
                int a3 = Integer.parseInt(A5.getText().toString());
                int a4 = Integer.parseInt(A6.getText().toString());

                // Each expression line here lists one column of the result: A21 shows the sums for
                // r1 and r2, and A22 shows them for r3 and r4. The o1 and o2 lines below list rows
                // instead.
                A21.setText(" " + a1 + "*" + b1 + "+" + a2 + "*" + b3 + "  " + "  " + a3 + "*" + b1 + "+" + a4 + "*" + b3 + " ");
                A22.setText(" " + a1 + "*" + b2 + "+" + a2 + "*" + b4 + "  " + "  " + a3 + "*" + b2 + "+" + a4 + "*" + b4 + " ");

                // Worked example: with rows 1 2 and 3 4, r1 = 1*1+2*3 = 7, r3 = 1*2+2*4 = 10, r2 =
                // 3*1+4*3 = 15 and r4 = 3*2+4*4 = 22. o1 then reads 7 and 10, and o2 reads 15 and
                // 22. Products use int arithmetic, so huge entries wrap silently.
                int r1 = a1 * b1 + a2 * b3;
                int r2 = a3 * b1 + a4 * b3;
                int r3 = a1 * b2 + a2 * b4;
                int r4 = a3 * b2 + a4 * b4;
                o1.setText(" " + r1 + "  " + r3 + " ");
                o2.setText(" " + r2 + "    " + r4 + " ");
                // Hides the other panels so that a result from an earlier size is not left on
                // screen.
                q3.setVisibility(View.INVISIBLE);
                q2.setVisibility(View.INVISIBLE);
                q1.setVisibility(View.VISIBLE);
            }
            catch (Exception e){
                // The result text views keep their old content, but the panels are hidden so that
                // stale numbers are not shown.
                q1.setVisibility(View.INVISIBLE);
                q2.setVisibility(View.INVISIBLE);
                q3.setVisibility(View.INVISIBLE);
                Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
            }
        }
        if (size ==3){
            try {
                // The 3x3 matrix is taken from the first three cells of the first three grid rows;
                // A4, A8 and A12–A16 are ignored even if they hold text.
                int b1 = Integer.parseInt(A1.getText().toString());
                int b2 = Integer.parseInt(A2.getText().toString());
                int b3 = Integer.parseInt(A3.getText().toString());
                int b4 = Integer.parseInt(A5.getText().toString());
                int b5 = Integer.parseInt(A6.getText().toString());
                int b6 = Integer.parseInt(A7.getText().toString());
                int b7 = Integer.parseInt(A9.getText().toString());
                int b8 = Integer.parseInt(A10.getText().toString());
                int b9 = Integer.parseInt(A11.getText().toString());

                int a1 = Integer.parseInt(A1.getText().toString());
                int a2 = Integer.parseInt(A2.getText().toString());
                int a3 = Integer.parseInt(A3.getText().toString());
                int a4 = Integer.parseInt(A5.getText().toString());
                int a5 = Integer.parseInt(A6.getText().toString());
                int a6 = Integer.parseInt(A7.getText().toString());
                int a7 = Integer.parseInt(A9.getText().toString());
                int a8 = Integer.parseInt(A10.getText().toString());
                int a9 = Integer.parseInt(A11.getText().toString());

                // Each line shows one row of the result as three written-out sums, in the same
                // order as the matching o3x line.
                A31.setText(" " + a1 + "*" + b1 + "+" + a2 + "*" + b4 + "+" + a3 + "*" + b7 + "  " + "  " + a1 + "*" + b2 + "+" + a2 + "*" + b5 + "+" + a3 + "*" + b8 + "  " + "  " + a1 + "*" + b3 + "+" + a2 + "*" + b6 + "+" + a3 + "*" + b9 + " ");
                A32.setText(" " + a4 + "*" + b1 + "+" + a5 + "*" + b4 + "+" + a6 + "*" + b7 + "  " + "  " + a4 + "*" + b2 + "+" + a5 + "*" + b5 + "+" + a6 + "*" + b8 + "  " + "  " + a4 + "*" + b3 + "+" + a5 + "*" + b6 + "+" + a6 + "*" + b9 + " ");
                A33.setText(" " + a7 + "*" + b1 + "+" + a8 + "*" + b4 + "+" + a9 + "*" + b7 + "  " + "  " + a7 + "*" + b2 + "+" + a8 + "*" + b5 + "+" + a9 + "*" + b8 + "  " + "  " + a7 + "*" + b3 + "+" + a8 + "*" + b6 + "+" + a9 + "*" + b9 + " ");

                // r1–r9 number the result row by row: r1–r3 form row one. Each r is the dot
                // product of a row of a with a column of b; for example, r5 uses the second row
                // (a4, a5, a6) and the second column (b2, b5, b8).
                int r1 = a1 * b1 + a2 * b4 + a3 * b7;
                int r4 = a4 * b1 + a5 * b4 + a6 * b7;
                int r7 = a7 * b1 + a8 * b4 + a9 * b7;
                int r2 = a1 * b2 + a2 * b5 + a3 * b8;
                int r5 = a4 * b2 + a5 * b5 + a6 * b8;
                int r8 = a7 * b2 + a8 * b5 + a9 * b8;
                int r3 = a1 * b3 + a2 * b6 + a3 * b9;
                int r6 = a4 * b3 + a5 * b6 + a6 * b9;
                int r9 = a7 * b3 + a8 * b6 + a9 * b9;
                o31.setText(" " + r1 + "   " + r2 + "   " + r3 + " ");
                o32.setText(" " + r4 + "   " + r5 + "   " + r6 + " ");
                o33.setText(" " + r7 + "   " + r8 + "   " + r9 + " ");
                // Only the 3x3 panel is left visible.
                q1.setVisibility(View.INVISIBLE);
                q2.setVisibility(View.VISIBLE);
                q3.setVisibility(View.INVISIBLE);
            }
            catch (Exception e){
                q1.setVisibility(View.INVISIBLE);
                q2.setVisibility(View.INVISIBLE);
                q3.setVisibility(View.INVISIBLE);
                Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
            }
        }
        if (size ==4){
            try{
                // Size 4 reads every grid cell, so an empty cell anywhere makes the whole
                // calculation fall into the catch.
                int b1 = Integer.parseInt(A1.getText().toString());
                int b2 = Integer.parseInt(A2.getText().toString());
                int b3 = Integer.parseInt(A3.getText().toString());
                int b4 = Integer.parseInt(A4.getText().toString());
                int b5 = Integer.parseInt(A5.getText().toString());
                int b6 = Integer.parseInt(A6.getText().toString());
                int b7 = Integer.parseInt(A7.getText().toString());
                int b8 = Integer.parseInt(A8.getText().toString());
                int b9 = Integer.parseInt(A9.getText().toString());
                int b10 = Integer.parseInt(A10.getText().toString());
                int b11 = Integer.parseInt(A11.getText().toString());
                int b12 = Integer.parseInt(A12.getText().toString());
                int b13 = Integer.parseInt(A13.getText().toString());
                int b14 = Integer.parseInt(A14.getText().toString());
                int b15 = Integer.parseInt(A15.getText().toString());
                int b16 = Integer.parseInt(A16.getText().toString());


                int a1 = Integer.parseInt(A1.getText().toString());
                int a2 = Integer.parseInt(A2.getText().toString());
                int a3 = Integer.parseInt(A3.getText().toString());
                int a4 = Integer.parseInt(A4.getText().toString());

                int a5 = Integer.parseInt(A5.getText().toString());
                int a6 = Integer.parseInt(A6.getText().toString());
                int a7 = Integer.parseInt(A7.getText().toString());
                int a8 = Integer.parseInt(A8.getText().toString());

                int a9 = Integer.parseInt(A9.getText().toString());
                int a10 = Integer.parseInt(A10.getText().toString());
                int a11 = Integer.parseInt(A11.getText().toString());
                int a12 = Integer.parseInt(A12.getText().toString());

                int a13 = Integer.parseInt(A13.getText().toString());
                int a14 = Integer.parseInt(A14.getText().toString());
                int a15 = Integer.parseInt(A15.getText().toString());
                int a16 = Integer.parseInt(A16.getText().toString());

                // A41–A44 each show one result row as four written-out sums, matching o41–o44 line
                // for line.
                A41.setText(" " + a1 + "*"+b1+"+" + a2 + "*"+b5+"+" + a3 + "*"+b9+"+"+a4+"*"+b13+"   " + "   " + a1 + "*"+b2+"+" + a2 + "*"+b6+"+" + a3 + "*"+b10+"+"+a4+"*"+b14+"   " + "   " + a1 + "*"+b3+"+" + a2 + "*"+b7+"+" + a3 + "*"+b11+"+"+a4+"*"+b15+"   " + "   " + a1 + "*"+b4+"+" + a2 + "*"+b8+"+" + a3 + "*"+b12+"+"+a4+"*"+b16+" ");
                A42.setText(" " + a5 + "*"+b1+"+" + a6 + "*"+b5+"+" + a7 + "*"+b9+"+"+a8+"*"+b13+"   " + "   " + a5 + "*"+b2+"+" + a6 + "*"+b6+"+" + a7 + "*"+b10+"+"+a8+"*"+b14+"   " + "   " + a5 + "*"+b3+"+" + a6 + "*"+b7+"+" + a7 + "*"+b11+"+"+a8+"*"+b15+"   " + "   " + a5 + "*"+b4+"+" + a6 + "*"+b8+"+" + a7 + "*"+b12+"+"+a8+"*"+b16+" ");
                A43.setText(" " + a9 + "*"+b1+"+" + a10 + "*"+b5+"+" + a11 + "*"+b9+"+"+a12+"*"+b13+"   " + "   " + a9 + "*"+b2+"+" + a10 + "*"+b6+"+" + a11 + "*"+b10+"+"+a12+"*"+b14+"   " + "   " + a9 + "*"+b3+"+" + a10 + "*"+b7+"+" + a11 + "*"+b11+"+"+a12+"*"+b15+"   " + "   " + a9 + "*"+b4+"+" + a10 + "*"+b8+"+" + a11 + "*"+b12+"+"+a12+"*"+b16+" ");
                A44.setText(" " + a13 + "*"+b1+"+" + a14 + "*"+b5+"+" + a15 + "*"+b9+"+"+a16+"*"+b13+"   " + "   " + a13 + "*"+b2+"+" + a14 + "*"+b6+"+" + a15 + "*"+b10+"+"+a16+"*"+b14+"   " + "   " + a13 + "*"+b3+"+" + a14 + "*"+b7+"+" + a15 + "*"+b11+"+"+a16+"*"+b15+"   " + "   " + a13 + "*"+b4+"+" + a14 + "*"+b8+"+" + a15 + "*"+b12+"+"+a16+"*"+b16+" ");

                // r_k sits at row (k-1)/4 and column (k-1)%4. For example, r6 = A5*A2 + A6*A6 +
                // A7*A10 + A8*A14. With generated entries of at most 19, the largest possible
                // entry is 4*19*19 = 1444, but typed values near the int limit wrap silently.
                int r1 = a1 * b1 +a2 * b5+ a3 * b9 + a4 *b13;
                int r5 = a5 * b1 +a6 * b5+ a7 * b9 + a8 *b13;
                int r9 = a9 * b1 +a10 * b5+ a11 * b9 + a12 *b13;
                int r13 = a13 * b1 +a14 * b5+ a15 * b9 + a16 *b13;

                int r2 = a1 * b2 +a2 * b6+ a3 * b10 + a4 *b14;
                int r6 = a5 * b2 +a6 * b6+ a7 * b10 + a8 *b14;
                int r10 = a9 * b2 +a10 * b6+ a11 * b10 + a12 *b14;
                int r14 = a13 * b2 +a14 * b6+ a15 * b10 + a16 *b14;

                int r3 = a1 * b3 +a2 * b7+ a3 * b11 + a4 *b15;
                int r7 = a5 * b3 +a6 * b7+ a7 * b11 + a8 *b15;
                int r11 = a9 * b3 +a10 * b7+ a11 * b11 + a12 *b15;
                int r15 = a13 * b3 +a14 * b7+ a15 * b11 + a16 *b15;

                int r4 = a1 * b4 +a2 * b8+ a3 * b12 + a4 *b16;
                int r8 = a5 * b4 +a6 * b8+ a7 * b12 + a8 *b16;
                int r12 = a9 * b4 +a10 * b8+ a11 * b12 + a12 *b16;
                int r16 = a13 * b4 +a14 * b8+ a15 * b12 + a16 *b16;
                o41.setText("   " + r1+ "   " + r2 + "   " + r3 + "   " + r4 );
                o42.setText("   " + r5+ "   " + r6 + "   " + r7 + "    " + r8 );
                o43.setText("   " + r9 + "   " + r10 + "   " + r11+ "   " + r12 );
                o44.setText("   " + r13+ "   " + r14 + "   " + r15+ "   "+r16);
                // Only the 4x4 panel stays visible.
                q2.setVisibility(View.INVISIBLE);
                q1.setVisibility(View.INVISIBLE);
                q3.setVisibility(View.VISIBLE);

            }
            catch (Exception e){
                q1.setVisibility(View.INVISIBLE);
                q2.setVisibility(View.INVISIBLE);
                q3.setVisibility(View.INVISIBLE);
                Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens Activity_matrica without finishing this screen, so this screen stays on the back
     * stack.
     */
    public void menu_k(View view) {
        Intent intent = new Intent(this, Activity_matrica.class);
        startActivity(intent);
    }

    /**
     * Empties all sixteen cells, hidden ones included, but leaves any visible result panel as it
     * is. The next pause then saves the empty strings.
     */
    public void c_c(View view) {
        A1.setText("");
        A5.setText("");
        A9.setText("");
        A13.setText("");

        A2.setText("");
        A6.setText("");
        A10.setText("");
        A14.setText("");

        A3.setText("");
        A7.setText("");
        A11.setText("");
        A15.setText("");

        A4.setText("");
        A8.setText("");
        A12.setText("");
        A16.setText("");
    }

    /**
     * Stores the sixteen cell texts under keys k1–k16, the same keys LoadText reads back. Empty
     * and non-numeric text is stored as typed.
     */
    void saveText() {
        // класс предпочтений
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Разделяем данные по ключам.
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
        ed.putString("k13", A13.getText().toString());
        ed.putString("k14", A14.getText().toString());
        ed.putString("k15", A15.getText().toString());
        ed.putString("k16", A16.getText().toString());
        // commit writes synchronously before the lifecycle callback returns.
        ed.commit();
    }

    /**
     * On the first run no key exists, so every cell gets the empty default, and solving right away
     * shows the enter-numbers toast.
     */
    void LoadText() {
        sPref = getPreferences(MODE_PRIVATE);
        // Each key kN maps back to field AN, mirroring saveText.
        String a1 = sPref.getString("k1", "");
        String a2 = sPref.getString("k2", "");
        String a3 = sPref.getString("k3", "");
        String a4 = sPref.getString("k4", "");
        String a5 = sPref.getString("k5", "");
        String a6 = sPref.getString("k6", "");
        String a7 = sPref.getString("k7", "");
        String a8 = sPref.getString("k8", "");
        String a9 = sPref.getString("k9", "");
        String a10 = sPref.getString("k10", "");
        String a11 = sPref.getString("k11", "");
        String a12 = sPref.getString("k12", "");
        String a13 = sPref.getString("k13", "");
        String a14 = sPref.getString("k14", "");
        String a15= sPref.getString("k15", "");
        String a16 = sPref.getString("k16", "");

        A1.setText(a1);
        A2.setText(a2);
        A3.setText(a3);
        A4.setText(a4);
        A5.setText(a5);
        A6.setText(a6);
        A7.setText(a7);
        A8.setText(a8);
        A9.setText(a9);
        A10.setText(a10);
        A11.setText(a11);
        A12.setText(a12);
        A13.setText(a13);
        A14.setText(a14);
        A15.setText(a15);
        A16.setText(a16);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same save as in onPause and onStop; by this point it rewrites values already stored.
        saveText();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stores the entries again; they are unchanged since onPause unless code ran in between.
        saveText();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause is the earliest of the three callbacks, so entries are saved even if the process
        // is later killed without onStop or onDestroy.
        saveText();
    }

    /**
     * Fills all sixteen cells, hidden ones included, whatever the current size. Values come from
     * nextInt(20), so each lies between 0 and 19 and is never negative.
     */
    public void gen_kvadrat(View view) {
        Random r = new Random();
        int a;
        // A new Random per call, seeded by the platform default, so each press gives a fresh
        // matrix.
        a = r.nextInt(20);
        A1.setText("" + a);
        a = r.nextInt(20);
        A5.setText("" + a);
        a = r.nextInt(20);
        A9.setText("" + a);
        a = r.nextInt(20);
        A13.setText("" + a);

        a = r.nextInt(20);
        A2.setText("" + a);
        a = r.nextInt(20);
        A6.setText("" + a);
        a = r.nextInt(20);
        A10.setText("" + a);
        a = r.nextInt(20);
        A14.setText("" + a);

        a = r.nextInt(20);
        A3.setText("" + a);
        a = r.nextInt(20);
        A7.setText("" + a);
        a = r.nextInt(20);
        A11.setText("" + a);
        a = r.nextInt(20);
        A15.setText("" + a);

        a = r.nextInt(20);
        A4.setText("" + a);
        a = r.nextInt(20);
        A8.setText("" + a);
        a = r.nextInt(20);
        A12.setText("" + a);
        a = r.nextInt(20);
        A16.setText("" + a);
    }
    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity, and Activity_matrica is then started as a
        // new screen instead of simply returning to the previous one.
        super.onBackPressed();
        Intent intent = new Intent(this, Activity_matrica.class);
        startActivity(intent);
    }


}
