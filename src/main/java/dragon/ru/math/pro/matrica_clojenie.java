/*
 * Provides a screen that adds two square matrices, A and B, of order 2, 3 or 4, typed as text into
 * two grids of sixteen fields each. The size buttons (two, three, fore) set the shared size field
 * and show or hide the outer rows and columns. Res then reads only the cells of the current size,
 * writes each cell's expression and float sum into one of three result panels, and shows the panel
 * for that size. Field text is restored from the activity's preferences on creation and written
 * back on pause, stop and destroy, so entries outlive the screen. A long press on one button opens
 * a menu that leads to Activity_matrica, a help dialog or an email composer.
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
import dragon.ru.math.beta.Activity_matrica;

import java.util.Random;

public class matrica_clojenie extends Activity{
    /**
     * Current matrix order, 2, 3 or 4, set only by two(), three() and fore(); Res picks its branch
     * from it. It starts at 4, so until a size button is pressed Res reads and adds all 16 cells
     * of each grid.
     */
    int size=4;

    public Button d,btn3,bth4;
    /**
     * Result panels, one per size: Res shows r1 for 3x3, r2 for 2x2 and r3 for 4x4, and hides the
     * other two.
     */
    public HorizontalScrollView r1;
    public HorizontalScrollView r2;
    public HorizontalScrollView r3;
    /**
     * Input cells of A and B, named by position in a row-major 4x4 grid: row one is 1, 2, 3, 44;
     * row two 5, 6, 7, 84; row three 9, 10, 11, 124; row four 134, 144, 154, 164. The fields
     * ending in 4 form the fourth column and fourth row, which three() hides; two() also hides 3,
     * 7, 9, 10 and 11.
     */
    public EditText A1, A2,A3,A5,A6,A7,A9,A10,A11,B1, B2,B3,B5,B6,B7,B9,B10,B11, A44, A84, A124, A134, A144, A154, A164,
            B44, B84, B124, B134, B144,B154,B164;
    /**
     * Labels of the 2x2 panel, numbered row by row: each Res2n shows the expression for cell n,
     * and the matching Otv2n shows its sum.
     */
    public TextView Res21,Res22,Res23,Res24,Otv21,Otv22,Otv23,Otv24;
    public TextView Res31,Res32,Res33,Res34,Res35,Res36,Res37,Res38,Res39, Otv31,Otv32,Otv33,Otv34,Otv35,Otv36,Otv37,Otv38,Otv39;
    /**
     * Labels of the 4x4 panel, numbered 1 to 16 row by row, so Res44 and Otv44 hold cell four of
     * row one (A44 + B44), not row four, column four.
     */
    public TextView Res41,Res42,Res43,Res44,Res45,Res46,Res47,Res48,Res49,Res410,Res411,Res412,Res413,Res414,Res415,Res416, Otv41,Otv42,
    Otv43,Otv44,Otv45,Otv46,Otv47,Otv48,Otv49,Otv410,Otv411,Otv412,Otv413,Otv414,Otv415,Otv416;
    /**
     * Preferences handle used by saveText and LoadText; each reassigns it before use, so it
     * carries nothing from one call to the next.
     */
    SharedPreferences sPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // The layout must be set before any findViewById below, which would otherwise return
            // null for every id.
            setContentView(R.layout.matrica_clojenie);

        d=(Button)findViewById(R.id.button17);

            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        // Only button d gets the context menu, so a long press on it opens the menu built in
        // onCreateContextMenu.
        registerForContextMenu(d);


        A1 = (EditText) findViewById(R.id.A1);
        A2 = (EditText) findViewById(R.id.A2);
        A3 = (EditText) findViewById(R.id.A3);
        A44 = (EditText) findViewById(R.id.A44);
        A5 = (EditText) findViewById(R.id.A5);
        A6 = (EditText) findViewById(R.id.A6);
        A7 = (EditText) findViewById(R.id.A7);
        A84 = (EditText) findViewById(R.id.A84);
        A9 = (EditText) findViewById(R.id.A9);
        A10 = (EditText) findViewById(R.id.A10);
        A11 = (EditText) findViewById(R.id.A11);
        A124 = (EditText) findViewById(R.id.A124);
        A134 = (EditText) findViewById(R.id.A134);
        A144 = (EditText) findViewById(R.id.A144);
        A154 = (EditText) findViewById(R.id.A154);
        A164 = (EditText) findViewById(R.id.A164);



        B1 = (EditText) findViewById(R.id.B1);
        B2 = (EditText) findViewById(R.id.B2);
        B3 = (EditText) findViewById(R.id.B3);
        B44 = (EditText) findViewById(R.id.B44);
        B5 = (EditText) findViewById(R.id.B5);
        B6 = (EditText) findViewById(R.id.B6);
        B7 = (EditText) findViewById(R.id.B7);
        B84 = (EditText) findViewById(R.id.B84);
        B9 = (EditText) findViewById(R.id.B9);
        B10 = (EditText) findViewById(R.id.B10);
        B11 = (EditText) findViewById(R.id.B11);
        B124 = (EditText) findViewById(R.id.B124);
        B134 = (EditText) findViewById(R.id.B134);
        B144 = (EditText) findViewById(R.id.B144);
        B154 = (EditText) findViewById(R.id.B154);
        B164 = (EditText) findViewById(R.id.B164);

        Res21 = (TextView) findViewById(R.id.Res21);
        Res22 = (TextView) findViewById(R.id.Res22);
        Res23 = (TextView) findViewById(R.id.Res23);
        Res24 = (TextView) findViewById(R.id.Res24);

        Otv21 = (TextView) findViewById(R.id.Otv21);
        Otv22 = (TextView) findViewById(R.id.Otv22);
        Otv23 = (TextView) findViewById(R.id.Otv23);
        Otv24 = (TextView) findViewById(R.id.Otv24);

        Res31 = (TextView) findViewById(R.id.Res31);
        Res32 = (TextView) findViewById(R.id.Res32);
        Res33 = (TextView) findViewById(R.id.Res33);
        Res34 = (TextView) findViewById(R.id.Res34);
        Res35 = (TextView) findViewById(R.id.Res35);
        Res36 = (TextView) findViewById(R.id.Res36);
        Res37 = (TextView) findViewById(R.id.Res37);
        Res38 = (TextView) findViewById(R.id.Res38);
        Res39 = (TextView) findViewById(R.id.Res39);

        Otv31 = (TextView) findViewById(R.id.Otv31);
        Otv32 = (TextView) findViewById(R.id.Otv32);
        Otv33 = (TextView) findViewById(R.id.Otv33);
        Otv34 = (TextView) findViewById(R.id.Otv34);
        Otv35 = (TextView) findViewById(R.id.Otv35);
        Otv36 = (TextView) findViewById(R.id.Otv36);
        Otv37 = (TextView) findViewById(R.id.Otv37);
        Otv38 = (TextView) findViewById(R.id.Otv38);
        Otv39 = (TextView) findViewById(R.id.Otv39);

        Res41 = (TextView) findViewById(R.id.Res41);
        Res42 = (TextView) findViewById(R.id.Res42);
        Res43 = (TextView) findViewById(R.id.Res43);
        Res44 = (TextView) findViewById(R.id.Res44);
        Res45 = (TextView) findViewById(R.id.Res45);
        Res46 = (TextView) findViewById(R.id.Res46);
        Res47 = (TextView) findViewById(R.id.Res47);
        Res48 = (TextView) findViewById(R.id.Res48);
        Res49 = (TextView) findViewById(R.id.Res49);
        Res410 = (TextView) findViewById(R.id.Res410);
        Res411 = (TextView) findViewById(R.id.Res411);
        Res412 = (TextView) findViewById(R.id.Res412);
        Res413 = (TextView) findViewById(R.id.Res413);
        Res414 = (TextView) findViewById(R.id.Res414);
        Res415 = (TextView) findViewById(R.id.Res415);
        Res416 = (TextView) findViewById(R.id.Res416);

        Otv41 = (TextView) findViewById(R.id.Otv41);
        Otv42 = (TextView) findViewById(R.id.Otv42);
        Otv43 = (TextView) findViewById(R.id.Otv43);
        Otv44 = (TextView) findViewById(R.id.Otv44);
        Otv45 = (TextView) findViewById(R.id.Otv45);
        Otv46 = (TextView) findViewById(R.id.Otv46);
        Otv47 = (TextView) findViewById(R.id.Otv47);
        Otv48 = (TextView) findViewById(R.id.Otv48);
        Otv49 = (TextView) findViewById(R.id.Otv49);
        Otv410 = (TextView) findViewById(R.id.Otv410);
        Otv411 = (TextView) findViewById(R.id.Otv411);
        Otv412 = (TextView) findViewById(R.id.Otv412);
        Otv413 = (TextView) findViewById(R.id.Otv413);
        Otv414 = (TextView) findViewById(R.id.Otv414);
        Otv415 = (TextView) findViewById(R.id.Otv415);
        Otv416 = (TextView) findViewById(R.id.Otv416);
        r2 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView24);
        r1 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView23);
        r3 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView26);

        // LoadText writes into the fields just looked up, so it must run after every findViewById
        // above; restored text goes into all 32 fields whatever the size.
        LoadText();
        // INVISIBLE keeps the panel's layout space, unlike GONE.
        r1.setVisibility(View.INVISIBLE);
        r2.setVisibility(View.INVISIBLE);
        r3.setVisibility(View.INVISIBLE);

       }catch (Exception e)
{

}

    }
        @Override
        public void onCreateContextMenu(ContextMenu menu, View v,
                                        ContextMenu.ContextMenuInfo menuInfo) {
            // Ids 1, 2 and 4 are the ones onContextItemSelected acts on; group and order are 0 for
            // every item, so the items appear in the order added.
            menu.add(0, 1, 0, "Главная");
            menu.add(0, 2, 0, "Помощь");
            menu.add(0, 4, 0, "Обратная связь");

        }

        @Override
        public boolean onContextItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                // Builds a send intent with a fixed recipient, subject and body, then shows a
                // chooser so the user picks the app that sends it.
                case 4:
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                            new String[]{"feedback@mail.example"});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка");
                    // The message/rfc822 type limits the chooser to apps that accept email
                    // messages.
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent,
                            "Напишите нам :"));
                    break;
                case 1:
                    // Opens Activity_matrica without finishing this screen, so this one stays on
                    // the back stack.
                    Intent i = new Intent (this,Activity_matrica.class);
                    startActivity (i);
                    break;
                case 2:
                    AlertDialog.Builder builder3 = new AlertDialog.Builder ( this );
                    // setCancelable(false) means back or a tap outside doesn't close the dialog;
                    // only OK, which cancels it, does. The text comes from the help string
                    // resource.
                    builder3.setTitle("Помощь!").setMessage ( R.string.help ).setCancelable ( false )
                            .setNegativeButton ( "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel ();
                                        }
                                    } );
                    AlertDialog alert11 = builder3.create ();
                    alert11.show ();
                    // Returning true marks the help item as handled; the other handled cases break
                    // and return the superclass result instead.
                    return true;
                case 3:
                    AlertDialog.Builder builder = new AlertDialog.Builder ( this );
                    builder.setTitle ( "О программе!" ).setMessage ( "\"Данная программа Предназначена для решения матричных выражений" ).setCancelable ( false )
                            .setNegativeButton ( "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel ();
                                        }
                                    } );
                    break;
            }

            return super.onContextItemSelected(item);


        }
    /**
     * Switches to 3x3. It hides the fourth row and fourth column of both grids and
     * shows the 3x3 fields. Hidden fields keep their text and are still saved and
     * randomised.
     */
    public void three(View view) {
            size=3;
            A44.setVisibility(View.INVISIBLE);
            A84.setVisibility(View.INVISIBLE);
            A124.setVisibility(View.INVISIBLE);
            A134.setVisibility(View.INVISIBLE);
            A144.setVisibility(View.INVISIBLE);
            A154.setVisibility(View.INVISIBLE);
            A164.setVisibility(View.INVISIBLE);

            B44.setVisibility(View.INVISIBLE);
            B84.setVisibility(View.INVISIBLE);
            B124.setVisibility(View.INVISIBLE);
            B134.setVisibility(View.INVISIBLE);
            B144.setVisibility(View.INVISIBLE);
            B154.setVisibility(View.INVISIBLE);
            B164.setVisibility(View.INVISIBLE);

            // The third row and column are shown again because two() hides them; without this,
            // three() after two() would leave a 2x2 grid while size says 3.
            A3.setVisibility(View.VISIBLE);
            A7.setVisibility(View.VISIBLE);
            A11.setVisibility(View.VISIBLE);
            A10.setVisibility(View.VISIBLE);
            A9.setVisibility(View.VISIBLE);

            B3.setVisibility(View.VISIBLE);
            B7.setVisibility(View.VISIBLE);
            B11.setVisibility(View.VISIBLE);
            B10.setVisibility(View.VISIBLE);
            B9.setVisibility(View.VISIBLE);






    }
    /**
     * Switches to 4x4 by showing every field of both matrices.
     */
    public void fore(View view) {
        size=4;
        A44.setVisibility(View.VISIBLE);
        A84.setVisibility(View.VISIBLE);
        A124.setVisibility(View.VISIBLE);
        A134.setVisibility(View.VISIBLE);
        A144.setVisibility(View.VISIBLE);
        A154.setVisibility(View.VISIBLE);
        A164.setVisibility(View.VISIBLE);

        B44.setVisibility(View.VISIBLE);
        B84.setVisibility(View.VISIBLE);
        B124.setVisibility(View.VISIBLE);
        B134.setVisibility(View.VISIBLE);
        B144.setVisibility(View.VISIBLE);
        B154.setVisibility(View.VISIBLE);
        B164.setVisibility(View.VISIBLE);


        // These ten fields are restored too because two() hides them; without this, fore() after
        // two() would leave the third row and column hidden while size says 4.
        A3.setVisibility(View.VISIBLE);
        A7.setVisibility(View.VISIBLE);
        A11.setVisibility(View.VISIBLE);
        A10.setVisibility(View.VISIBLE);
        A9.setVisibility(View.VISIBLE);

        B3.setVisibility(View.VISIBLE);
        B7.setVisibility(View.VISIBLE);
        B11.setVisibility(View.VISIBLE);
        B10.setVisibility(View.VISIBLE);
        B9.setVisibility(View.VISIBLE);



    }
    /**
     * Switches to 2x2 by hiding every field outside the top-left 2x2 block of both grids, that is
     * the third and fourth rows and columns. A1, A2, A5, A6 and their B counterparts are the cells
     * Res reads when size is 2. Nothing here is set visible, so those four cells keep their
     * current visibility, and hidden cells keep their text.
     */
    public void two(View view) {
        size=2;
        A44.setVisibility(View.INVISIBLE);
        A84.setVisibility(View.INVISIBLE);
        A124.setVisibility(View.INVISIBLE);
        A134.setVisibility(View.INVISIBLE);
        A144.setVisibility(View.INVISIBLE);
        A154.setVisibility(View.INVISIBLE);
        A164.setVisibility(View.INVISIBLE);
        A3.setVisibility(View.INVISIBLE);
        A7.setVisibility(View.INVISIBLE);
        A11.setVisibility(View.INVISIBLE);
        A10.setVisibility(View.INVISIBLE);
        A9.setVisibility(View.INVISIBLE);

        B44.setVisibility(View.INVISIBLE);
        B84.setVisibility(View.INVISIBLE);
        B124.setVisibility(View.INVISIBLE);
        B134.setVisibility(View.INVISIBLE);
        B144.setVisibility(View.INVISIBLE);
        B154.setVisibility(View.INVISIBLE);
        B164.setVisibility(View.INVISIBLE);
        B3.setVisibility(View.INVISIBLE);
        B7.setVisibility(View.INVISIBLE);
        B11.setVisibility(View.INVISIBLE);
        B10.setVisibility(View.INVISIBLE);
        B9.setVisibility(View.INVISIBLE);
    }
    /**
     * Adds A and B cell by cell for the current size. It shows the panel for that size and hides
     * the other two. The panel is switched before parsing, so it appears even if the parse then
     * fails.
     */
    public void Res (View view){

        try {
            // Exactly one branch runs, since size only takes 2, 3 or 4; each branch reads only the
            // cells of its size, so text left in hidden cells never affects the result.
            if (size == 2) {


                r1.setVisibility(View.INVISIBLE);
                r3.setVisibility(View.INVISIBLE);
                r2.setVisibility(View.VISIBLE);



                // Every cell is parsed before any text is written. An empty field or non-number
                // text throws NumberFormatException here. The catch below then hides every panel
                // and asks for numbers, and no result label is half updated.
                float a=Float.parseFloat(A1.getText().toString());
                float b=Float.parseFloat(A2.getText().toString());
                float c=Float.parseFloat(A5.getText().toString());
                float d=Float.parseFloat(A6.getText().toString());
                float a1=Float.parseFloat(B1.getText().toString());
                float b1=Float.parseFloat(B2.getText().toString());
                float c1=Float.parseFloat(B5.getText().toString());
                float d1=Float.parseFloat(B6.getText().toString());

                
                    // The expression labels echo the raw field text, while the sums below use the
                    // parsed floats. For example A1 = 2.5 and B1 = 3 give Res21 " 2.5 + 3 " and
                    // Otv21 " 5.5 "; A1 = 2 and B1 = 3 show 5.0, because Float.toString adds a
                    // decimal part.
                    Res21.setText(" " + A1.getText() + " + " + B1.getText() + " ");
                    Res22.setText(" " + A2.getText() + " + " + B2.getText() + " ");
                    Res23.setText(" " + A5.getText() + " + " + B5.getText() + " ");
                    Res24.setText(" " + A6.getText() + " + " + B6.getText() + " ");

                    // Float addition does not throw: two entries near the float maximum, such as
                    // 3e38 + 3e38, give Infinity, which is shown as text and never reaches the
                    // catch.
                    a=a+a1;
                    b=b+b1;
                    c=c+c1;
                    d=d+d1;

                    // Sums are padded with one space on each side here and with two spaces in the
                    // 3x3 and 4x4 branches.
                    Otv21.setText(" " +a+" ");
                    Otv22.setText(" " +b+" ");
                    Otv23.setText(" " +c+" ");
                    Otv24.setText(" " +d+" ");




            }
            // The 3x3 case uses r1; cells are read row by row into z1..z9 for A and x1..x9 for B,
            // so zk + xk is cell k.
            if (size == 3) {


                r1.setVisibility(View.VISIBLE);
                r2.setVisibility(View.INVISIBLE);
                r3.setVisibility(View.INVISIBLE);

                // Float.parseFloat ignores leading and trailing whitespace but does not accept a
                // comma as decimal separator, so 2,5 lands in the catch while " 2.5 " parses.
                float z1=Float.parseFloat(A1.getText().toString());
                float z2=Float.parseFloat(A2.getText().toString());
                float z3=Float.parseFloat(A3.getText().toString());
                float z4=Float.parseFloat(A5.getText().toString());
                float z5=Float.parseFloat(A6.getText().toString());
                float z6=Float.parseFloat(A7.getText().toString());
                float z7=Float.parseFloat(A9.getText().toString());
                float z8=Float.parseFloat(A10.getText().toString());
                float z9=Float.parseFloat(A11.getText().toString());
                float x1=Float.parseFloat(B1.getText().toString());
                float x2=Float.parseFloat(B2.getText().toString());
                float x3=Float.parseFloat(B3.getText().toString());
                float x4=Float.parseFloat(B5.getText().toString());
                float x5=Float.parseFloat(B6.getText().toString());
                float x6=Float.parseFloat(B7.getText().toString());
                float x7=Float.parseFloat(B9.getText().toString());
                float x8=Float.parseFloat(B10.getText().toString());
                float x9=Float.parseFloat(B11.getText().toString());

                    // Res31..Res39 follow the same row-major order as z1..z9, so Res34 is row two,
                    // column one (A5 + B5).
                    Res31.setText(" " + A1.getText() + " + " + B1.getText() + " ");
                    Res32.setText(" " + A2.getText() + " + " + B2.getText() + " ");
                    Res33.setText(" " + A3.getText() + " + " + B3.getText() + " ");
                    Res34.setText(" " + A5.getText() + " + " + B5.getText() + " ");
                    Res35.setText(" " + A6.getText() + " + " + B6.getText() + " ");
                    Res36.setText(" " + A7.getText() + " + " + B7.getText() + " ");
                    Res37.setText(" " + A9.getText() + " + " + B9.getText() + " ");
                    Res38.setText(" " + A10.getText() + " + " + B10.getText() + " ");
                    Res39.setText(" " + A11.getText() + " + " + B11.getText() + " ");


                    z1=z1+x1;
                    z2=z2+x2;
                    z3=z3+x3;
                    z4=z4+x4;
                    z5=z5+x5;
                    z6=z6+x6;
                    z7=z7+x7;
                    z8=z8+x8;
                    z9=z9+x9;

                    Otv31.setText( "  " +z1+"  ");
                    Otv32.setText("  " +z2+"  ");
                    Otv33.setText("  " +z3+"  ");
                    Otv34.setText("  " +z4+"  ");
                    Otv35.setText("  " +z5+"  ");
                    Otv36.setText("  " +z6+"  ");
                    Otv37.setText("  " +z7+"  ");
                    Otv38.setText("  " +z8+"  ");
                    Otv39.setText("  " +z9+"  ");








                    }
            // The 4x4 case uses r3 and reads all 16 cells, including A44..A164 and B44..B164,
            // which the smaller sizes skip.
            if (size == 4) {


                r1.setVisibility(View.INVISIBLE);
                r2.setVisibility(View.INVISIBLE);
                r3.setVisibility(View.VISIBLE);


                // z4 comes from A44 and z8 from A84, the last cell of rows one and two, which
                // keeps zk in row-major order matching Res4k and Otv4k.
                float z1=Float.parseFloat(A1.getText().toString());
                float z2=Float.parseFloat(A2.getText().toString());
                float z3=Float.parseFloat(A3.getText().toString());
                float z4=Float.parseFloat(A44.getText().toString());
                float z5=Float.parseFloat(A5.getText().toString());
                float z6=Float.parseFloat(A6.getText().toString());
                float z7=Float.parseFloat(A7.getText().toString());
                float z8=Float.parseFloat(A84.getText().toString());
                float z9=Float.parseFloat(A9.getText().toString());
                float z10=Float.parseFloat(A10.getText().toString());
                float z11=Float.parseFloat(A11.getText().toString());
                float z12=Float.parseFloat(A124.getText().toString());
                float z13=Float.parseFloat(A134.getText().toString());
                float z14=Float.parseFloat(A144.getText().toString());
                float z15=Float.parseFloat(A154.getText().toString());
                float z16=Float.parseFloat(A164.getText().toString());
                float x1=Float.parseFloat(B1.getText().toString());
                float x2=Float.parseFloat(B2.getText().toString());
                float x3=Float.parseFloat(B3.getText().toString());
                float x4=Float.parseFloat(B44.getText().toString());
                float x5=Float.parseFloat(B5.getText().toString());
                float x6=Float.parseFloat(B6.getText().toString());
                float x7=Float.parseFloat(B7.getText().toString());
                float x8=Float.parseFloat(B84.getText().toString());
                float x9=Float.parseFloat(B9.getText().toString());
                float x10=Float.parseFloat(B10.getText().toString());
                float x11=Float.parseFloat(B11.getText().toString());
                float x12=Float.parseFloat(B124.getText().toString());
                float x13=Float.parseFloat(B134.getText().toString());
                float x14=Float.parseFloat(B144.getText().toString());
                float x15=Float.parseFloat(B154.getText().toString());
                float x16=Float.parseFloat(B164.getText().toString());

                    // Expression labels for all 16 cells; as in the smaller cases they show the
                    // field text exactly as typed, spaces included.
                    Res41.setText(" " + A1.getText() + " + " + B1.getText() + " ");
                    Res42.setText(" " + A2.getText() + " + " + B2.getText() + " ");
                    Res43.setText(" " + A3.getText() + " + " + B3.getText() + " ");
                    Res44.setText(" " + A44.getText() + " + " + B44.getText() + " ");
                    Res45.setText(" " + A5.getText() + " + " + B5.getText() + " ");
                    Res46.setText(" " + A6.getText() + " + " + B6.getText() + " ");
                    Res47.setText(" " + A7.getText() + " + " + B7.getText() + " ");
                    Res48.setText(" " + A84.getText() + " + " + B84.getText() + " ");
                    Res49.setText(" " + A9.getText() + " + " + B9.getText() + " ");
                    Res410.setText(" " + A10.getText() + " + " + B10.getText() + " ");
                    Res411.setText(" " + A11.getText() + " + " + B11.getText() + " ");
                    Res412.setText(" " + A124.getText() + " + " + B124.getText() + " ");
                    Res413.setText(" " + A134.getText() + " + " + B134.getText() + " ");
                    Res414.setText(" " + A144.getText() + " + " + B144.getText() + " ");
                    Res415.setText(" " + A154.getText() + " + " + B154.getText() + " ");
                    Res416.setText(" " + A164.getText() + " + " + B164.getText() + " ");

                    // Each zk + xk is computed after every label text is built, so the labels
                    // never show an updated value in place of the typed one.
                    z1=z1+x1;
                    z2=z2+x2;
                    z3=z3+x3;
                    z4=z4+x4;
                    z5=z5+x5;
                    z6=z6+x6;
                    z7=z7+x7;
                    z8=z8+x8;
                    z9=z9+x9;
                    z10=z10+x10;
                    z11=z11+x11;
                    z12=z12+x12;
                    z13=z13+x13;
                    z14=z14+x14;
                    z15=z15+x15;
                    z16=z16+x16;

                    Otv41.setText("  " +z1+"  ");
                    Otv42.setText("  " +z2+"  ");
                    Otv43.setText("  " +z3+"  ");
                    Otv44.setText("  " +z4+"  ");
                    Otv45.setText("  " +z5+"  ");
                    Otv46.setText("  " +z6+"  ");
                    Otv47.setText("  " +z7+"  ");
                    Otv48.setText("  " +z8+"  ");
                    Otv49.setText("  " +z9+"  ");
                    Otv410.setText("  " +z10+"  ");
                    Otv411.setText("  " +z11+"  ");
                    Otv412.setText("  " +z12+"  ");
                    Otv413.setText("  " +z13+"  ");
                    Otv414.setText("  " +z14+"  ");
                    Otv415.setText("  " +z15+"  ");
                    Otv416.setText("  " +z16+"  ");
            }

        }
        catch (Exception e)
        {
            // The catch takes every Exception, so any failure in a branch ends here; labels filled
            // by an earlier successful press keep their text but are hidden along with their
            // panels.
            r1.setVisibility(View.INVISIBLE);
            r2.setVisibility(View.INVISIBLE);
            r3.setVisibility(View.INVISIBLE);
            Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Clears all 32 fields of both grids whatever the size, so cells hidden by two() or three()
     * are emptied too. The result panels keep their visibility and text; the next Res press
     * replaces them or, with the fields empty, hides them through the parse failure.
     */
    public void empty2(View view) {
        A1.setText("");
        A2.setText("");
        A3.setText("");
        A44.setText("");
        A5.setText("");
        A6.setText("");
        A7.setText("");
        A84.setText("");
        A9.setText("");
        A10.setText("");
        A11.setText("");
        A124.setText("");
        A134.setText("");
        A144.setText("");
        A154.setText("");
        A164.setText("");


        B1.setText("");
        B2.setText("");
        B3.setText("");
        B44.setText("");
        B5.setText("");
        B6.setText("");
        B7.setText("");
        B84.setText("");
        B9.setText("");
        B10.setText("");
        B11.setText("");
        B124.setText("");
        B134.setText("");
        B144.setText("");
        B154.setText("");
        B164.setText("");

    }

    /**
     * Opens Activity_matrica without finishing this screen; leaving it triggers onPause, so the
     * field text is saved first.
     */
    public void menu1(View view){
        Intent intent = new Intent(this,Activity_matrica.class);
        startActivity(intent);
    }
    /**
     * saveText runs on destroy, pause and stop alike. When the screen is left, onPause comes
     * first, so the fields are normally stored there and the later calls rewrite the same keys
     * with the same text.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveText();
    }
    @Override
    protected void  onPause() {
        super.onPause();
        saveText();
    }
    @Override
    protected void  onStop() {
        super.onStop();
        saveText();
    }
    /**
     * The default back handling finishes this screen, and the intent then starts Activity_matrica,
     * so each back press opens a new instance of that screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, Activity_matrica.class);
        startActivity(intent);
    }

    /**
     * Fills all 32 fields, hidden ones included, with random whole numbers from 0 to 19, since
     * nextInt(20) excludes 20. String concatenation turns each int into plain digits such as 7,
     * which Res can parse.
     */
    public void gen_slojenie(View view) {
        Random random=new Random();
        A1.setText(""+random.nextInt(20));
        A2.setText(""+random.nextInt(20));
        A3.setText(""+random.nextInt(20));
        A44.setText(""+random.nextInt(20));
        A5.setText(""+random.nextInt(20));
        A6.setText(""+random.nextInt(20));
        A7.setText(""+random.nextInt(20));
        A84.setText(""+random.nextInt(20));
        A9.setText(""+random.nextInt(20));
        A10.setText(""+random.nextInt(20));
        A11.setText(""+random.nextInt(20));
        A124.setText(""+random.nextInt(20));
        A134.setText(""+random.nextInt(20));
        A144.setText(""+random.nextInt(20));
        A154.setText(""+random.nextInt(20));
        A164.setText(""+random.nextInt(20));

        B1.setText(""+random.nextInt(20));
        B2.setText(""+random.nextInt(20));
        B3.setText(""+random.nextInt(20));
        B44.setText(""+random.nextInt(20));
        B5.setText(""+random.nextInt(20));
        B6.setText(""+random.nextInt(20));
        B7.setText(""+random.nextInt(20));
        B84.setText(""+random.nextInt(20));
        B9.setText(""+random.nextInt(20));
        B10.setText(""+random.nextInt(20));
        B11.setText(""+random.nextInt(20));
        B124.setText(""+random.nextInt(20));
        B134.setText(""+random.nextInt(20));
        B144.setText(""+random.nextInt(20));
        B154.setText(""+random.nextInt(20));
        B164.setText(""+random.nextInt(20));
    }

    /**
     * Writes the text of every field of both grids, visible or not. Keys s1..s16 hold A and
     * ss1..ss16 hold B, row by row, so key k is row (k-1)/4 + 1, column (k-1)%4 + 1: for s8 that
     * is row 2, column 4, the field A84. LoadText reads the same keys, so renaming one side means
     * renaming both.
     */
    void saveText(){
        // getPreferences gives a preferences file private to this activity, so these keys don't
        // clash with fields saved by other screens.
        sPref=getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed=sPref.edit();
        ed.putString("s1",A1.getText().toString());
        ed.putString("s2",A2.getText().toString());
        ed.putString("s3",A3.getText().toString());
        ed.putString("s4",A44.getText().toString());
        ed.putString("s5",A5.getText().toString());
        ed.putString("s6",A6.getText().toString());
        ed.putString("s7",A7.getText().toString());
        ed.putString("s8",A84.getText().toString());
        ed.putString("s9",A9.getText().toString());
        ed.putString("s10",A10.getText().toString());
        ed.putString("s11",A11.getText().toString());
        ed.putString("s12",A124.getText().toString());
        ed.putString("s13",A134.getText().toString());
        ed.putString("s14",A144.getText().toString());
        ed.putString("s15",A154.getText().toString());
        ed.putString("s16",A164.getText().toString());

        ed.putString("ss1",B1.getText().toString());
        ed.putString("ss2",B2.getText().toString());
        ed.putString("ss3",B3.getText().toString());
        ed.putString("ss4",B44.getText().toString());
        ed.putString("ss5",B5.getText().toString());
        ed.putString("ss6",B6.getText().toString());
        ed.putString("ss7",B7.getText().toString());
        ed.putString("ss8",B84.getText().toString());
        ed.putString("ss9",B9.getText().toString());
        ed.putString("ss10",B10.getText().toString());
        ed.putString("ss11",B11.getText().toString());
        ed.putString("ss12",B124.getText().toString());
        ed.putString("ss13",B134.getText().toString());
        ed.putString("ss14",B144.getText().toString());
        ed.putString("ss15",B154.getText().toString());
        ed.putString("ss16",B164.getText().toString());
        // commit writes synchronously before returning, so the values are stored by the time the
        // lifecycle callback ends.
        ed.commit();
    }
    /**
     * Restores all 32 fields from the keys saveText writes. On first launch no key exists and each
     * getString returns its empty default, so the fields start empty; such text is only rejected
     * later, when Res parses it.
     */
    void LoadText()
    {
        sPref=getPreferences(MODE_PRIVATE);
        String s1=sPref.getString("s1","");
        String s2=sPref.getString("s2","");
        String s3=sPref.getString("s3","");
        String s4=sPref.getString("s4","");
        String s5=sPref.getString("s5","");
        String s6=sPref.getString("s6","");
        String s7=sPref.getString("s7","");
        String s8=sPref.getString("s8","");
        String s9=sPref.getString("s9","");
        String s10=sPref.getString("s10","");
        String s11=sPref.getString("s11","");
        String s12=sPref.getString("s12","");
        String s13=sPref.getString("s13","");
        String s14=sPref.getString("s14","");
        String s15=sPref.getString("s15","");
        String s16=sPref.getString("s16","");

        String ss1=sPref.getString("ss1","");
        String ss2=sPref.getString("ss2","");
        String ss3=sPref.getString("ss3","");
        String ss4=sPref.getString("ss4","");
        String ss5=sPref.getString("ss5","");
        String ss6=sPref.getString("ss6","");
        String ss7=sPref.getString("ss7","");
        String ss8=sPref.getString("ss8","");
        String ss9=sPref.getString("ss9","");
        String ss10=sPref.getString("ss10","");
        String ss11=sPref.getString("ss11","");
        String ss12=sPref.getString("ss12","");
        String ss13=sPref.getString("ss13","");
        String ss14=sPref.getString("ss14","");
        String ss15=sPref.getString("ss15","");
        String ss16=sPref.getString("ss16","");



        // Every value is read before any field is set, and the fields are filled in the same order
        // saveText used, so key k returns to the field it came from.
        A1.setText(s1);
        A2.setText(s2);
        A3.setText(s3);
        A44.setText(s4);
        A5.setText(s5);
        A6.setText(s6);
        A7.setText(s7);
        A84.setText(s8);
        A9.setText(s9);
        A10.setText(s10);
        A11.setText(s11);
        A124.setText(s12);
        A134.setText(s13);
        A144.setText(s14);
        A154.setText(s15);
        A164.setText(s16);

        B1.setText(ss1);
        B2.setText(ss2);
        B3.setText(ss3);
        B44.setText(ss4);
        B5.setText(ss5);
        B6.setText(ss6);
        B7.setText(ss7);
        B84.setText(ss8);
        B9.setText(ss9);
        B10.setText(ss10);
        B11.setText(ss11);
        B124.setText(ss12);
        B134.setText(ss13);
        B144.setText(ss14);
        B154.setText(ss15);
        B164.setText(ss16);

    }
}
