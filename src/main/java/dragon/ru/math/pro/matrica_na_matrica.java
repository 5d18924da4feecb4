/*
 * Multiplies two square matrices of order 2, 3 or 4, typed into two 4x4 grids of text fields, and
 * shows each product entry both as its written-out sum of products and as a float value. The grids
 * are row-major: A1 to A4 are the first row of the left matrix and B1 to B4 the first row of the
 * right. The size handlers hide the cells outside the top-left block of the chosen order and store
 * that order in size, and reshenie_naMatrica reads size to pick its branch. All 32 inputs are
 * written to activity preferences when the activity pauses, stops or is destroyed, and read back
 * in onCreate. A context menu on one button offers a main screen, a help dialog and an email
 * chooser, and the random-fill and clear handlers act on every field whatever order is chosen.
 */
package dragon.ru.math.pro;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;

import java.util.Random;

public class matrica_na_matrica extends Activity {
    /**
     * Reassigned from getPreferences in both saveText and LoadText, so neither depends on it
     * having been set earlier.
     */
    SharedPreferences sPref;
    /**
     * Left-matrix inputs in row-major order of a 4x4 grid: A1–A4 are row one, A5–A8 row two,
     * A9–A12 row three and A13–A16 row four. A smaller order uses only the top-left block, so
     * order 2 reads A1, A2, A5 and A6.
     */
    public EditText A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16;
    /**
     * Right-matrix inputs laid out like the A fields, so Bk sits at the same row and column as Ak.
     */
    public EditText B1, B2, B3, B4, B5, B6, B7, B8, B9, B10, B11, B12, B13, B14, B15, B16;
    /**
     * A21–A24, o1 and o2 hold the 2x2 result: the expressions in row-major order, then one line of
     * values per row. A31–A39 and o31–o33 do the same for the 3x3 result.
     */
    public TextView A21, A22, A23, A24, o1, o2, A31, A32, A33, A34, A35, A36, A37, A38, A39, o31, o32, o33;
    /**
     * Expression labels for the 4x4 product, one per entry in row-major order. A41 is row one,
     * column one, and A416 is row four, column four.
     */
    public TextView A41, A42, A43, A44, A45, A46, A47, A48, A49, A410, A411, A412, A413, A414, A415, A416;
    /**
     * Value lines for the 4x4 product, one per result row.
     */
    public TextView o41, o42, o43, o44;
    /**
     * Result panels: q3 holds the 2x2 output, q1 the 3x3 and q2 the 4x4. After a successful
     * calculation exactly one of them is visible.
     */
    public HorizontalScrollView q1, q2, q3;
    /**
     * Order of the matrices, 2, 3 or 4, set only by the na_ handlers. It starts at 4 and is not
     * saved, so a recreated activity computes the 4x4 product until a size button is tapped again.
     */
    int size = 4;
    /**
     * Button whose long press opens the context menu.
     */
    public Button d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call, or every lookup below returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrica_na_matrica);
        d = (Button) findViewById(R.id.button38);
        // Registering the button makes a long press on it call onCreateContextMenu.
        registerForContextMenu(d);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();

        // loadAd starts the request asynchronously, so onCreate goes on without waiting for the
        // ad.
        adView.loadAd(adRequest);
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
        B1 = (EditText) findViewById(R.id.B1);
        B2 = (EditText) findViewById(R.id.B2);
        B3 = (EditText) findViewById(R.id.B3);
        B4 = (EditText) findViewById(R.id.B4);
        B5 = (EditText) findViewById(R.id.B5);
        B6 = (EditText) findViewById(R.id.B6);
        B7 = (EditText) findViewById(R.id.B7);
        B8 = (EditText) findViewById(R.id.B8);
        B9 = (EditText) findViewById(R.id.B9);
        B10 = (EditText) findViewById(R.id.B10);
        B11 = (EditText) findViewById(R.id.B11);
        B12 = (EditText) findViewById(R.id.B12);
        B13 = (EditText) findViewById(R.id.B13);
        B14 = (EditText) findViewById(R.id.B14);
        B15 = (EditText) findViewById(R.id.B15);
        B16 = (EditText) findViewById(R.id.B16);
        A21 = (TextView) findViewById(R.id.A21);
        A22 = (TextView) findViewById(R.id.A22);
        A23 = (TextView) findViewById(R.id.A23);
        A24 = (TextView) findViewById(R.id.A24);
        o1 = (TextView) findViewById(R.id.O1);
        o2 = (TextView) findViewById(R.id.O2);
        A31 = (TextView) findViewById(R.id.A31);
        A32 = (TextView) findViewById(R.id.A32);
        A33 = (TextView) findViewById(R.id.A33);
        A34 = (TextView) findViewById(R.id.A34);
        A35 = (TextView) findViewById(R.id.A35);
        A36 = (TextView) findViewById(R.id.A36);
        A37 = (TextView) findViewById(R.id.A37);
        A38 = (TextView) findViewById(R.id.A38);
        A39 = (TextView) findViewById(R.id.A39);
        o31 = (TextView) findViewById(R.id.o31);
        o32 = (TextView) findViewById(R.id.o32);
        o33 = (TextView) findViewById(R.id.o33);
        A41 = (TextView) findViewById(R.id.A41);
        A42 = (TextView) findViewById(R.id.A42);
        A43 = (TextView) findViewById(R.id.A43);
        A44 = (TextView) findViewById(R.id.A44);
        A45 = (TextView) findViewById(R.id.A45);
        A46 = (TextView) findViewById(R.id.A46);
        A47 = (TextView) findViewById(R.id.A47);
        A48 = (TextView) findViewById(R.id.A48);
        A49 = (TextView) findViewById(R.id.A49);
        A410 = (TextView) findViewById(R.id.A410);
        A411 = (TextView) findViewById(R.id.A411);
        A412 = (TextView) findViewById(R.id.A412);
        A413 = (TextView) findViewById(R.id.A413);
        A414 = (TextView) findViewById(R.id.A414);
        A415 = (TextView) findViewById(R.id.A415);
        A416 = (TextView) findViewById(R.id.A416);
        o41 = (TextView) findViewById(R.id.o41);
        o42 = (TextView) findViewById(R.id.o42);
        o43 = (TextView) findViewById(R.id.o43);
        o44 = (TextView) findViewById(R.id.o44);
        q1 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView34);
        q2 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView35);
        q3 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView37);
        // No product exists yet, so all three result panels start hidden; reshenie_naMatrica
        // reveals the one that matches size.
        q1.setVisibility(View.INVISIBLE);
        q2.setVisibility(View.INVISIBLE);
        q3.setVisibility(View.INVISIBLE);
        // Must run after all 32 input fields are looked up, because it writes the saved text
        // straight into them.
        LoadText();
    }
    //меню
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo
            menuInfo) {
        // Ids 1, 2 and 4 are the values onContextItemSelected switches on; the first argument is
        // the group and the third the display order.
        menu.add(0, 1, 0, "Главная");
        menu.add(0, 2, 0, "Помощь");
        menu.add(0, 4, 0, "Обратная связь");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Each branch opens another screen or a dialog. The help branch returns true at once, and
        // the other branches break and pass the item to the superclass, whose result is returned.
        switch (item.getItemId()) {
            case 1: { //Главная
                // Starts Activity_matrica on top of this one. This activity is not finished here,
                // so it stays in the back stack.
                Intent i = new Intent(this, Activity_matrica.class);
                startActivity(i);
            }
            break;
            case 2: { //Справка
                // setCancelable(false) stops back or an outside touch from closing the dialog, so
                // only the OK button closes it, through cancel().
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Помощь!")
                        .setMessage(R.string.help)
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                // The dialog appears only after create and show; the builder by itself displays
                // nothing.
                AlertDialog alert = builder.create();
                alert.show();
            }
            return true;
            case 3: { //О программе
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("О программе!")
                        .setMessage("\"Данная программа Предназначена для решения матричных выражений")
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
            }
            break;
            case 4: { //Обратная связь
                // Builds an ACTION_SEND intent with the message/rfc822 type and one fixed
                // recipient in EXTRA_EMAIL, plus a prefilled subject and body. It then lets the
                // user pick an app from a chooser.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Ошибка");
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
            }
            break;
        }
        // Reached for every id except 2. The superclass result becomes this method's return value.
        return super.onContextItemSelected(item);
    }

    /**
     * Switches to order 2 by hiding every cell outside the top-left 2x2 block, which is A1, A2,
     * A5, A6 and the matching B cells. INVISIBLE keeps the hidden cells' space in the layout and
     * keeps their text. That text is still saved, filled and cleared, but the order-2 branch never
     * reads it.
     */
    public void na_2x2(View view) {
        size = 2;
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
        B3.setVisibility(View.INVISIBLE);
        B4.setVisibility(View.INVISIBLE);
        B7.setVisibility(View.INVISIBLE);
        B8.setVisibility(View.INVISIBLE);
        B9.setVisibility(View.INVISIBLE);
        B10.setVisibility(View.INVISIBLE);
        B11.setVisibility(View.INVISIBLE);
        B12.setVisibility(View.INVISIBLE);
        B13.setVisibility(View.INVISIBLE);
        B14.setVisibility(View.INVISIBLE);
        B15.setVisibility(View.INVISIBLE);
        B16.setVisibility(View.INVISIBLE);
    }
    /**
     * Order 3 shows the top-left 3x3 block (A1–A3, A5–A7, A9–A11) and hides the fourth column and
     * fourth row. Every cell that na_2x2 may have hidden is set explicitly, so the outcome is the
     * same whichever size was active before.
     */
    public void na_3x3(View view) {
        size = 3;
        A3.setVisibility(View.VISIBLE);
        A4.setVisibility(View.INVISIBLE);
        A7.setVisibility(View.VISIBLE);
        A8.setVisibility(View.INVISIBLE);
        A9.setVisibility(View.VISIBLE);
        A10.setVisibility(View.VISIBLE);
        A11.setVisibility(View.VISIBLE);
        A12.setVisibility(View.INVISIBLE);
        A13.setVisibility(View.INVISIBLE);
        A14.setVisibility(View.INVISIBLE);
        A15.setVisibility(View.INVISIBLE);
        A16.setVisibility(View.INVISIBLE);
        B3.setVisibility(View.VISIBLE);
        B4.setVisibility(View.INVISIBLE);
        B7.setVisibility(View.VISIBLE);
        B8.setVisibility(View.INVISIBLE);
        B9.setVisibility(View.VISIBLE);
        B10.setVisibility(View.VISIBLE);
        B11.setVisibility(View.VISIBLE);
        B12.setVisibility(View.INVISIBLE);
        B13.setVisibility(View.INVISIBLE);
        B14.setVisibility(View.INVISIBLE);
        B15.setVisibility(View.INVISIBLE);
        B16.setVisibility(View.INVISIBLE);
    }
    /**
     * Makes all 32 cells visible again. No handler ever hides A1, A2, A5, A6 or their B
     * counterparts, so they are left alone here.
     */
    public void na_4x4(View view) {
        size = 4;
        A3.setVisibility(View.VISIBLE);
        A4.setVisibility(View.VISIBLE);
        A7.setVisibility(View.VISIBLE);
        A8.setVisibility(View.VISIBLE);
        A9.setVisibility(View.VISIBLE);
        A10.setVisibility(View.VISIBLE);
        A11.setVisibility(View.VISIBLE);
        A12.setVisibility(View.VISIBLE);
        A13.setVisibility(View.VISIBLE);
        A14.setVisibility(View.VISIBLE);
        A15.setVisibility(View.VISIBLE);
        A16.setVisibility(View.VISIBLE);
        B3.setVisibility(View.VISIBLE);
        B4.setVisibility(View.VISIBLE);
        B7.setVisibility(View.VISIBLE);
        B8.setVisibility(View.VISIBLE);
        B9.setVisibility(View.VISIBLE);
        B10.setVisibility(View.VISIBLE);
        B11.setVisibility(View.VISIBLE);
        B12.setVisibility(View.VISIBLE);
        B13.setVisibility(View.VISIBLE);
        B14.setVisibility(View.VISIBLE);
        B15.setVisibility(View.VISIBLE);
        B16.setVisibility(View.VISIBLE);
    }
    /**
     * Computes C = A·B for the current size with C[i][j] = sum over k of A[i][k]·B[k][j]. Each
     * branch parses its cells into floats, writes every entry's expression from the raw field
     * text, computes the sums, writes one line per result row and shows only that size's panel.
     * size only ever holds 2, 3 or 4, so exactly one of the three independent ifs runs.
     */
    public void reshenie_naMatrica(View view) {
        // Float.parseFloat throws NumberFormatException on an empty or non-numeric field. Each
        // branch parses before it writes, so the catch below ends the method with no label
        // changed; it hides the result panels and asks for numbers.
        try {
            if (size == 2) {
                // The 2x2 block maps a1..a4 to A1, A2, A5, A6 and b1..b4 to B1, B2, B5, B6, which
                // is row one and then row two.
                float a1 = Float.parseFloat("" + A1.getText());
                float a2 = Float.parseFloat(A2.getText().toString());
                float a3 = Float.parseFloat(A5.getText().toString());
                float a4 = Float.parseFloat(A6.getText().toString());
                float b1 = Float.parseFloat(B1.getText().toString());
                float b2 = Float.parseFloat(B2.getText().toString());
                float b3 = Float.parseFloat(B5.getText().toString());
                float b4 = Float.parseFloat(B6.getText().toString());
                // The labels echo the field text as typed, so "1.50" appears unchanged even though
                // its value is parsed as 1.5.
                A21.setText("   " + A1.getText() + " * " + B1.getText() + " + " + A2.getText() + " * " + B5.getText() + "   ");
                A23.setText("   " + A5.getText() + " * " + B1.getText() + " + " + A6.getText() + " * " + B5.getText() + "   ");
                A22.setText("   " + A1.getText() + " * " + B2.getText() + " + " + A2.getText() + " * " + B6.getText() + "   ");
                A24.setText("   " + A5.getText() + " * " + B2.getText() + " + " + A6.getText() + " * " + B6.getText() + "   ");
                // x1 and x3 form result row one, and x2 and x4 form row two, so x2 is row two,
                // column one. Example: A = [[1,2],[3,4]] and B = [[5,6],[7,8]] give x1 = 1·5+2·7 =
                // 19, x3 = 1·6+2·8 = 22, x2 = 3·5+4·7 = 43 and x4 = 3·6+4·8 = 50. o1 then reads
                // 19.0 22.0 and o2 reads 43.0 50.0.
                float x1, x2, x3, x4;
                x1 = a1 * b1 + a2 * b3;
                x2 = a3 * b1 + a4 * b3;
                x3 = a1 * b2 + a2 * b4;
                x4 = a3 * b2 + a4 * b4;
                // Concatenating a float always prints a decimal part, such as 19.0. Text beyond
                // float range parses to Infinity, and that is what gets printed.
                o1.setText("   " + x1 + "   " + x3 + "   ");
                o2.setText("   " + x2 + "   " + x4 + "   ");
                // The other two panels are hidden so that output from an earlier size does not
                // stay on screen.
                q3.setVisibility(View.VISIBLE);
                q2.setVisibility(View.INVISIBLE);
                q1.setVisibility(View.INVISIBLE);
            }
            if (size == 3) {
                // Unlike the 2x2 branch, the variables number the 3x3 block straight through, so
                // a4–a6 are A5–A7 and a7–a9 are A9–A11; b follows the same pattern.
                float a1 = Float.parseFloat(A1.getText().toString());
                float a2 = Float.parseFloat(A2.getText().toString());
                float a3 = Float.parseFloat(A3.getText().toString());
                float a4 = Float.parseFloat(A5.getText().toString());
                float a5 = Float.parseFloat(A6.getText().toString());
                float a6 = Float.parseFloat(A7.getText().toString());
                float a7 = Float.parseFloat(A9.getText().toString());
                float a8 = Float.parseFloat(A10.getText().toString());
                float a9 = Float.parseFloat(A11.getText().toString());
                float b1 = Float.parseFloat(B1.getText().toString());
                float b2 = Float.parseFloat(B2.getText().toString());
                float b3 = Float.parseFloat(B3.getText().toString());
                float b4 = Float.parseFloat(B5.getText().toString());
                float b5 = Float.parseFloat(B6.getText().toString());
                float b6 = Float.parseFloat(B7.getText().toString());
                float b7 = Float.parseFloat(B9.getText().toString());
                float b8 = Float.parseFloat(B10.getText().toString());
                float b9 = Float.parseFloat(B11.getText().toString());
                // Labels follow row-major result positions: A31–A33 are row one, A34–A36 row two
                // and A37–A39 row three. Each label writes out an entry's three products.
                A31.setText("   " + A1.getText() + " * " + B1.getText() + " + " + A2.getText() + " * " + B5.getText() + " + " + A3.getText() + " * " + B9.getText() + "   ");
                A34.setText("   " + A5.getText() + " * " + B1.getText() + " + " + A6.getText() + " *  " + B5.getText() + " + " + A7.getText() + " * " + B9.getText() + "   ");
                A37.setText("   " + A9.getText() + " * " + B1.getText() + " + " + A10.getText() + " * " + B5.getText() + " + " + A11.getText() + " * " + B9.getText() + "   ");
                A32.setText("   " + A1.getText() + " * " + B2.getText() + " + " + A2.getText() + " * " + B6.getText() + " + " + A3.getText() + " * " + B10.getText() + "   ");
                A35.setText("   " + A5.getText() + " * " + B2.getText() + " + " + A6.getText() + " * " + B6.getText() + " + " + A7.getText() + " * " + B10.getText() + "   ");
                A38.setText("   " + A9.getText() + " * " + B2.getText() + " + " + A10.getText() + " * " + B6.getText() + " + " + A11.getText() + " * " + B10.getText() + "   ");
                A33.setText("   " + A1.getText() + " * " + B3.getText() + " + " + A2.getText() + " * " + B7.getText() + " + " + A3.getText() + " * " + B11.getText() + "   ");
                A36.setText("   " + A5.getText() + " * " + B3.getText() + " + " + A6.getText() + " * " + B7.getText() + " + " + A7.getText() + " * " + B11.getText() + "   ");
                A39.setText("   " + A9.getText() + " * " + B3.getText() + " + " + A10.getText() + " * " + B7.getText() + " + " + A11.getText() + " * " + B11.getText() + "   ");
                // Here xk is the k-th entry in row-major order, and each o3 line prints its row in
                // order. Example: with A the identity and B = [[1,2,3],[4,5,6],[7,8,9]], x1 =
                // 1·1+0·4+0·7 = 1, x2 = 2 and x3 = 3, so o31 reads 1.0 2.0 3.0, the first row of
                // B.
                float x1, x2, x3, x4, x5, x6, x7, x8, x9;
                x1 = a1 * b1 + a2 * b4 + a3 * b7;
                x4 = a4 * b1 + a5 * b4 + a6 * b7;
                x7 = a7 * b1 + a8 * b4 + a9 * b7;
                x2 = a1 * b2 + a2 * b5 + a3 * b8;
                x5 = a4 * b2 + a5 * b5 + a6 * b8;
                x8 = a7 * b2 + a8 * b5 + a9 * b8;
                x3 = a1 * b3 + a2 * b6 + a3 * b9;
                x6 = a4 * b3 + a5 * b6 + a6 * b9;
                x9 = a7 * b3 + a8 * b6 + a9 * b9;
                o31.setText("   " + x1 + "   " + x2 + "   " + x3 + "   ");
                o32.setText("   " + x4 + "   " + x5 + "   " + x6 + "   ");
                o33.setText("   " + x7 + "   " + x8 + "   " + x9 + "   ");
                // Shows only the 3x3 panel.
                q1.setVisibility(View.VISIBLE);
                q2.setVisibility(View.INVISIBLE);
                q3.setVisibility(View.INVISIBLE);
            }
            if (size == 4) {
                // The 4x4 branch reads every field, so ak is Ak and sits at row (k−1)/4+1, column
                // (k−1)%4+1; b follows the same rule.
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
                float a13 = Float.parseFloat(A13.getText().toString());
                float a14 = Float.parseFloat(A14.getText().toString());
                float a15 = Float.parseFloat(A15.getText().toString());
                float a16 = Float.parseFloat(A16.getText().toString());
                float b1 = Float.parseFloat(B1.getText().toString());
                float b2 = Float.parseFloat(B2.getText().toString());
                float b3 = Float.parseFloat(B3.getText().toString());
                float b4 = Float.parseFloat(B4.getText().toString());
                float b5 = Float.parseFloat(B5.getText().toString());
                float b6 = Float.parseFloat(B6.getText().toString());
                float b7 = Float.parseFloat(B7.getText().toString());
                float b8 = Float.parseFloat(B8.getText().toString());
                float b9 = Float.parseFloat(B9.getText().toString());
                float b10 = Float.parseFloat(B10.getText().toString());
                float b11 = Float.parseFloat(B11.getText().toString());
                float b12 = Float.parseFloat(B12.getText().toString());
                float b13 = Float.parseFloat(B13.getText().toString());
                float b14 = Float.parseFloat(B14.getText().toString());
                float b15 = Float.parseFloat(B15.getText().toString());
                float b16 = Float.parseFloat(B16.getText().toString());
                // Each A4k label shows entry k in row-major order as the four products of a row of
                // A with a column of B. For example, A46 is row two times column two.
                A41.setText("   " + A1.getText() + " * " + B1.getText() + " + " + A2.getText() + " * " + B5.getText() + " + " + A3.getText() + " * " + B9.getText() + " + " + A4.getText() + " * " + B13.getText() + "   ");
                A45.setText("   " + A5.getText() + " * " + B1.getText() + " + " + A6.getText() + " * " + B5.getText() + " + " + A7.getText() + " * " + B9.getText() + " + " + A8.getText() + " * " + B13.getText() + "   ");
                A49.setText("   " + A9.getText() + " * " + B1.getText() + " + " + A10.getText() + " * " + B5.getText() + " + " + A11.getText() + " * " + B9.getText() + " + " + A12.getText() + " * " + B13.getText() + "   ");
                A413.setText("   " + A13.getText() + " * " + B1.getText() + " + " + A14.getText() + " * " + B5.getText() + " + " + A15.getText() + " * " + B9.getText() + " + " + A16.getText() + " * " + B13.getText() + "   ");
                A42.setText("   " + A1.getText() + " * " + B2.getText() + " + " + A2.getText() + " * " + B6.getText() + " + " + A3.getText() + " * " + B10.getText() + " + " + A4.getText() + " * " + B14.getText() + "   ");
                A46.setText("   " + A5.getText() + " * " + B2.getText() + " + " + A6.getText() + " * " + B6.getText() + " + " + A7.getText() + " * " + B10.getText() + " + " + A8.getText() + " * " + B14.getText() + "   ");
                A410.setText("   " + A9.getText() + " * " + B2.getText() + " + " + A10.getText() + " * " + B6.getText() + " + " + A11.getText() + " * " + B10.getText() + " + " + A12.getText() + " * " + B14.getText() + "   ");
                A414.setText("   " + A13.getText() + " * " + B2.getText() + " + " + A14.getText() + " * " + B6.getText() + " + " + A15.getText() + " * " + B10.getText() + " + " + A16.getText() + " * " + B14.getText() + "   ");
                A43.setText("   " + A1.getText() + " * " + B3.getText() + " + " + A2.getText() + " * " + B7.getText() + " + " + A3.getText() + " * " + B11.getText() + " + " + A4.getText() + " * " + B15.getText() + "   ");
                A47.setText("   " + A5.getText() + " * " + B3.getText() + " + " + A6.getText() + " * " + B7.getText() + " + " + A7.getText() + " * " + B11.getText() + " + " + A8.getText() + " * " + B15.getText() + "   ");
                A411.setText("   " + A9.getText() + " * " + B3.getText() + " + " + A10.getText() + " * " + B7.getText() + " + " + A11.getText() + " * " + B11.getText() + " + " + A12.getText() + " * " + B15.getText() + "   ");
                A415.setText("   " + A13.getText() + " * " + B3.getText() + " + " + A14.getText() + " * " + B7.getText() + " + " + A15.getText() + " * " + B11.getText() + " + " + A16.getText() + " * " + B15.getText() + "   ");
                A44.setText("   " + A1.getText() + " * " + B4.getText() + " + " + A2.getText() + " * " + B8.getText() + " + " + A3.getText() + " * " + B12.getText() + " + " + A4.getText() + " * " + B16.getText() + "   ");
                A48.setText("   " + A5.getText() + " * " + B4.getText() + " + " + A6.getText() + " * " + B8.getText() + " + " + A7.getText() + " * " + B12.getText() + " + " + A8.getText() + " * " + B16.getText() + "   ");
                A412.setText("   " + A9.getText() + " * " + B4.getText() + " + " + A10.getText() + " * " + B8.getText() + " + " + A11.getText() + " * " + B12.getText() + " + " + A12.getText() + " * " + B16.getText() + "   ");
                A416.setText("   " + A13.getText() + " * " + B4.getText() + " + " + A14.getText() + " * " + B8.getText() + " + " + A15.getText() + " * " + B12.getText() + " + " + A16.getText() + " * " + B16.getText() + "   ");
                // Uses the same row-major numbering as the labels, so x1–x4 are row one. With
                // A1..A4 = 1, 2, 3, 4 and column one of B (B1, B5, B9, B13) = 1, 0, 0, 1, x1 =
                // 1·1+2·0+3·0+4·1 = 5.
                float x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16;
                x1 = a1 * b1 + a2 * b5 + a3 * b9 + a4 * b13;
                x5 = a5 * b1 + a6 * b5 + a7 * b9 + a8 * b13;
                x9 = a9 * b1 + a10 * b5 + a11 * b9 + a12 * b13;
                x13 = a13 * b1 + a14 * b5 + a15 * b9 + a16 * b13;
                x2 = a1 * b2 + a2 * b6 + a3 * b10 + a4 * b14;
                x6 = a5 * b2 + a6 * b6 + a7 * b10 + a8 * b14;
                x10 = a9 * b2 + a10 * b6 + a11 * b10 + a12 * b14;
                x14 = a13 * b2 + a14 * b6 + a15 * b10 + a16 * b14;
                x3 = a1 * b3 + a2 * b7 + a3 * b11 + a4 * b15;
                x7 = a5 * b3 + a6 * b7 + a7 * b11 + a8 * b15;
                x11 = a9 * b3 + a10 * b7 + a11 * b11 + a12 * b15;
                x15 = a13 * b3 + a14 * b7 + a15 * b11 + a16 * b15;
                x4 = a1 * b4 + a2 * b8 + a3 * b12 + a4 * b16;
                x8 = a5 * b4 + a6 * b8 + a7 * b12 + a8 * b16;
                x12 = a9 * b4 + a10 * b8 + a11 * b12 + a12 * b16;
                x16 = a13 * b4 + a14 * b8 + a15 * b12 + a16 * b16;
                // Unlike the smaller sizes, these lines start with one space and have no trailing
                // padding.
                o41.setText(" " + x1 + "   " + x2 + "   " + x3 + "   " + x4);
                o42.setText(" " + x5 + "   " + x6 + "   " + x7+ "   " + x8);
                o43.setText(" " + x9 + "   " + x10 + "   " + x11 + "   " + x12);
                o44.setText(" " + x13 + "   " + x14 + "   " + x15 + "   " + x16);
                // Shows only the 4x4 panel.
                q2.setVisibility(View.VISIBLE);
                q1.setVisibility(View.INVISIBLE);
                q3.setVisibility(View.INVISIBLE);
            }
        }
        catch (Exception e) {
            // All three panels are hidden, not just the current size's, so no earlier result stays
            // on screen beside input that failed to parse.
            q1.setVisibility(View.INVISIBLE);
            q2.setVisibility(View.INVISIBLE);
            q3.setVisibility(View.INVISIBLE);
            Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Clears all 32 cells, visible or not. size and the result panels are left alone, so a shown
     * result stays until the next calculation.
     */
    public void empty_m(View view) {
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
        B1.setText("");
        B5.setText("");
        B9.setText("");
        B13.setText("");
        B2.setText("");
        B6.setText("");
        B10.setText("");
        B14.setText("");
        B3.setText("");
        B7.setText("");
        B11.setText("");
        B15.setText("");
        B4.setText("");
        B8.setText("");
        B12.setText("");
        B16.setText("");
    }
    /**
     * Opens the matrix menu screen from the beta package as a new activity on top of this one.
     */
    public void menu_m(View view) {
        Intent intent = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
        startActivity(intent);
    }

    /**
     * All three lifecycle hooks save the fields. On a normal exit, onPause, onStop and onDestroy
     * each write the same 32 values, and each write is committed before the hook returns.
     */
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
     * Saving here as well keeps the stored text current every time the activity leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveText();
    }

    /**
     * super.onBackPressed finishes this activity first, and then the matrix menu is started as a
     * new activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
        startActivity(intent);
    }
    /**
     * Fills all 32 cells, hidden ones included, with integers from 0 to 19 taken from
     * Random.nextInt(20). It neither changes size nor computes anything. Each value is a plain
     * integer such as "7", which Float.parseFloat accepts.
     */
    public void gen_na_matrica (View view) {
        Random random = new Random();
        A1.setText(""+ random.nextInt(20));
        A5.setText(""+ random.nextInt(20));
        A9.setText(""+ random.nextInt(20));
        A13.setText(""+ random.nextInt(20));
        A2.setText(""+ random.nextInt(20));
        A6.setText(""+ random.nextInt(20));
        A10.setText(""+ random.nextInt(20));
        A14.setText(""+ random.nextInt(20));
        A3.setText(""+ random.nextInt(20));
        A7.setText(""+ random.nextInt(20));
        A11.setText(""+ random.nextInt(20));
        A15.setText(""+ random.nextInt(20));
        A4.setText(""+ random.nextInt(20));
        A8.setText(""+ random.nextInt(20));
        A12.setText(""+ random.nextInt(20));
        A16.setText(""+ random.nextInt(20));
        B1.setText(""+ random.nextInt(20));
        B5.setText(""+ random.nextInt(20));
        B9.setText(""+  random.nextInt(20));
        B13.setText(""+ random.nextInt(20));
        B2.setText(""+ random.nextInt(20));
        B6.setText(""+ random.nextInt(20));
        B10.setText(""+ random.nextInt(20));
        B14.setText(""+ random.nextInt(20));
        B3.setText(""+ random.nextInt(20));
        B7.setText(""+ random.nextInt(20));
        B11.setText(""+ random.nextInt(20));
        B15.setText(""+ random.nextInt(20));
        B4.setText(""+ random.nextInt(20));
        B8.setText(""+ random.nextInt(20));
        B12.setText(""+ random.nextInt(20));
        B16.setText(""+ random.nextInt(20));
    }
    /**
     * Writes each A cell under keys m1..m16 and each B cell under mm1..mm16, matching the cell
     * number. getPreferences returns a store private to this activity, and commit writes
     * synchronously. Empty fields are saved as empty strings, and LoadText restores them as they
     * are.
     */
    void saveText()
    {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("m1", A1.getText().toString());
        ed.putString("m2", A2.getText().toString());
        ed.putString("m3", A3.getText().toString());
        ed.putString("m4", A4.getText().toString());
        ed.putString("m5", A5.getText().toString());
        ed.putString("m6", A6.getText().toString());
        ed.putString("m7", A7.getText().toString());
        ed.putString("m8", A8.getText().toString());
        ed.putString("m9", A9.getText().toString());
        ed.putString("m10", A10.getText().toString());
        ed.putString("m11", A11.getText().toString());
        ed.putString("m12", A12.getText().toString());
        ed.putString("m13", A13.getText().toString());
        ed.putString("m14", A14.getText().toString());
        ed.putString("m15", A15.getText().toString());
        ed.putString("m16", A16.getText().toString());
        ed.putString("mm1", B1.getText().toString());
        ed.putString("mm2", B2.getText().toString());
        ed.putString("mm3", B3.getText().toString());
        ed.putString("mm4", B4.getText().toString());
        ed.putString("mm5", B5.getText().toString());
        ed.putString("mm6", B6.getText().toString());
        ed.putString("mm7", B7.getText().toString());
        ed.putString("mm8", B8.getText().toString());
        ed.putString("mm9", B9.getText().toString());
        ed.putString("mm10", B10.getText().toString());
        ed.putString("mm11", B11.getText().toString());
        ed.putString("mm12", B12.getText().toString());
        ed.putString("mm13", B13.getText().toString());
        ed.putString("mm14", B14.getText().toString());
        ed.putString("mm15", B15.getText().toString());
        ed.putString("mm16", B16.getText().toString());
        ed.commit();
    }
    /**
     * Reverses saveText using the same keys. A missing key yields the empty default, so on first
     * start every cell is blank. Stored text is set without parsing, so anything typed earlier,
     * numeric or not, comes back unchanged; size and the result panels are not restored.
     */
    void LoadText(){
        sPref = getPreferences(MODE_PRIVATE);
        String s1 = sPref.getString("m1", "");
        String s2 = sPref.getString("m2", "");
        String s3 = sPref.getString("m3", "");
        String s4 = sPref.getString("m4", "");
        String s5 = sPref.getString("m5", "");
        String s6 = sPref.getString("m6", "");
        String s7 = sPref.getString("m7", "");
        String s8 = sPref.getString("m8", "");
        String s9 = sPref.getString("m9", "");
        String s10 = sPref.getString("m10", "");
        String s11 = sPref.getString("m11", "");
        String s12 = sPref.getString("m12", "");
        String s13 = sPref.getString("m13", "");
        String s14 = sPref.getString("m14", "");
        String s15 = sPref.getString("m15", "");
        String s16= sPref.getString("m16", "");
        String ss1 = sPref.getString("mm1", "");
        String ss2 = sPref.getString("mm2", "");
        String ss3 = sPref.getString("mm3", "");
        String ss4= sPref.getString("mm4", "");
        String ss5 = sPref.getString("mm5", "");
        String ss6 = sPref.getString("mm6", "");
        String ss7 = sPref.getString("mm7", "");
        String ss8 = sPref.getString("mm8", "");
        String ss9 = sPref.getString("mm9", "");
        String ss10 = sPref.getString("mm10", "");
        String ss11 = sPref.getString("mm11", "");
        String ss12 = sPref.getString("mm12", "");
        String ss13 = sPref.getString("mm13", "");
        String ss14 = sPref.getString("mm14", "");
        String ss15 = sPref.getString("mm15", "");
        String ss16 = sPref.getString("mm16", "");
        A1.setText(s1);
        A2.setText(s2);
        A3.setText(s3);
        A4.setText(s4);
        A5.setText(s5);
        A6.setText(s6);
        A7.setText(s7);
        A8.setText(s8);
        A9.setText(s9);
        A10.setText(s10);
        A11.setText(s11);
        A12.setText(s12);
        A13.setText(s13);
        A14.setText(s14);
        A15.setText(s15);
        A16.setText(s16);
        B1.setText(ss1);
        B2.setText(ss2);
        B3.setText(ss3);
        B4.setText(ss4);
        B5.setText(ss5);
        B6.setText(ss6);
        B7.setText(ss7);
        B8.setText(ss8);
        B9.setText(ss9);
        B10.setText(ss10);
        B11.setText(ss11);
        B12.setText(ss12);
        B13.setText(ss13);
        B14.setText(ss14);
        B15.setText(ss15);
        B16.setText(ss16);
    }
}
