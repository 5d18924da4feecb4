/*
 * Adds two square matrices A and B of size 2, 3 or 4, entered cell by cell in EditTexts. The
 * handlers two, three and fore set the shared size field and hide or show the outer input cells.
 * Res reads size to choose which cells to parse and which of the three scroll views r1, r2, r3 to
 * show. It writes each pair as "a + b" into the Res cells of that table and the sums into its Otv
 * cells. All 32 cell texts go to activity preferences through saveText on pause, stop and destroy,
 * and LoadText puts them back at the end of onCreate, after every view has been bound.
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

public class matrica_clojenie extends Activity {
        /**
         * Output cells of the 2x2 table. Res21..Res24 get the "a + b" text and Otv21..Otv24 the
         * sums, in the order of the input cells A1, A2, A5, A6 as Res reads them.
         */
        public TextView Otv21 , Otv22 ,Otv23 ,Otv24 ,Res21 ,Res22,Res23,Res24;
        /**
         * Output cells of the 3x3 table. Index k of Res3k and Otv3k matches the k-th cell of the
         * order A1, A2, A3, A5, A6, A7, A9, A10, A11 used in Res.
         */
        public TextView Otv31 , Otv32 ,Otv33 ,Otv34 ,Otv35 ,Otv36 ,Otv37 ,Otv38 ,Otv39 ,Res31,
        Res32,Res33,Res34,Res35,Res36,Res37,Res38,Res39;
        /**
         * Output cells of the 4x4 table. Index k of Res4k and Otv4k matches the k-th cell of the
         * order A1, A2, A3, A44, A5, A6, A7, A84, A9, A10, A11, A124, A134, A144, A154, A164, the
         * same order saveText uses for keys s1..s16.
         */
        public TextView Otv41 , Otv42 ,Otv43 ,Otv44 ,Otv45 ,Otv46 ,Otv47 ,Otv48 ,Otv49 ,Otv410 ,Otv411 ,
        Otv412 ,Otv413 ,Otv414 ,Otv415 ,Otv416,Res41 ,Res42 ,Res43,Res44,Res45,Res46,Res47,Res48,Res49,Res410,Res411,Res412,
                Res413,Res414,Res415,Res416;

        /**
         * Input cells of A and B. Size 2 reads cells 1, 2, 5 and 6. Size 3 adds 3, 7, 9, 10 and
         * 11. Cells 44, 84, 124, 134, 144, 154 and 164 are read only at size 4. All 32 cells are
         * saved, loaded, cleared and randomized whatever the size.
         */
        public EditText A1,A2,A3,A44,A5,A6,A7,A84,A9,A10,A11,A124,A134,A144,A154,A164,B1,B2,B3,B44,B5,B6,B7,B84,B9,B10,B11,B124,B134,B144,B154,B164;

        public Button btn3;
        public Button bth4;
        /**
         * Bound to button17 in onCreate and registered for the context menu, so a long press on it
         * opens the menu built in onCreateContextMenu.
         */
        public Button d;
        /**
         * Preferences handle, assigned afresh by both saveText and LoadText before each use.
         */
        SharedPreferences sPref;

        /**
         * Set only by two, three and fore, and read by Res to pick a branch. It is not saved, so
         * each new instance of the screen starts at 4 whatever size was chosen before.
         */
        int size = 4;//размерность матрицы по умолч. 4х4

        /**
         * Result tables. Res shows r2 for size 2, r1 for size 3 and r3 for size 4. At most one is
         * visible after a successful Res, and none after a failed one.
         */
        public HorizontalScrollView r1,r2,r3;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                try {
                        // The layout must be set before any findViewById call below, since all the
                        // lookups search this content view.
                        setContentView(R.layout.matrica_clojenie);
                        d = (Button) findViewById(R.id.button17);
                        // Loads a banner ad into the adView of the layout with a default, empty
                        // request.
                        AdView mAdView = (AdView) findViewById(R.id.adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);



                        // After this, a long press on d makes the platform call
                        // onCreateContextMenu, and a choice leads to onContextItemSelected.
                        registerForContextMenu(d);


                        // A-cells are looked up by ids that carry the same names as the fields.
                        // These references are what Res, saveText, LoadText, empty2 and
                        // gen_slojenie work on.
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

                        // Numeric input with the signed flag, so the keyboard offers a minus sign.
                        // Pasted or restored text can still hold anything, and Res has to cope
                        // with that.
                        A1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A44.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A7.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A84.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A9.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A11.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A124.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A134.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A144.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A154.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        A164.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

                        // B-cells are bound the same way as the A-cells. They are paired with them
                        // by number in every method.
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

                        // B-cells get the same signed numeric keyboard as the A-cells.
                        B1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B44.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B7.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B84.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B9.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B11.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B124.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B134.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B144.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B154.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                        B164.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

                        // 2x2 result cells for the "a + b" text. Their answer cells Otv21..Otv24
                        // follow.
                        Res21 = (TextView) findViewById(R.id.Res21);
                        Res22 = (TextView) findViewById(R.id.Res22);
                        Res23 = (TextView) findViewById(R.id.Res23);
                        Res24 = (TextView) findViewById(R.id.Res24);
//здесь мы записываем результат
                        Otv21 = (TextView) findViewById(R.id.Otv21);
                        Otv22 = (TextView) findViewById(R.id.Otv22);
                        Otv23 = (TextView) findViewById(R.id.Otv23);
                        Otv24 = (TextView) findViewById(R.id.Otv24);

                        // 3x3 "a + b" cells, followed by their answer cells Otv31..Otv39.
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

                        // 4x4 "a + b" cells, followed by their answer cells Otv41..Otv416.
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

//РЕЗУЛЬТАТЫ -таблицы.
                        r2 = (HorizontalScrollView)findViewById( R.id.horizontalScrollView24);
                        r1 = (HorizontalScrollView)findViewById( R.id.horizontalScrollView23);
                        r3 = (HorizontalScrollView)findViewById( R.id.horizontalScrollView26);
                        // All three tables start hidden, and only Res makes one visible. Nothing
                        // is shown until the user asks for a sum.
                        r1.setVisibility(View.INVISIBLE);
                        r2.setVisibility(View.INVISIBLE);
                        r3.setVisibility(View.INVISIBLE);

                        // Runs last so the stored strings land in EditTexts that are already
                        // bound. On a first start no key exists and every cell gets the empty
                        // default.
                        LoadText();
                }
                catch (Exception e) {
                }
        }


        @Override
        public void onCreateContextMenu(ContextMenu menu, View v,
                                        ContextMenu.ContextMenuInfo menuInfo) {
                // Ids 1, 2 and 4 are the values onContextItemSelected switches on. Group and order
                // are 0 for all three, so they appear in the order added: main screen, help and
                // feedback.
                menu.add(0, 1, 0, "Главная");
                menu.add(0, 2, 0, "Помощь");
                menu.add(0, 4, 0, "Обратная связь");
        }

        public boolean onContextItemSelected(MenuItem item) {
                // Only the help branch returns true at once, which marks the item as handled. The
                // other branches fall through to the superclass result.
                switch(item.getItemId()) {
                        // Item 1 opens Activity_matrica, the same target as menu1 and
                        // onBackPressed. It then breaks to the superclass return at the end.
                        case 1:

                                Intent i  = new Intent(this, Activity_matrica.class);
                                startActivity(i);
                                break;

                        case 2:

                                // Help dialog showing R.string.help. With setCancelable(false),
                                // Back and outside taps do not close it; only the OK button does,
                                // and its listener cancels the dialog.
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
                                // Returning here skips the superclass call, marking the selection
                                // as handled.
                                return true;


                        case 3:

                                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                                builder1.setTitle("О программе!")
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
                                // Feedback item: builds an ACTION_SEND intent with recipient,
                                // subject and body as extras.
                                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                String aEmailList[] = {"support@mathapp.example"};


                                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
                                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка");

                                // The message/rfc822 type limits the chooser to apps that handle
                                // mail messages.
                                emailIntent.setType("message/rfc822");

                                // createChooser shows the app picker every time instead of using a
                                // saved default app.
                                startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));

                                break;

                }
                // Reached by items 1 and 4 and by any unknown id, returning the base class result.
                return super.onContextItemSelected(item);
        }

        /**
         * Sets size to 3. The seven A-cells and seven B-cells read only at size 4 are hidden. The
         * five cells 3, 7, 9, 10 and 11 of each matrix are shown again in case two hid them.
         * Hidden cells keep their text; Res simply does not read them at this size.
         */
        public void three(View view)//3x3 выбор для матриц от 1-4 строк х столб
        {size = 3;
                A44.setVisibility(View.INVISIBLE);A84.setVisibility(View.INVISIBLE);
                A124.setVisibility(View.INVISIBLE);A134.setVisibility(View.INVISIBLE);
                A144.setVisibility(View.INVISIBLE);A154.setVisibility(View.INVISIBLE);
                A164.setVisibility(View.INVISIBLE);B44.setVisibility(View.INVISIBLE);
                B84.setVisibility(View.INVISIBLE);B124.setVisibility(View.INVISIBLE);
                B134.setVisibility(View.INVISIBLE);B144.setVisibility(View.INVISIBLE);
                B154.setVisibility(View.INVISIBLE);B164.setVisibility(View.INVISIBLE);

                //3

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
         * Sets size to 4 and makes all 32 input cells visible, undoing whatever two or three hid.
         * Text typed earlier in the outer cells reappears unchanged.
         */
        public void fore(View view)//4x4 выбор для матриц от 1-4 строк х столб
        {size=4;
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
         * Sets size to 2 and hides every cell except A1, A2, A5, A6 and B1, B2, B5, B6, the only
         * cells Res reads at this size.
         */
        public void two(View view)//2x2 выбор для матриц от 1-4 строк х столб
        {size=2;
                A44.setVisibility(View.INVISIBLE); A84.setVisibility(View.INVISIBLE);
                A124.setVisibility(View.INVISIBLE);A134.setVisibility(View.INVISIBLE);
                A144.setVisibility(View.INVISIBLE);A154.setVisibility(View.INVISIBLE);
                A164.setVisibility(View.INVISIBLE);A3.setVisibility(View.INVISIBLE);
                A7.setVisibility(View.INVISIBLE);A11.setVisibility(View.INVISIBLE);
                A10.setVisibility(View.INVISIBLE);A9.setVisibility(View.INVISIBLE);

                B44.setVisibility(View.INVISIBLE); B84.setVisibility(View.INVISIBLE);
                B124.setVisibility(View.INVISIBLE); B134.setVisibility(View.INVISIBLE);
                B144.setVisibility(View.INVISIBLE); B154.setVisibility(View.INVISIBLE);
                B164.setVisibility(View.INVISIBLE);

                B3.setVisibility(View.INVISIBLE); B7.setVisibility(View.INVISIBLE);
                B11.setVisibility(View.INVISIBLE); B10.setVisibility(View.INVISIBLE);
                B9.setVisibility(View.INVISIBLE);
        }





        /**
         * Adds A and B cell by cell for the current size. It reads only the cells that belong to
         * that size, so values left in hidden cells are ignored. Any empty or non-numeric cell
         * makes parseInt throw. Table visibility is switched first, so the catch then hides every
         * table and asks for numbers. Sums use int arithmetic and wrap on overflow: 2147483647 + 1
         * shows -2147483648.
         */
        public void Res(View view) //пора решать....
        {

                try {


                        // Size 2 branch. Example: A1=3, A2=-1, A5=0, A6=7 with B1=4, B2=1, B5=5,
                        // B6=-7 gives Res21 " 3 + 4 " and Otv21..Otv24 " 7 ", " 0 ", " 5 ", " 0 ".
                        if (size == 2) {r1.setVisibility(View.INVISIBLE); r3.setVisibility(View.INVISIBLE); r2.setVisibility(View.VISIBLE);



                                // All eight cells are parsed before any text is set. A bad cell
                                // throws before the table changes, so it keeps the previous run's
                                // text but is hidden by the catch.
                                int a = Integer.parseInt(A1.getText().toString());
                                int b = Integer.parseInt(A2.getText().toString());

                                int c = Integer.parseInt(A5.getText().toString());
                                int d = Integer.parseInt(A6.getText().toString());

                                int a1 = Integer.parseInt(B1.getText().toString());
                                int b1 = Integer.parseInt(B2.getText().toString());

                                int c1 = Integer.parseInt(B5.getText().toString());
                                int d1 = Integer.parseInt(B6.getText().toString());


                                // Each operand pair is written with a plus sign and one space of
                                // padding on each side, in the same cell order as the answers
                                // below.
                                Res21.setText(" " + a + " " + "+" + " " + a1 + " ");//добавляем в табл... с 1 по 4 строчки
                                Res22.setText(" " + b + " " + "+" + " " + b1 + " ");//и присваиваем слагаемые числа
                                Res23.setText(" " + c + " " + "+" + " " + c1 + " ");
                                Res24.setText(" " + d + " " + "+" + " " + d1 + " ");

                                // Sums are kept in separate locals, so a, b, c, d still hold the
                                // operands shown above.
                                int o1 = (a + a1);//складываем...каждую ячейку..
                                int o2 = (b + b1);
                                int o3 = (c + c1);
                                int o4 = (d + d1);

                                Otv21.setText(" " + o1 + " "); // записываем результы
                                Otv22.setText(" " + o2 + " "); //для каждой своей ячейки
                                Otv23.setText(" " + o3 + " ");
                                Otv24.setText(" " + o4 + " ");


                        }
                        // Size 3 branch, which shows r1. The pairs go to Res31..Res39 before
                        // z1..z9 are reused for the sums.
                        if (size == 3) {r1.setVisibility(View.VISIBLE); r2.setVisibility(View.INVISIBLE); r3.setVisibility(View.INVISIBLE);


                                // A-cells are read in the order A1, A2, A3, A5, A6, A7, A9, A10,
                                // A11. That order ties z1..z9 to Res31..Res39 and Otv31..Otv39.
                                int z1 = Integer.parseInt(A1.getText().toString());
                                int z2 = Integer.parseInt(A2.getText().toString());
                                int z3 = Integer.parseInt(A3.getText().toString());
                                int z4 = Integer.parseInt(A5.getText().toString());
                                int z5 = Integer.parseInt(A6.getText().toString());
                                int z6 = Integer.parseInt(A7.getText().toString());
                                int z7 = Integer.parseInt(A9.getText().toString());
                                int z8 = Integer.parseInt(A10.getText().toString());
                                int z9 = Integer.parseInt(A11.getText().toString());

                                // B-cells are read in the same order as the A-cells, so xk is
                                // always the partner of zk.
                                int x1 = Integer.parseInt(B1.getText().toString());
                                int x2 = Integer.parseInt(B2.getText().toString());
                                int x3 = Integer.parseInt(B3.getText().toString());
                                int x4 = Integer.parseInt(B5.getText().toString());
                                int x5 = Integer.parseInt(B6.getText().toString());
                                int x6 = Integer.parseInt(B7.getText().toString());
                                int x7 = Integer.parseInt(B9.getText().toString());
                                int x8 = Integer.parseInt(B10.getText().toString());
                                int x9 = Integer.parseInt(B11.getText().toString());


                                // Must run before the additions below, because they overwrite
                                // z1..z9 with the sums.
                                Res31.setText(" " + z1 + " " + "+" + " " + x1 + " ");
                                Res32.setText(" " + z2 + " " + "+" + " " + x2 + " ");
                                Res33.setText(" " + z3 + " " + "+" + " " + x3 + " ");
                                Res34.setText(" " + z4 + " " + "+" + " " + x4 + " ");
                                Res35.setText(" " + z5 + " " + "+" + " " + x5 + " ");
                                Res36.setText(" " + z6 + " " + "+" + " " + x6 + " ");
                                Res37.setText(" " + z7 + " " + "+" + " " + x7 + " ");
                                Res38.setText(" " + z8 + " " + "+" + " " + x8 + " ");
                                Res39.setText(" " + z9 + " " + "+" + " " + x9 + " ");

                                // z now holds A+B. For example, z1=2 and x1=19 give 21, shown
                                // below as "  21  " with two spaces of padding, unlike the single
                                // space in the 2x2 table.
                                z1 = (z1 + x1);
                                z2 = (z2 + x2);
                                z3 = (z3 + x3);
                                z4 = (z4 + x4);
                                z5 = (z5 + x5);
                                z6 = (z6 + x6);
                                z7 = (z7 + x7);
                                z8 = (z8 + x8);
                                z9 = (z9 + x9);

                                Otv31.setText("  " + z1 + "  ");
                                Otv32.setText("  " + z2 + "  ");
                                Otv33.setText("  " + z3 + "  ");
                                Otv34.setText("  " + z4 + "  ");
                                Otv35.setText("  " + z5 + "  ");
                                Otv36.setText("  " + z6 + "  ");
                                Otv37.setText("  " + z7 + "  ");
                                Otv38.setText("  " + z8 + "  ");
                                Otv39.setText("  " + z9 + "  ");

                        }

                        // Size 4 branch, which shows r3 and reads all 16 cells of each matrix.
                        if (size == 4) {
                                r1.setVisibility(View.INVISIBLE);r2.setVisibility(View.INVISIBLE);r3.setVisibility(View.VISIBLE);


                                // The order A1, A2, A3, A44, A5, ... A164 fixes which Res4k and
                                // Otv4k each value reaches. A change here must be matched in the
                                // output lines.
                                int z1 = Integer.parseInt(A1.getText().toString());
                                int z2 = Integer.parseInt(A2.getText().toString());
                                int z3 = Integer.parseInt(A3.getText().toString());
                                int z4 = Integer.parseInt(A44.getText().toString());
                                int z5 = Integer.parseInt(A5.getText().toString());
                                int z6 = Integer.parseInt(A6.getText().toString());
                                int z7 = Integer.parseInt(A7.getText().toString());
                                int z8 = Integer.parseInt(A84.getText().toString());
                                int z9 = Integer.parseInt(A9.getText().toString());
                                int z10 = Integer.parseInt(A10.getText().toString());
                                int z11 = Integer.parseInt(A11.getText().toString());
                                int z12 = Integer.parseInt(A124.getText().toString());
                                int z13 = Integer.parseInt(A134.getText().toString());
                                int z14 = Integer.parseInt(A144.getText().toString());
                                int z15 = Integer.parseInt(A154.getText().toString());
                                int z16 = Integer.parseInt(A164.getText().toString());


                                int x1 = Integer.parseInt(B1.getText().toString());
                                int x2 = Integer.parseInt(B2.getText().toString());
                                int x3 = Integer.parseInt(B3.getText().toString());
                                int x4 = Integer.parseInt(B44.getText().toString());
                                int x5 = Integer.parseInt(B5.getText().toString());
                                int x6 = Integer.parseInt(B6.getText().toString());
                                int x7 = Integer.parseInt(B7.getText().toString());
                                int x8 = Integer.parseInt(B84.getText().toString());
                                int x9 = Integer.parseInt(B9.getText().toString());
                                int x10 = Integer.parseInt(B10.getText().toString());
                                int x11 = Integer.parseInt(B11.getText().toString());
                                int x12 = Integer.parseInt(B124.getText().toString());
                                int x13 = Integer.parseInt(B134.getText().toString());
                                int x14 = Integer.parseInt(B144.getText().toString());
                                int x15 = Integer.parseInt(B154.getText().toString());
                                int x16 = Integer.parseInt(B164.getText().toString());

                                Res41.setText(" " + z1 + " " + "+" + " " + x1 + " ");// "+" присваиваем знак сложения строкам матрицы А и В
                                Res42.setText(" " + z2 + " " + "+" + " " + x2 + " ");//выбираем для строки Т1 числа(Z1 и Х1) и ставим между ними знак
                                Res43.setText(" " + z3 + " " + "+" + " " + x3 + " ");
                                Res44.setText(" " + z4 + " " + "+" + " " + x4 + " ");
                                Res45.setText(" " + z5 + " " + "+" + " " + x5 + " ");
                                Res46.setText(" " + z6 + " " + "+" + " " + x6 + " ");
                                Res47.setText(" " + z7 + " " + "+" + " " + x7 + " ");
                                Res48.setText(" " + z8 + " " + "+" + " " + x8 + " ");
                                Res49.setText(" " + z9 + " " + "+" + " " + x9 + " ");
                                Res410.setText(" " + z10 + " " + "+" + " " + x10 + " ");
                                Res411.setText(" " + z11 + " " + "+" + " " + x11 + " ");
                                Res412.setText(" " + z12 + " " + "+" + " " + x12 + " ");
                                Res413.setText(" " + z13 + " " + "+" + " " + x13 + " ");
                                Res414.setText(" " + z14 + " " + "+" + " " + x14 + " ");
                                Res415.setText(" " + z15 + " " + "+" + " " + x15 + " ");
                                Res416.setText(" " + z16 + " " + "+" + " " + x16 + " ");

                                z1 = (z1 + x1);//складываем каждую ячейку матрицы А с ячейкой матрицы В
                                z2 = (z2 + x2);
                                z3 = (z3 + x3);//и так для каждой ячейки
                                z4 = (z4 + x4);
                                z5 = (z5 + x5);
                                z6 = (z6 + x6);
                                z7 = (z7 + x7);
                                z8 = (z8 + x8);
                                z9 = (z9 + x9);
                                z10 =(z10+ x10);
                                z11 =(z11+ x11);
                                z12 =(z12+ x12);
                                z13 =(z13+ x13);
                                z14 =(z14+ x14);
                                z15 =(z15+ x15);
                                z16 =(z16+ x16);

                                Otv41.setText("  " + z1 + "  "); // записываем результы
                                Otv42.setText("  " + z2 + "  "); //для каждой своей ячейки
                                Otv43.setText("  " + z3 + "  ");
                                Otv44.setText("  " + z4 + "  ");
                                Otv45.setText("  " + z5 + "  ");
                                Otv46.setText("  " + z6 + "  ");
                                Otv47.setText("  " + z7 + "  ");
                                Otv48.setText("  " + z8 + "  ");
                                Otv49.setText("  " + z9 + "  ");
                                Otv410.setText("  " + z10 + "  ");
                                Otv411.setText("  " + z11 + "  ");
                                Otv412.setText("  " + z12 + "  ");
                                Otv413.setText("  " + z13 + "  ");
                                Otv414.setText("  " + z14 + "  ");
                                Otv415.setText("  " + z15 + "  ");
                                Otv416.setText("  " + z16 + "  ");
                        } } catch ( Exception e) {
                        r1.setVisibility(View.INVISIBLE);
                        r2.setVisibility(View.INVISIBLE);
                        r3.setVisibility(View.INVISIBLE);
                        // The text comes from R.string.enter_numbers and is shown briefly. No cell
                        // is marked, so the user has to find the bad or empty one.
                        Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
                }
        }

        /**
         * Clears all 32 cells whatever the size. The result tables are not touched, so the last
         * answers stay on screen until Res runs again and hides or replaces them. The empty
         * strings are what saveText stores next.
         */
        public void empty2 (View view)  //очистить
        {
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
         * Opens Activity_matrica without finishing this screen.
         */
        public void menu1(View view)//переход на главную
        {
                Intent intent = new Intent(this, Activity_matrica.class);
                startActivity(intent);
        }

        /**
         * The superclass call finishes this activity by default, and Activity_matrica is then
         * started. Back from this screen therefore opens a fresh Activity_matrica. saveText still
         * runs through onPause and onStop as the screen goes away.
         */
        public void onBackPressed() { // нажатие кнопки назад
                super.onBackPressed();
                Intent intent = new Intent(this, Activity_matrica.class);
                startActivity(intent);
        }

        /**
         * Fills all 32 cells, hidden ones included, with values from 0 to 19 drawn from a new
         * Random. Any size then parses, and every sum falls between 0 and 38. It only sets text;
         * the user still presses the button that calls Res.
         */
        public void gen_slojenie(View view) {

                Random gen = new Random();

                A1.setText(""+gen.nextInt(20));
                A2.setText("" + gen.nextInt(20));
                A3.setText("" + gen.nextInt(20));
                A44.setText("" + gen.nextInt(20));
                A5.setText("" + gen.nextInt(20));
                A6.setText("" + gen.nextInt(20));
                A7.setText("" + gen.nextInt(20));
                A84.setText("" + gen.nextInt(20));
                A9.setText("" + gen.nextInt(20));
                A10.setText("" + gen.nextInt(20));
                A11.setText("" + gen.nextInt(20));
                A124.setText("" + gen.nextInt(20));
                A134.setText("" + gen.nextInt(20));
                A144.setText("" + gen.nextInt(20));
                A154.setText("" + gen.nextInt(20));
                A164.setText("" + gen.nextInt(20));

                B1.setText("" + gen.nextInt(20));
                B2.setText("" + gen.nextInt(20));
                B3.setText("" + gen.nextInt(20));
                B44.setText("" + gen.nextInt(20));
                B5.setText("" + gen.nextInt(20));
                B6.setText("" + gen.nextInt(20));
                B7.setText("" + gen.nextInt(20));
                B84.setText("" + gen.nextInt(20));
                B9.setText("" + gen.nextInt(20));
                B10.setText("" + gen.nextInt(20));
                B11.setText("" + gen.nextInt(20));
                B124.setText("" + gen.nextInt(20));
                B134.setText("" + gen.nextInt(20));
                B144.setText("" + gen.nextInt(20));
                B154.setText("" + gen.nextInt(20));
                B164.setText("" + gen.nextInt(20));

        }




        //СОХРАНЕНИЕ И ЗАГРУЗКА ДАННЫХ
        void saveText() {
                // getPreferences is private to this activity. Keys s1..s16
                // hold A and ss1..ss16 hold B, in the cell order given on the field declarations.
                // LoadText must use the same keys and order.
                sPref = getPreferences (MODE_PRIVATE);//получаем настройки
                // Every putString below is staged in this editor, and nothing reaches storage
                // until commit at the end.
                SharedPreferences.Editor ed = sPref.edit();// создаём редактор

                //кладём в коробку с именем всё это в переменных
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

                // B-cells use the ss prefix, so their keys never clash with the s keys of A even
                // at equal numbers.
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

                // commit writes synchronously on the calling thread, which here is the main thread
                // inside a lifecycle callback. Its success flag is not checked.
                ed.commit();

        }

        /**
         * Reads the keys saveText writes and puts each value back into the cell it came from. A
         * missing key yields an empty string, leaving the cell blank. Size and table visibility
         * are not restored, so a 2x2 or 3x3 choice resets to 4 with all cells shown.
         */
        void LoadText() {
                sPref = getPreferences (MODE_PRIVATE);

                //читаем сохранённые значения
                String s1= sPref.getString("s1","");
                String s2= sPref.getString("s2","");
                String s3= sPref.getString("s3","");
                String s4= sPref.getString("s4","");
                String s5= sPref.getString("s5","");
                String s6= sPref.getString("s6","");
                String s7= sPref.getString("s7","");
                String s8= sPref.getString("s8","");
                String s9= sPref.getString("s9","");
                String s10= sPref.getString("s10","");
                String s11= sPref.getString("s11","");
                String s12= sPref.getString("s12","");
                String s13= sPref.getString("s13","");
                String s14= sPref.getString("s14","");
                String s15= sPref.getString("s15","");
                String s16= sPref.getString("s16","");

                // The B values are read with the ss keys, mirroring how saveText stored them.
                String ss1= sPref.getString("ss1","");
                String ss2= sPref.getString("ss2","");
                String ss3= sPref.getString("ss3","");
                String ss4= sPref.getString("ss4","");
                String ss5= sPref.getString("ss5","");
                String ss6= sPref.getString("ss6","");
                String ss7= sPref.getString("ss7","");
                String ss8= sPref.getString("ss8","");
                String ss9= sPref.getString("ss9","");
                String ss10= sPref.getString("ss10","");
                String ss11= sPref.getString("ss11","");
                String ss12= sPref.getString("ss12","");
                String ss13= sPref.getString("ss13","");
                String ss14= sPref.getString("ss14","");
                String ss15= sPref.getString("ss15","");
                String ss16= sPref.getString("ss16","");

                // Restored text may be empty or anything that was in a cell when saved. It is only
                // checked when Res parses it.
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

                // The B-cells are written with the ss values in the same order as the A-cells
                // above.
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

        @Override
        protected void onDestroy() {
                // Saves again after the superclass call. The fields still hold the views, so their
                // text can be read.
                super.onDestroy();
                saveText();

        }
        protected void onPause() {
                // Each of onPause, onStop and onDestroy calls saveText with the same 32 keys. Each
                // later call overwrites the earlier one, and the last state of the cells wins.
                super.onPause();
                saveText();

        }
        protected void onStop() {
                // Saves once more when the screen is no longer visible. Text unchanged since
                // onPause is simply written again with the same values.
                super.onStop();
                saveText();

        }
}
