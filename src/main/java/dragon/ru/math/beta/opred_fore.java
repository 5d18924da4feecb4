/*
 * Computes a 4x4 determinant by cofactor expansion along the first row and lays out every
 * intermediate step. On launch the sixteen input fields are refilled from per-activity
 * preferences, and saveText writes them back on each pause, stop and destroy. res_fore parses the
 * fields, fills four blocks with the first-row multiplier and its 3x3 submatrix, computes each
 * minor by the rule of Sarrus, combines the four products with alternating signs, and then swaps
 * the input pane for the result pane. The clear, random-fill, navigation and context-menu handlers
 * only change field text, pane visibility or the current screen.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;

import java.util.Random;

/**
 * Computes a 4x4 determinant by expanding along the first row and shows every step. The sixteen
 * fields are read row by row into a1..a16: [one two three fore] = [a1 a2 a3 a4], [five six seven
 * eight] = [a5 a6 a7 a8], [nine ten eleven twelf] = [a9 a10 a11 a12], [threety forety fivty sixty]
 * = [a13 a14 a15 a16].
 */
public class opred_fore extends Activity {
/**
 * The sixteen input fields in row-major order. Their text is what res_fore parses, what saveText
 * stores under keys f1..f16, and what LoadText restores.
 */
public EditText one,two,three,fore,five,six,seven,eight,nine,ten,eleven,twelf,threety,forety,fivty,sixty;
/**
 * Display targets for the steps. The four ...Mn views at the top of each block show the first-row
 * multiplier. The nine views after each show that block's 3x3 submatrix. txtMn/txtOtvet and the
 * Two/Three/Fore variants show a multiplier beside its product. The four ...Res views show each
 * minor written out, and txtEnd shows the final combination.
 */
public TextView oneMn,oneTwoMn,oneThreeMn,oneForeMn,txtOne,txtTwo,txtThree,txtFore,txtFive,txtSix,txtSeven;
public TextView txtEight,txtNine,txtMn,txtOtvet,txtTwoOne,txtTwoTwo,txtTwoThree,txtTwoFore,txtTwoFive;
public TextView txtTwoSix,txtTwoSeven,txtTwoEight,txtTwoNine,txtTwoMn,txtTwoOtvet;
public TextView txtThreeOne,txtThreeTwo,txtThreeThree,txtThreeFore,txtThreeFive;
public TextView txtThreeSix,txtThreeSeven,txtThreeEight,txtThreeNine,txtThreeMn,txtThreeOtvet;
public TextView txtForeOne,txtForeTwo,txtForeThree,txtForeFore,txtForeFive;
public TextView txtForeSix,txtForeSeven,txtForeEight,txtForeNine,txtForeMn,txtForeOtvet,txtTwoRes,txtRes,txtThreeRes,txtForeRes,txtEnd;
/**
 * im is the button that opens the context menu. answerPanel holds the results and scrol holds the
 * inputs; the two are toggled so only one is visible. sPref is reassigned on every save and load.
 */
public Button im;public ScrollView answerPanel,scrol;SharedPreferences sPref;

@Override

protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The layout must be inflated before any findViewById below, or every lookup returns null.
setContentView(R.layout.opred_fore);

//  РЕКЛАМА
AdView mAdView;

// The ad block sits outside the try below, so an exception here is not swallowed by that catch.
mAdView = (AdView) findViewById(R.id.adView);

AdRequest adRequest = new AdRequest.Builder().build();
mAdView.loadAd(adRequest);

// КОНЕЦ БЛОКА РЕКЛАМЫ

try {
im=(Button) findViewById(R.id.button45);
// After registration, a long press on this button opens the menu built in onCreateContextMenu.
registerForContextMenu(im);

// The field names follow matrix positions, but several layout ids do not (five uses A6, seven uses
// A9, eight uses S10). Any layout change must keep each field bound to the same grid cell, or the
// formulas will read the wrong entries.
one=(EditText) findViewById(R.id.one);
two=(EditText) findViewById(R.id.A2);
three=(EditText) findViewById(R.id.A3);
fore=(EditText) findViewById(R.id.A4);
five=(EditText) findViewById(R.id.A6);
six=(EditText) findViewById(R.id.A7);
seven=(EditText) findViewById(R.id.A9);
eight=(EditText) findViewById(R.id.S10);
nine=(EditText) findViewById(R.id.nine);
ten=(EditText) findViewById(R.id.ten);
eleven=(EditText) findViewById(R.id.eleven);
twelf=(EditText) findViewById(R.id.twelf);
threety=(EditText) findViewById(R.id.threety);
forety=(EditText) findViewById(R.id.forety);
fivty=(EditText) findViewById(R.id.fivty);
sixty=(EditText) findViewById(R.id.sixty);

txtRes=(TextView)findViewById(R.id.txtRes);
txtTwoRes=(TextView)findViewById(R.id.txtTwoRes);
txtThreeRes=(TextView)findViewById(R.id.txtThreeRes);
txtEnd=(TextView)findViewById(R.id.txtEnd);

oneMn=(TextView)findViewById(R.id.oneMn);
txtOne=(TextView)findViewById(R.id.txtOne);
txtTwo=(TextView)findViewById(R.id.txtTwo);
txtThree=(TextView)findViewById(R.id.txtthree);
txtFore=(TextView)findViewById(R.id.txtFore);
txtFive=(TextView)findViewById(R.id.txtFive);
txtSix=(TextView)findViewById(R.id.txtSix);
txtSeven=(TextView)findViewById(R.id.txtSeven);
txtEight=(TextView)findViewById(R.id.txtEight);
txtNine=(TextView)findViewById(R.id.txtNine);
txtMn=(TextView)findViewById(R.id.txtMn);
txtOtvet=(TextView)findViewById(R.id.txtOtvet);

oneTwoMn=(TextView)findViewById(R.id.twoMn);
txtTwoOne=(TextView)findViewById(R.id.txtTwoOne);
txtTwoTwo=(TextView)findViewById(R.id.txtTwoTwo);
txtTwoThree=(TextView)findViewById(R.id.txtTwoThree);
txtTwoFore=(TextView)findViewById(R.id.txtTwoFore);
txtTwoFive=(TextView)findViewById(R.id.txtTwoFive);
txtTwoSix=(TextView)findViewById(R.id.txtTwoSix);
txtTwoSeven=(TextView)findViewById(R.id.txtTwoSeven);
txtTwoEight=(TextView)findViewById(R.id.txtTwoEight);
txtTwoNine=(TextView)findViewById(R.id.txtTwoNine);
txtTwoMn=(TextView)findViewById(R.id.txtTwoMn);
txtTwoOtvet=(TextView)findViewById(R.id.txtTwoOtvet);

oneThreeMn=(TextView)findViewById(R.id.threeMn);
txtThreeOne=(TextView)findViewById(R.id.txtThreeOne);
txtThreeTwo=(TextView)findViewById(R.id.txtThreeTwo);
txtThreeThree=(TextView)findViewById(R.id.txtThreeThree);
txtThreeFore=(TextView)findViewById(R.id.txtThreeFore);
txtThreeFive=(TextView)findViewById(R.id.txtThreeFive);
txtThreeSix=(TextView)findViewById(R.id.txtThreeSix);
txtThreeSeven=(TextView)findViewById(R.id.txtThreeSeven);
txtThreeEight=(TextView)findViewById(R.id.txtThreeEight);
txtThreeNine=(TextView)findViewById(R.id.txtThreeNine);
txtThreeMn=(TextView)findViewById(R.id.txtThreeMn);
txtThreeOtvet=(TextView)findViewById(R.id.txtThreeOtvet);

oneForeMn=(TextView)findViewById(R.id.ForeMn);
txtForeOne=(TextView)findViewById(R.id.txtForeOne);
txtForeTwo=(TextView)findViewById(R.id.txtForeTwo);
txtForeThree=(TextView)findViewById(R.id.txtForeThree);
txtForeFore=(TextView)findViewById(R.id.txtForeFore);
txtForeFive=(TextView)findViewById(R.id.txtForeFive);
txtForeSix=(TextView)findViewById(R.id.txtForeSix);
txtForeSeven=(TextView)findViewById(R.id.txtForeSeven);
txtForeEight=(TextView)findViewById(R.id.txtForeEight);
txtForeNine=(TextView)findViewById(R.id.txtForeNine);
txtForeMn=(TextView)findViewById(R.id.txtForeMn);
txtForeOtvet=(TextView)findViewById(R.id.txtForeOtvet);

txtForeRes=(TextView)findViewById(R.id.txtForeRes);



// TYPE_CLASS_NUMBER with the signed flag gives a keyboard of digits and a minus sign; the steps
// show whole numbers, so it offers no decimal point. Pasted or restored text can still contain
// other characters.
one.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
two.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
three.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
fore.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
five.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
six.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
seven.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
eight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
nine.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
ten.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
eleven.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
twelf.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
threety.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
forety.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
fivty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
sixty.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
// LoadText runs only after all sixteen fields are bound and their input types are set. On a first
// launch the keys are absent, so every field becomes an empty string.
LoadText();
            // Each start shows the input pane and hides the results, even if the last session
            // ended on a computed answer.
            answerPanel=(ScrollView) findViewById(R.id.scrollView2);
            answerPanel.setVisibility(View.INVISIBLE);
            scrol=(ScrollView) findViewById(R.id.scrollView9);
            scrol.setVisibility(View.VISIBLE);


} catch (Exception e){}
        }

       /**
        * Only item ids 1, 2 and 4 are added here, and onContextItemSelected switches on those ids.
        */
       public void onCreateContextMenu(ContextMenu menu, View v,
                                                    ContextMenu.ContextMenuInfo menuInfo) {
            menu.add(0, 1, 0, "Главная");
            menu.add(0, 2, 0, "Помощь");
            menu.add(0, 4, 0, "Обратная связь");
        }

        /**
         * Id 1 opens the matrix menu screen, and id 2 shows the help dialog and returns true
         * directly. Id 4 opens an email chooser. The remaining paths break out of the switch and
         * return whatever the superclass reports.
         */
        public boolean onContextItemSelected(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case 1:
                    Intent intent = new Intent(this, Activity_matrica.class);
                    startActivity(intent);
                    break;
                case 2:
                    AlertDialog.Builder b = new AlertDialog.Builder(this);
                    // With setCancelable(false), the back key and outside taps do not close the
                    // dialog, so only the OK button, which calls cancel, dismisses it.
                    b.setTitle("Помощь!")
                            .setMessage(R.string.help)
                            .setCancelable(false)
                            .setNegativeButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
                                            dialog.cancel();
                                        }});
                    AlertDialog alert = b.create();
                    alert.show();
                    return true;
                case 3:
                    AlertDialog.Builder msg = new AlertDialog.Builder(this);
                    msg.setTitle("О программе!")
                            .setMessage("\"Данная программа Преднозначена для решения матричных вырожений")
                            .setCancelable(false)
                            .setNegativeButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
                                            dialog.cancel();
                                        }});
                    break;

                case 4:
                    // ACTION_SEND with type message/rfc822, wrapped in createChooser, lets the
                    // user pick a mail app. The recipient, subject and body arrive prefilled as
                    // extras.
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

                    String[] recipients = new String[]{"feedback@mail.example",};


                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка");
                    emailIntent.setType("message/rfc822");
                    startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
                    break;

            }



            return super.onContextItemSelected(item);
        }
/**
 * Click handler for the solve button. It reads all sixteen entries first, then writes the
 * submatrix views, computes the four minors and products, writes the expansion texts and the
 * answer, and switches panes only at the very end.
 */
public  void res_fore(View view){try {
        // Double.parseDouble throws on an empty or non-numeric field. The catch at the end
        // then hides the result view answerPanel and asks for numbers, so nothing is updated
        // until all sixteen fields parse.
        double a1=Double.parseDouble(one.getText().toString());
        double a2=Double.parseDouble(two.getText().toString());
        double a3=Double.parseDouble(three.getText().toString());
        double a4=Double.parseDouble(fore.getText().toString());
        double a5=Double.parseDouble(five.getText().toString());
        double a6=Double.parseDouble(six.getText().toString());
        double a7=Double.parseDouble(seven.getText().toString());
        double a8=Double.parseDouble(eight.getText().toString());
        double a9=Double.parseDouble(nine.getText().toString());
        double a10=Double.parseDouble(ten.getText().toString());
        double a11=Double.parseDouble(eleven.getText().toString());
        double a12=Double.parseDouble(twelf.getText().toString());
        double a13=Double.parseDouble(threety.getText().toString());
        double a14=Double.parseDouble(forety.getText().toString());
        double a15=Double.parseDouble(fivty.getText().toString());
        double a16=Double.parseDouble(sixty.getText().toString());
        // Every entry is shown through an (int) cast, which truncates toward zero. An entry of 2.7
        // appears as 2, yet the sums below still use 2.7, so the steps and the answer can look
        // inconsistent for non-integer input. A double outside the int range is clamped to
        // Integer.MAX_VALUE or MIN_VALUE by that cast, so the minors and products below, which
        // pass it with entries of a few hundred, are shown through (long) instead.
        oneMn.setText(Integer.toString((int)a1));
            // Block one drops row 1 and column 1. In call order it shows a6 a7 a8, a10 a11 a12,
            // a14 a15 a16, the same cells that minor1 multiplies.
            txtOne.setText("  "+Integer.toString((int)a6));
            txtSeven.setText("  "+Integer.toString((int)a7));
            txtTwo.setText("  "+Integer.toString((int)a8));
            txtThree.setText("  "+Integer.toString((int)a10));
            txtEight.setText("  "+Integer.toString((int)a11));
            txtFore.setText("  "+Integer.toString((int)a12));
            txtFive.setText("  "+Integer.toString((int)a14));
            txtNine.setText("  "+Integer.toString((int)a15));
            txtSix.setText("  "+Integer.toString((int)a16));
            // Block two drops column 2 and shows a5 a7 a8, a9 a11 a12, a13 a15 a16 for minor2.
            oneTwoMn.setText(Integer.toString((int)a2));
            txtTwoOne.setText("  "+Integer.toString((int)a5));
            txtTwoSeven.setText("  "+Integer.toString((int)a7));
            txtTwoTwo.setText("  "+Integer.toString((int)a8));
            txtTwoThree.setText("  "+Integer.toString((int)a9));
            txtTwoEight.setText("  "+Integer.toString((int)a11));
            txtTwoFore.setText("  "+Integer.toString((int)a12));
            txtTwoFive.setText("  "+Integer.toString((int)a13));
            txtTwoNine.setText("  "+Integer.toString((int)a15));
            txtTwoSix.setText("  "+Integer.toString((int)a16));
            // Block three drops column 3 and shows a5 a6 a8, a9 a10 a12, a13 a14 a16 for minor3.
            oneThreeMn.setText(Integer.toString((int)a3));
            txtThreeOne.setText("  "+Integer.toString((int)a5));
            txtThreeSeven.setText("  "+Integer.toString((int)a6));
            txtThreeTwo.setText("  "+Integer.toString((int)a8));
            txtThreeThree.setText("  "+Integer.toString((int)a9));
            txtThreeEight.setText("  "+Integer.toString((int)a10));
            txtThreeFore.setText("  "+Integer.toString((int)a12));
            txtThreeFive.setText("  "+Integer.toString((int)a13));
            txtThreeNine.setText("  "+Integer.toString((int)a14));
            txtThreeSix.setText("  "+Integer.toString((int)a16));
            // Block four drops column 4 and shows a5 a6 a7, a9 a10 a11, a13 a14 a15 for minor4.
            oneForeMn.setText(Integer.toString((int)a4));
            txtForeOne.setText("  "+Integer.toString((int)a5));
            txtForeSeven.setText("  "+Integer.toString((int)a6));
            txtForeTwo.setText("  "+Integer.toString((int)a7));
            txtForeThree.setText("  "+Integer.toString((int)a9));
            txtForeEight.setText("  "+Integer.toString((int)a10));
            txtForeFore.setText("  "+Integer.toString((int)a11));
            txtForeFive.setText("  "+Integer.toString((int)a13));
            txtForeNine.setText("  "+Integer.toString((int)a14));
            txtForeSix.setText("  "+Integer.toString((int)a15));

// миноры 3x3 при разложении по первой строке
double minor1  =  a6*a11*a16+a10*a15*a8+a7*a12*a14-a8*a11*a14-a12*a15*a6-a7*a10*a16;
// Same Sarrus pattern with column 2 removed. a5, a9 and a13 take the places that a6, a10 and a14
// hold in minor1.
double minor2 =  a5*a11*a16+a9*a15*a8+a7*a12*a13-a8*a11*a13-a12*a15*a5-a7*a9*a16;
double minor3 =  a5*a10*a16+a9*a14*a8+a6*a12*a13-a8*a10*a13-a12*a14*a5-a6*a9*a16;
// The last product is written a9*a6*a15, the same value as a6*a9*a15. Any edit here must keep the
// six products paired with the six factor groups in txtForeRes.
double minor4 =  a5*a10*a15+a9*a14*a7+a6*a11*a13-a7*a10*a13-a11*a14*a5-a9*a6*a15;






// Each term is a first-row entry times its unsigned minor. The alternating sign is applied only
// when det is formed, so the step views show unsigned products.
double term1=a1*minor1;
double term2=a2*minor2;
double term3=a3*minor3;
double term4=a4*minor4;
            // The multiplier appears twice in each block: once in the ...Mn view above the
            // submatrix and again here beside its product.
            txtMn.setText(Integer.toString((int)a1));
            // The (long) cast truncates toward zero. With whole-number entries every product here
            // is an exact double well below 2^53, so the printed value matches the true term.
            txtOtvet.setText(Long.toString((long)term1));
            txtTwoMn.setText(Integer.toString((int)a2));
            txtTwoOtvet.setText(Long.toString((long)term2));
            txtThreeMn.setText(Integer.toString((int)a3));
            txtThreeOtvet.setText(Long.toString((long)term3));
            txtForeMn.setText(Integer.toString((int)a4));
            txtForeOtvet.setText(Long.toString((long)term4));
// Cofactor signs along the first row go +, -, +, -, so term2 and term4 are subtracted. For the
// identity matrix, minor1 = 1 and the other minors are 0, so det = 1*1 - 0 + 0 - 0 = 1.
double det=term1-term2+term3 - term4;
            // This rebuilds minor1 as text in the same term order as its formula above, ending
            // with "=" and the truncated value.
            txtRes.setText((int)a6+"*"+(int)a11+"*"+(int)a16+"+"+(int)a10+"*"+(int)a15+"*"+(int)a8+"+"+(int)a7+"*"+(int)a12+"*"+(int)a14+"-"+(int)a8+"*"+(int)a11+"*"+(int)a14+"-"+(int)a12+"*"+(int)a15+"*"+(int)a6+"-"+(int)a7+"*"+(int)a10+"*"+(int)a16+"="+(long)minor1);
            // Same layout as txtRes for minor2. The factor order in the text must stay in step
            // with the minor2 formula, or the shown steps will not match the result.
            txtTwoRes.setText((int)a5+"*"+(int)a11+"*"+(int)a16+"+"+(int)a9+"*"+(int)a15+"*"+(int)a8+"+"+(int)a7+"*"+(int)a12+"*"+(int)a13+"-"+(int)a8+"*"+(int)a11+"*"+(int)a13+"-"+(int)a12+"*"+(int)a15+"*"+(int)a5+"-"+(int)a7+"*"+(int)a9+"*"+(int)a16+"="+(long)minor2);
            // The written expansion of minor3, built from block three's entries.
            txtThreeRes.setText((int)a5+"*"+(int)a10+"*"+(int)a16+"+"+(int)a9+"*"+(int)a14+"*"+(int)a8+"+"+(int)a6+"*"+(int)a12+"*"+(int)a13+"-"+(int)a8+"*"+(int)a10+"*"+(int)a13+"-"+(int)a12+"*"+(int)a14+"*"+(int)a5+"-"+(int)a6+"*"+(int)a9+"*"+(int)a16+"="+(long)minor3);
            // The written expansion of minor4, which ends with the a9*a6*a15 product exactly as
            // computed.
            txtForeRes.setText((int)a5+"*"+(int)a10+"*"+(int)a15+"+"+(int)a9+"*"+(int)a14+"*"+(int)a7+"+"+(int)a6+"*"+(int)a11+"*"+(int)a13+"-"+(int)a7+"*"+(int)a10+"*"+(int)a13+"-"+(int)a11+"*"+(int)a14+"*"+(int)a5+"-"+(int)a9+"*"+(int)a6+"*"+(int)a15+"="+(long)minor4);

// This is the final line. The parenthesised terms are the four signed first-row products and det
// is their combination.
txtEnd.setText("Ответ: ("+(long)term1+")- ("+(long)term2+") + ("+(long)term3+") - ("+(long)term4+") ="+(long)det);



// The result pane is shown only after every text is set. An exception thrown earlier brings back
// the input pane and asks for numbers.
answerPanel.setVisibility(View.VISIBLE);
// GONE, unlike the INVISIBLE used elsewhere, removes the input pane from the layout entirely, so
// the result pane can take its space.
scrol.setVisibility(View.GONE);
}catch (Exception e){
    answerPanel.setVisibility(View.INVISIBLE);
    scrol.setVisibility(View.VISIBLE);
    Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
}


        }

    /**
     * Opens the matrix menu screen. This activity is not finished, so it stays on the back stack.
     */
    public void menu3(View view) {
        Intent intent = new Intent(this, Activity_matrica.class);
        startActivity(intent);
    }

    /**
     * Switches to the 3x3 determinant screen.
     */
    public void f_3x3(View view) {
        Intent intent = new Intent(this, oped_three.class);
        startActivity(intent);
    }

    /**
     * Empties every field and returns to the input pane. The next onPause saves these empty
     * strings, so the cleared grid is also what LoadText restores later.
     */
    public void c_fore(View view) {
        one.setText("");
        two.setText("");
        three.setText("");
        fore.setText("");
        five.setText("");
        six.setText("");
        seven.setText("");
        eight.setText("");
        nine.setText("");
        ten.setText("");
        eleven.setText("");
        twelf.setText("");
        threety.setText("");
        forety.setText("");
        fivty.setText("");
        sixty.setText("");
        scrol.setVisibility(View.VISIBLE);
        answerPanel.setVisibility(View.INVISIBLE);
    }

    @Override

    protected void onDestroy() {

        // saveText is called from onPause, onStop and onDestroy. Android runs onPause before the
        // other two, so the later calls rewrite the same field values.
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

    /**
     * Each nextInt(20) yields 0..19, so every entry is a small non-negative integer. Each minor is
     * then at most 3*19^3 = 20577 and each term at most about 391000, which the int and long casts
     * show exactly. Filling the fields does not trigger res_fore.
     */
    public void generator_fore(View v){
        Random r=new Random();
        one.setText(""+r.nextInt(20));
        two.setText(""+r.nextInt(20));
        three.setText(""+r.nextInt(20));
        fore.setText("" + r.nextInt(20));
        five.setText("" + r.nextInt(20));
        six.setText("" + r.nextInt(20));
        seven.setText("" + r.nextInt(20));
        eight.setText("" + r.nextInt(20));
        nine.setText("" + r.nextInt(20));
        ten.setText("" + r.nextInt(20));

        eleven.setText("" + r.nextInt(20));
        twelf.setText("" + r.nextInt(20));
        threety.setText("" + r.nextInt(20));
        forety.setText("" + r.nextInt(20));
        fivty.setText("" + r.nextInt(20));
        sixty.setText("" + r.nextInt(20));







    }

    /**
     * Stores the raw field text, including empty or non-numeric input, under f1..f16 in the same
     * row-major order LoadText reads. getPreferences gives a file private to this activity.
     */
    void saveText() {

        sPref = getPreferences(MODE_PRIVATE);

        SharedPreferences.Editor ed = sPref.edit();

        ed.putString("f1",one.getText().toString());
        ed.putString("f2",two.getText().toString());
        ed.putString("f3",three.getText().toString());
        ed.putString("f4", fore.getText().toString());
        ed.putString("f5", five.getText().toString());
        ed.putString("f6", six.getText().toString());
        ed.putString("f7", seven.getText().toString());
        ed.putString("f8", eight.getText().toString());
        ed.putString("f9", nine.getText().toString());
        ed.putString("f10", ten.getText().toString());
        ed.putString("f11", eleven.getText().toString());
        ed.putString("f12", twelf.getText().toString());
        ed.putString("f13", threety.getText().toString());
        ed.putString("f14", forety.getText().toString());
        ed.putString("f15", fivty.getText().toString());
        ed.putString("f16", sixty.getText().toString());


        // commit writes to disk synchronously before returning, so the values are stored even if
        // the process ends right after onPause.
        ed.commit();

    }



    /**
     * Reads keys f1..f16 with an empty-string default and puts each one back into the field it was
     * saved from.
     */
    void LoadText() {

        sPref = getPreferences(MODE_PRIVATE);
        String f1 = sPref.getString("f1", "");
        String f2 = sPref.getString("f2", "");
        String f3 = sPref.getString("f3", "");
        String f4 = sPref.getString("f4", "");
        String f5 = sPref.getString("f5", "");
        String f6 = sPref.getString("f6", "");
        String f7 = sPref.getString("f7", "");
        String f8 = sPref.getString("f8", "");
        String f9 = sPref.getString("f9", "");
        String f10 = sPref.getString("f10", "");
        String f11 = sPref.getString("f11", "");
        String f12 = sPref.getString("f12", "");
        String f13 = sPref.getString("f13", "");
        String f14 = sPref.getString("f14", "");
        String f15 = sPref.getString("f15", "");
        String f16 = sPref.getString("f16", "");
        one.setText(f1);
        two.setText(f2);
        three.setText(f3);
        fore.setText(f4);
        five.setText(f5);
        six.setText(f6);
        seven.setText(f7);
        eight.setText(f8);
        nine.setText(f9);
        ten.setText(f10);
        eleven.setText(f11);
        twelf.setText(f12);
        threety.setText(f13);
        forety.setText(f14);
        fivty.setText(f15);
        sixty.setText(f16);

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. A new matrix menu screen is then started
        // explicitly instead of returning to whatever screen came before.
        super.onBackPressed();
        Intent intent = new Intent(this, Activity_matrica.class);
        startActivity(intent);
    }


}
