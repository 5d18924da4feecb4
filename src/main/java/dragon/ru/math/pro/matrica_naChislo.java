/*
 * Implements a screen that multiplies a 2x2, 3x3 or 4x4 matrix by a scalar and shows the working
 * in three steps: the input matrix, each cell written as "value * scalar", and the products. Input
 * lives in sixteen edit fields laid out as a 4x4 grid plus one scalar field. The size buttons hide
 * the cells outside the chosen square and set matrixSize, which the compute handler reads to pick
 * which cells and which output panel to use. Input text is written to activity preferences on
 * pause, stop and destroy and restored in onCreate, so values survive leaving the screen.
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

/**
 * The activity holds every view reference in its own field; the size buttons set matrixSize,
 * naChislo reads it, and saveText/LoadText share sPref with the M and N1 fields.
 */
public class matrica_naChislo extends Activity {

    /**
     * The sixteen input cells form a 4x4 grid read row by row: M1-M4 is the first row, M5-M8 the
     * second, M9-M12 the third and M13-M16 the fourth.
     */
    public EditText M1, M2, M3, M4, M5, M6, M7, M8, M9, M10, M11, M12, M13, M14, M15, M16;
    /**
     * N1 holds the scalar that every selected cell is multiplied by; it is copied into n2, n3 or
     * n4 before being parsed.
     */
    public EditText N1;

    /**
     * For each size, the A views echo the input cells, the Res views show each "cell * scalar"
     * expression, and the Otv views show the products, in the same row-major order as the inputs.
     */
    public TextView A21, A22, A23, A24, n2, Res21, Res22, Res23, Res24, Otv21, Otv22, Otv23, Otv24;
    public TextView A31, A32, A33, A34, A35, A36, A37, A38, A39, n3, Res31, Res32, Res33, Res34, Res35, Res36, Res37, Res38, Res39, Otv31, Otv32, Otv33, Otv34, Otv35, Otv36, Otv37, Otv38, Otv39;
    public TextView A41, A42, A43, A44, A45, A46, A47, A48, A49, A410, A411, A412, A413, A414, A415, A416, n4;
    public TextView Res41, Res42, Res43, Res44, Res45, Res46, Res47, Res48, Res49, Res410, Res411, Res412, Res413, Res414, Res415, Res416;
    public TextView Otv41, Otv42, Otv43, Otv44, Otv45, Otv46, Otv47, Otv48, Otv49, Otv410, Otv411, Otv412, Otv413, Otv414, Otv415, Otv416;

    /**
     * One scroll panel per matrix size; naChislo makes exactly one of them visible, matching
     * matrixSize.
     */
    public HorizontalScrollView h2x2, h3x3, h4x4; //Прокрутка
    public Button d;
    /**
     * Starts at 4, so pressing the compute button before any size button uses all sixteen cells.
     */
    int matrixSize = 4;

    /**
     * Reassigned by both saveText and LoadText, each of which fetches the activity's private
     * preferences again.
     */
    SharedPreferences sPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.matrica_na_chislo);

        // Everything in setup runs inside one try, and the catch takes no action, so an exception
        // stops the remaining bindings and later handlers then see null fields.
        try
        {
            //контекстное меню
            d = (Button) findViewById(R.id.button31);
            // Registering the button makes a long press on it open the menu built in
            // onCreateContextMenu.
            registerForContextMenu(d);

            //банерная реклама
            final AdView adView = (AdView) findViewById(R.id.adView);
            // An empty request with default targeting is built and loaded into the banner in the
            // layout.
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);


            //сами матрицы
            M1 = (EditText) findViewById(R.id.M1);
            // Each cell is bound by id; the id name matches the field name, so the row-major order
            // above follows the ids in the layout.
            M2 = (EditText) findViewById(R.id.M2);
            M3 = (EditText) findViewById(R.id.M3);
            M4 = (EditText) findViewById(R.id.M4);
            M5 = (EditText) findViewById(R.id.M5);
            M6 = (EditText) findViewById(R.id.M6);
            M7 = (EditText) findViewById(R.id.M7);
            M8 = (EditText) findViewById(R.id.M8);
            M9 = (EditText) findViewById(R.id.M9);
            M10 = (EditText) findViewById(R.id.M10);
            M11 = (EditText) findViewById(R.id.M11);
            M12 = (EditText) findViewById(R.id.M12);
            M13 = (EditText) findViewById(R.id.M13);
            M14 = (EditText) findViewById(R.id.M14);
            M15 = (EditText) findViewById(R.id.M15);
            M16 = (EditText) findViewById(R.id.M16);

            // The scalar field; its text is also saved under key c17.
            N1 = (EditText) findViewById(R.id.N1);
            //Значения выведенных матриц

            //2x2
            A21 = (TextView) findViewById(R.id.A21);
            A22 = (TextView) findViewById(R.id.A22);
            A23 = (TextView) findViewById(R.id.A23);
            A24 = (TextView) findViewById(R.id.A24);
            // n2 shows the scalar next to the 2x2 matrix and is also the field the 2x2 branch
            // parses the scalar from.
            n2 = (TextView) findViewById(R.id.n2);
            Res21 = (TextView) findViewById(R.id.Res21);
            Res22 = (TextView) findViewById(R.id.Res22);
            Res23 = (TextView) findViewById(R.id.Res23);
            Res24 = (TextView) findViewById(R.id.Res24);
            Otv21 = (TextView) findViewById(R.id.Otv21);
            Otv22 = (TextView) findViewById(R.id.Otv22);
            Otv23 = (TextView) findViewById(R.id.Otv23);
            Otv24 = (TextView) findViewById(R.id.Otv24);

            //3x3
            A31 = (TextView) findViewById(R.id.A31);
            A32 = (TextView) findViewById(R.id.A32);
            A33 = (TextView) findViewById(R.id.A33);
            A34 = (TextView) findViewById(R.id.A34);
            A35 = (TextView) findViewById(R.id.A35);
            A36 = (TextView) findViewById(R.id.A36);
            A37 = (TextView) findViewById(R.id.A37);
            A38 = (TextView) findViewById(R.id.A38);
            A39 = (TextView) findViewById(R.id.A39);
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

            // n3 plays the same role for the 3x3 branch as n2 does for the 2x2 branch.
            n3 = (TextView) findViewById(R.id.n3);

            //4x4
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

            // n4 plays the same role for the 4x4 branch.
            n4 = (TextView) findViewById(R.id.n4);

            // The three panels are bound last so they exist before they are hidden below.
            h2x2 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView30);
            h3x3 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView31);
            h4x4 = (HorizontalScrollView) findViewById(R.id.horizontalScrollView32);
            //если програма закрыта до очищения полей
            LoadText();


            // LoadText restores only the inputs, not the products, so the panels start hidden; an
            // earlier result appears only after the compute button is pressed again.
            h2x2.setVisibility(View.INVISIBLE);
            h3x3.setVisibility(View.INVISIBLE);
            h4x4.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {

        }
    }

    //контекстное меню
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        // Only item ids 1, 2 and 4 are added, so onContextItemSelected is only ever called with
        // those three ids.
        menu.add(0, 1, 0, "Главная");
        menu.add(0, 2, 0, "Помощь");
        menu.add(0, 4, 0, "Обратная связь");
    }

    //обработчик нажатий на пункты контекстного меню
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // The local d shadows the button field of the same name only inside this method.
        int id = item.getItemId();
        switch (id) {

            // Id 1 opens the Activity_matrica class from this same package, since the name is
            // unqualified, then breaks to the super call at the end.
            case 1:
                Intent i = new Intent (matrica_naChislo.this, Activity_matrica.class);
                startActivity(i);
                break;
            // Id 2 shows the help text from string resources in a dialog that can only be
            // dismissed with its OK button, since cancelable is false.
            case 2:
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
                // Returning true marks the selection as handled and skips the super call.
                return true;

            case 3:
                AlertDialog.Builder builderr = new AlertDialog.Builder(this);
                builderr.setTitle("О программе!")
                        .setMessage("\"Данная программа Преднозначена для решения матричных выражений")
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });


                break;
            // Id 4 builds a send intent with a fixed recipient, subject and body; the
            // message/rfc822 type limits the chooser mostly to mail apps.
            case 4:
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "support@app.example" });
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Ошибка");
                emailIntent.setType("message/rfc822");
                // The chooser lets the user pick the app; as the last case it falls through to the
                // super call below.
                startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
        }
        // For ids that break or fall through here, the result comes from the Activity
        // implementation rather than this class.
        return super.onContextItemSelected(item);
    }
    //конец контекстного меню

    //методы исключения и инклюдирования матриц
    public void naChislo_2x2 (View view)
    {
        // For 2x2, only the top-left square M1, M2, M5 and M6 stays visible; hidden cells keep
        // their text, which is why gen_naChislo and saveText still see values in them.
        M3.setVisibility(View.INVISIBLE);
        M4.setVisibility(View.INVISIBLE);
        M7.setVisibility(View.INVISIBLE);
        M8.setVisibility(View.INVISIBLE);
        M9.setVisibility(View.INVISIBLE);
        M10.setVisibility(View.INVISIBLE);
        M11.setVisibility(View.INVISIBLE);
        M12.setVisibility(View.INVISIBLE);
        M13.setVisibility(View.INVISIBLE);
        M14.setVisibility(View.INVISIBLE);
        M15.setVisibility(View.INVISIBLE);
        M16.setVisibility(View.INVISIBLE);

        M1.setVisibility(View.VISIBLE);
        M2.setVisibility(View.VISIBLE);
        M5.setVisibility(View.VISIBLE);
        M6.setVisibility(View.VISIBLE);
        // Records the chosen size so naChislo reads only those four cells and fills only the 2x2
        // panel.
        matrixSize = 2;
    }

    public void naChislo_3x3 (View view)
    {
        // For 3x3, the fourth column (M4, M8, M12) and the whole fourth row (M13-M16) are hidden.
        M4.setVisibility(View.INVISIBLE);
        M8.setVisibility(View.INVISIBLE);
        M12.setVisibility(View.INVISIBLE);
        M13.setVisibility(View.INVISIBLE);
        M14.setVisibility(View.INVISIBLE);
        M15.setVisibility(View.INVISIBLE);
        M16.setVisibility(View.INVISIBLE);

        // The 3x3 cells are made visible again because a previous 2x2 choice may have hidden M3,
        // M7 and M9-M11.
        M9.setVisibility(View.VISIBLE);
        M10.setVisibility(View.VISIBLE);
        M11.setVisibility(View.VISIBLE);
        M7.setVisibility(View.VISIBLE);
        M3.setVisibility(View.VISIBLE);
        M1.setVisibility(View.VISIBLE);
        M2.setVisibility(View.VISIBLE);
        M5.setVisibility(View.VISIBLE);
        M6.setVisibility(View.VISIBLE);
        matrixSize = 3;
    }

    public void naChislo_4x4 (View view)
    {
        // For 4x4, every cell is shown, undoing whatever a smaller size hid.
        M4.setVisibility(View.VISIBLE);
        M8.setVisibility(View.VISIBLE);
        M12.setVisibility(View.VISIBLE);
        M13.setVisibility(View.VISIBLE);
        M14.setVisibility(View.VISIBLE);
        M15.setVisibility(View.VISIBLE);
        M16.setVisibility(View.VISIBLE);
        M9.setVisibility(View.VISIBLE);
        M10.setVisibility(View.VISIBLE);
        M11.setVisibility(View.VISIBLE);
        M7.setVisibility(View.VISIBLE);
        M3.setVisibility(View.VISIBLE);
        M1.setVisibility(View.VISIBLE);
        M2.setVisibility(View.VISIBLE);
        M5.setVisibility(View.VISIBLE);
        M6.setVisibility(View.VISIBLE);
        matrixSize = 4;
    }

    /**
     * Runs at most one of the three branches, chosen by matrixSize; each echoes the inputs, parses
     * them as floats, multiplies by the scalar and reveals its panel.
     */
    public void naChislo (View view)
    {
        try
        {
            // The three branches use separate ifs, but matrixSize holds only one value at a time,
            // so only one branch runs per press.
            if (matrixSize == 2)
            {
                A21.setText("  " + M1.getText() + "  ");
                A22.setText("  " + M2.getText() + "  ");
                A23.setText("  " + M5.getText() + "  ");
                A24.setText("  " + M6.getText() + "  ");

                // The scalar is copied into n2 first, and the parse below reads n2, so n2 must be
                // set before it is parsed.
                n2.setText(N1.getText());

                // Float.parseFloat throws NumberFormatException on an empty or non-numeric cell;
                // the catch at the end then hides the panels, echoed A views and old products
                // alike, and asks for numbers.
                float a1 = Float.parseFloat(M1.getText().toString());
                float a2 = Float.parseFloat(M2.getText().toString());
                float a3 = Float.parseFloat(M5.getText().toString());
                float a4 = Float.parseFloat(M6.getText().toString());

                float number = Float.parseFloat(n2.getText().toString());

                // Each Res label shows the raw text of the cell and the scalar, not the parsed
                // values, so "2.50" appears as typed.
                Res21.setText("  " + M1.getText() + "  *  " + n2.getText() + "  ");
                Res22.setText("  " + M2.getText() + "  *  " + n2.getText() + "  ");
                Res23.setText("  " + M5.getText() + "  *  " + n2.getText() + "  ");
                Res24.setText("  " + M6.getText() + "  *  " + n2.getText() + "  ");

                // Worked example: cells 1.5, 2, 3, 4 with scalar 2 give r1=3.0, r2=4.0, r3=6.0,
                // r4=8.0, read row by row.
                float r1 = a1 * number;
                float r2 = a2 * number;
                float r3 = a3 * number;
                float r4 = a4 * number;

                // Concatenating a float uses Float.toString, so whole numbers show a trailing ".0"
                // and very large or small values switch to exponent form such as "1.0E10".
                Otv21.setText ("  " + r1 + "  ");
                Otv22.setText ("  " + r2 + "  ");
                Otv23.setText ("  " + r3 + "  ");
                Otv24.setText ("  " + r4 + "  ");


                // The other two panels are hidden so that only the current size's result is on
                // screen.
                h2x2.setVisibility(View.VISIBLE);
                h3x3.setVisibility(View.INVISIBLE);
                h4x4.setVisibility(View.INVISIBLE);
            }

            // The 3x3 cells are M1-M3, M5-M7 and M9-M11; skipping M4 and M8 keeps the rows aligned
            // in the 4-wide grid.
            if (matrixSize == 3)
            {
                A31.setText("  " + M1.getText() + "  ");
                A32.setText("  " + M2.getText() + "  ");
                A33.setText("  " + M3.getText() + "  ");
                A34.setText("  " + M5.getText() + "  ");
                A35.setText("  " + M6.getText() + "  ");
                A36.setText("  " + M7.getText() + "  ");
                A37.setText("  " + M9.getText() + "  ");
                A38.setText("  " + M10.getText() + "  ");
                A39.setText("  " + M11.getText() + "  ");

                n3.setText(N1.getText());

                float a1 = Float.parseFloat(M1.getText().toString());
                float a2 = Float.parseFloat(M2.getText().toString());
                float a3 = Float.parseFloat(M3.getText().toString());
                float a4 = Float.parseFloat(M5.getText().toString());
                float a5 = Float.parseFloat(M6.getText().toString());
                float a6 = Float.parseFloat(M7.getText().toString());
                float a7 = Float.parseFloat(M9.getText().toString());
                float a8 = Float.parseFloat(M10.getText().toString());
                float a9 = Float.parseFloat(M11.getText().toString());

                // If any of the nine cells or the scalar fails to parse, the exception happens
                // before any Res or Otv view is written, so this panel keeps its previous
                // contents.
                float number = Float.parseFloat(n3.getText().toString());

                Res31.setText("  " + M1.getText() + "  *  " + n3.getText() + "  ");
                Res32.setText("  " + M2.getText() + "  *  " + n3.getText() + "  ");
                Res33.setText("  " + M3.getText() + "  *  " + n3.getText() + "  ");
                Res34.setText("  " + M5.getText() + "  *  " + n3.getText() + "  ");
                Res35.setText("  " + M6.getText() + "  *  " + n3.getText() + "  ");
                Res36.setText("  " + M7.getText() + "  *  " + n3.getText() + "  ");
                Res37.setText("  " + M9.getText() + "  *  " + n3.getText() + "  ");
                Res38.setText("  " + M10.getText() + "  *  " + n3.getText() + "  ");
                Res39.setText("  " + M11.getText() + "  *  " + n3.getText() + "  ");

                // Each product pairs with its input position: r1 is row 1 column 1, r4 is row 2
                // column 1, r7 is row 3 column 1, r9 is row 3 column 3.
                float r1 = a1 * number;
                float r2 = a2 * number;
                float r3 = a3 * number;
                float r4 = a4 * number;
                float r5 = a5 * number;
                float r6 = a6 * number;
                float r7 = a7 * number;
                float r8 = a8 * number;
                float r9 = a9 * number;



                Otv31.setText ("  " + r1 + "  ");
                Otv32.setText ("  " + r2 + "  ");
                Otv33.setText ("  " + r3 + "  ");
                Otv34.setText ("  " + r4 + "  ");
                Otv35.setText ("  " + r5 + "  ");
                Otv36.setText ("  " + r6 + "  ");
                Otv37.setText ("  " + r7 + "  ");
                Otv38.setText ("  " + r8 + "  ");
                Otv39.setText ("  " + r9 + "  ");

                h2x2.setVisibility(View.INVISIBLE);
                h4x4.setVisibility(View.INVISIBLE);
                // The 3x3 panel is revealed only after all nine products are written, because any
                // parse failure jumps to the catch before this point.
                h3x3.setVisibility(View.VISIBLE);
            }

            // The 4x4 branch uses all sixteen cells, so a single empty cell, even one the user
            // never touched, stops the computation.
            if (matrixSize == 4)
            {

                A41.setText("  " + M1.getText() + "   ");
                A42.setText("  " + M2.getText() + "   ");
                A43.setText("  " + M3.getText() + "   ");
                A44.setText("  " + M4.getText() + "   ");
                A45.setText("  " + M5.getText() + "   ");
                A46.setText("  " + M6.getText() + "   ");
                A47.setText("  " + M7.getText() + "   ");
                A48.setText("  " + M8.getText() + "   ");
                A49.setText("  " + M9.getText() + "   ");
                A410.setText("  " + M10.getText() + "   ");
                A411.setText("  " + M11.getText() + "   ");
                A412.setText("  " + M12.getText() + "   ");
                A413.setText("  " + M13.getText() + "   ");
                A414.setText("  " + M14.getText() + "   ");
                A415.setText("  " + M15.getText() + "   ");
                A416.setText("  " + M16.getText() + "   ");

                n4.setText(N1.getText());

                float a1 = Float.parseFloat(M1.getText().toString());
                float a2 = Float.parseFloat(M2.getText().toString());
                float a3 = Float.parseFloat(M3.getText().toString());
                float a4 = Float.parseFloat(M4.getText().toString());
                float a5 = Float.parseFloat(M5.getText().toString());
                float a6 = Float.parseFloat(M6.getText().toString());
                float a7 = Float.parseFloat(M7.getText().toString());
                float a8 = Float.parseFloat(M8.getText().toString());
                float a9 = Float.parseFloat(M9.getText().toString());
                float a10 = Float.parseFloat(M10.getText().toString());
                float a11 = Float.parseFloat(M11.getText().toString());
                float a12 = Float.parseFloat(M12.getText().toString());
                float a13 = Float.parseFloat(M13.getText().toString());
                float a14 = Float.parseFloat(M14.getText().toString());
                float a15 = Float.parseFloat(M15.getText().toString());
                float a16 = Float.parseFloat(M16.getText().toString());

                // The scalar is parsed from n4 after all sixteen cells, so a bad scalar also
                // leaves the 4x4 products unchanged.
                float number = Float.parseFloat(n4.getText().toString());

                // Unlike the smaller sizes, these labels carry three leading spaces and no
                // trailing padding.
                Res41.setText("   " + M1.getText() + "  *  " + n4.getText());
                Res42.setText("   " + M2.getText() + "  *  " + n4.getText());
                Res43.setText("   " + M3.getText() + "  *  " + n4.getText());
                Res44.setText("   " + M4.getText() + "  *  " + n4.getText());
                Res45.setText("   " + M5.getText() + "  *  " + n4.getText());
                Res46.setText("   " + M6.getText() + "  *  " + n4.getText());
                Res47.setText("   " + M7.getText() + "  *  " + n4.getText());
                Res48.setText("   " + M8.getText() + "  *  " + n4.getText());
                Res49.setText("   " + M9.getText() + "  *  " + n4.getText());
                Res410.setText("   " + M10.getText() + "  *  " + n4.getText());
                Res411.setText("   " + M11.getText() + "  *  " + n4.getText());
                Res412.setText("   " + M12.getText() + "  *  " + n4.getText());
                Res413.setText("   " + M13.getText() + "  *  " + n4.getText());
                Res414.setText("   " + M14.getText() + "  *  " + n4.getText());
                Res415.setText("   " + M15.getText() + "  *  " + n4.getText());
                Res416.setText("   " + M16.getText() + "  *  " + n4.getText());

                // Products follow the row-major order of the inputs: r1 through r4 are row 1, r5
                // through r8 row 2, r9 through r12 row 3, and r13 through r16 row 4.
                float r1 = a1 * number;
                float r2 = a2 * number;
                float r3 = a3 * number;
                float r4 = a4 * number;
                float r5 = a5 * number;
                float r6 = a6 * number;
                float r7 = a7 * number;
                float r8 = a8 * number;
                float r9 = a9 * number;
                float r10 = a10 * number;
                float r11 = a11 * number;
                float r12 = a12 * number;
                float r13 = a13 * number;
                float r14 = a14 * number;
                float r15 = a15 * number;
                float r16 = a16 * number;

                Otv41.setText ("   " + r1 + "   ");
                Otv42.setText ("   " + r2 + "   ");
                Otv43.setText ("   " + r3 + "   ");
                Otv44.setText ("   " + r4 + "   ");
                Otv45.setText ("   " + r5 + "   ");
                Otv46.setText ("   " + r6 + "   ");
                Otv47.setText ("   " + r7 + "   ");
                Otv48.setText ("   " + r8 + "   ");
                Otv49.setText ("   " + r9 + "   ");
                Otv410.setText ("   " + r10 + "   ");
                Otv411.setText ("   " + r11 + "   ");
                Otv412.setText ("   " + r12 + "   ");
                Otv413.setText ("   " + r13 + "   ");
                Otv414.setText ("   " + r14 + "   ");
                Otv415.setText ("   " + r15 + "   ");
                Otv416.setText ("   " + r16 + "   ");

                // Only the 4x4 panel is left visible.
                h2x2.setVisibility(View.INVISIBLE);
                h4x4.setVisibility(View.VISIBLE);
                h3x3.setVisibility(View.INVISIBLE);
            }
        }

        catch (Exception e)
        {
            h2x2.setVisibility(View.INVISIBLE);
            h3x3.setVisibility(View.INVISIBLE);
            h4x4.setVisibility(View.INVISIBLE);
            Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears all sixteen cells and the scalar, including hidden ones; the result panels and their
     * text are not touched.
     */
    public void c_c2 (View view)
    {
        M1.setText("");
        M2.setText("");
        M3.setText("");
        M4.setText("");
        M5.setText("");
        M6.setText("");
        M7.setText("");
        M8.setText("");
        M9.setText("");
        M10.setText("");
        M11.setText("");
        M12.setText("");
        M13.setText("");
        M14.setText("");
        M15.setText("");
        M16.setText("");
        N1.setText("");



    }

    /**
     * Opens the Activity_matrica class from the beta package, which is a different class from the
     * one context menu item 1 opens.
     */
    public void menu(View v){
        Intent intent = new Intent(matrica_naChislo.this, dragon.ru.math.beta.Activity_matrica.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Saving here as well as in onPause and onStop means the same values may be written more
        // than once; each write overwrites the same keys with the current text.
        saveText();

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saves the inputs whenever the screen is no longer visible.
        saveText();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // onPause is the earliest of the three callbacks, so inputs are usually stored here first.
        saveText();
    }

    @Override
    public void onBackPressed() {
        // The super call finishes this activity, then the beta Activity_matrica screen is started
        // in its place.
        super.onBackPressed();

        Intent intent = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
        startActivity(intent);


    }
    /**
     * Fills every cell and the scalar with random integers, whatever size is selected; the hidden
     * cells also get values.
     */
    public void gen_naChislo(View view){
        Random generator = new Random();
        // nextInt(20) returns 0 to 19 inclusive, so a scalar of 0 can come up and turn every
        // product into 0.0.
        M1.setText(""+(generator.nextInt(20)));
        M2.setText(""+(generator.nextInt(20)));
        M3.setText(""+(generator.nextInt(20)));
        M4.setText(""+(generator.nextInt(20)));
        M5.setText(""+(generator.nextInt(20)));
        M6.setText(""+(generator.nextInt(20)));
        M7.setText(""+(generator.nextInt(20)));
        M8.setText(""+(generator.nextInt(20)));
        M9.setText(""+(generator.nextInt(20)));
        M10.setText(""+(generator.nextInt(20)));
        M11.setText(""+(generator.nextInt(20)));
        M12.setText(""+(generator.nextInt(20)));
        M13.setText(""+(generator.nextInt(20)));
        M14.setText(""+(generator.nextInt(20)));
        M15.setText(""+(generator.nextInt(20)));
        M16.setText(""+(generator.nextInt(20)));
        N1.setText(""+(generator.nextInt(20)));

    }
    /**
     * Writes the raw text of every cell and the scalar, valid or not, under keys c1 to c17 in the
     * activity's private preferences.
     */
    void saveText() {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Key cN matches cell MN, so c1 to c16 follow the row-major cell order and LoadText must
        // use the same mapping.
        ed.putString("c1", M1.getText().toString());
        ed.putString("c2", M2.getText().toString());
        ed.putString("c3", M3.getText().toString());
        ed.putString("c4", M4.getText().toString());
        ed.putString("c5", M5.getText().toString());
        ed.putString("c6", M6.getText().toString());
        ed.putString("c7", M7.getText().toString());
        ed.putString("c8", M8.getText().toString());
        ed.putString("c9", M9.getText().toString());
        ed.putString("c10", M10.getText().toString());
        ed.putString("c11", M11.getText().toString());
        ed.putString("c12", M12.getText().toString());
        ed.putString("c13", M13.getText().toString());
        ed.putString("c14", M14.getText().toString());
        ed.putString("c15", M15.getText().toString());
        ed.putString("c16", M16.getText().toString());
        // The scalar gets key c17, the one key past the sixteen cells.
        ed.putString("c17", N1.getText().toString());

        // commit writes synchronously on the calling thread and returns a success flag, which is
        // not checked here.
        ed.commit();

    }

    /**
     * Reads keys c1 to c17 and puts each value back into the matching cell; it is called from
     * onCreate after the fields are bound.
     */
    void LoadText() {
        sPref = getPreferences(MODE_PRIVATE);
        // A key that was never saved yields "", so on first launch every field starts empty.
        String s1 = sPref.getString("c1", "");
        String s2 = sPref.getString("c2", "");
        String s3 = sPref.getString("c3", "");
        String s4 = sPref.getString("c4", "");
        String s5 = sPref.getString("c5", "");
        String s6 = sPref.getString("c6", "");
        String s7 = sPref.getString("c7", "");
        String s8 = sPref.getString("c8", "");
        String s9 = sPref.getString("c9", "");
        String s10 = sPref.getString("c10", "");
        String s11 = sPref.getString("c11", "");
        String s12 = sPref.getString("c12", "");
        String s13 = sPref.getString("c13", "");
        String s14 = sPref.getString("c14", "");
        String s15 = sPref.getString("c15", "");
        String s16 = sPref.getString("c16", "");
        String s17 = sPref.getString("c17", "");

        // setText replaces whatever the layout put in the field, so the saved text always wins
        // over any default text.
        M1.setText(s1);
        M2.setText(s2);
        M3.setText(s3);
        M4.setText(s4);
        M5.setText(s5);
        M6.setText(s6);
        M7.setText(s7);
        M8.setText(s8);
        M9.setText(s9);
        M10.setText(s10);
        M11.setText(s11);
        M12.setText(s12);
        M13.setText(s13);
        M14.setText(s14);
        M15.setText(s15);
        M16.setText(s16);
        N1.setText(s17);
    }


}
