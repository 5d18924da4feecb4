/*
 * Computes the determinant of a 2x2 or 3x3 integer matrix typed into EditText cells and shows the
 * worked solution step by step. onCreate binds the views, restores the last input through LoadText
 * and shows the splash instead of the answer panel. The buttons opred_2x2 and opred_3x3 set the
 * shared field size and which cells are visible, and reshenie reads that size to choose the
 * formula. c_free and generator rewrite the nine input cells, and saveText stores them when the
 * activity stops or is destroyed.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;

import java.util.Random;

public class oped_three extends Activity {

    public Button m;
    /**
     * The determinant formulas read A1-A3, A5-A7 and A9-A11 as the three matrix rows, and A1, A2,
     * A5, A6 as the 2x2 matrix; A4, A8 and A12-A16 are only ever hidden.
     */
    public EditText A1,A2,A3,A4,A5,A6,A7,A8,A9,A10,A11,A12,A13,A14,A15,A16;
    /**
     * Row k of the worked 3x3 solution uses Sk0 for the multiplier, Sk1 and Sk2 for the two rows
     * of its minor and Sk4 for the computed term; otvet holds the final sum. In 2x2 mode S11 and
     * S12 show the matrix rows and S14 the cross product.
     */
    public TextView S11,S12,S13,S14,S21,S22,S23,S24,S31,S32,S33,S34,S10,S20,S30,otvet;
    /**
     * Each path that changes one of these also sets the other, so the solution and the splash are
     * never shown together.
     */
    public ScrollView answerPanel,image;
    public ImageView Text35;
    public String fd;
    public TableLayout tt;
    /**
     * Reassigned from getPreferences in both saveText and LoadText before use.
     */
    SharedPreferences sPref;
    final String SAVED_TEXT = "saved_text";
    /**
     * Selects the formula used by reshenie: 2 gives the 2x2 determinant, 3 the cofactor expansion.
     * It starts at 3; opred_2x2 sets it to 2 and opred_3x3 back to 3.
     */
    int size=3;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opred_three);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        try {
        //регистрация контекстного меню
        m=(Button)findViewById(R.id.button50);
        // A long press on button50 opens the menu built in onCreateContextMenu.
        registerForContextMenu(m);
        otvet=(TextView)findViewById(R.id.otvet);
        //поле для фектовых значений
        S11=(TextView)findViewById(R.id.S11);
            S12=(TextView)findViewById(R.id.S12);

            S14=(TextView)findViewById(R.id.S14);
            S21=(TextView)findViewById(R.id.S21);
            S22=(TextView)findViewById(R.id.S22);

            S24=(TextView)findViewById(R.id.S24);
            S31=(TextView)findViewById(R.id.S31);
            S32=(TextView)findViewById(R.id.S32);

            S34=(TextView)findViewById(R.id.S34);
        S10=(TextView)findViewById(R.id.S10);
            S20=(TextView)findViewById(R.id.S20);
            S30=(TextView)findViewById(R.id.S30);
            //Вставлка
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
            A13=(EditText)findViewById(R.id.A13);
            A14=(EditText)findViewById(R.id.A14);
            A15=(EditText)findViewById(R.id.A15);
            A16=(EditText)findViewById(R.id.A16);
        Text35=(ImageView)findViewById(R.id.imageView);
        // Gives a signed numeric keyboard only to the nine cells that reshenie parses.
        A1.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A2.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A3.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A5.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A6.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A7.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A9.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A10.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );
        A11.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED );

        // Must run after the A fields are bound, since it writes the saved text into them.
        LoadText();

        answerPanel=(ScrollView)findViewById(R.id.scrollView);
        // INVISIBLE keeps the panel's space in the layout until reshenie succeeds.
        answerPanel.setVisibility(View.INVISIBLE);

        //Заставка
        image=(ScrollView)findViewById(R.id.scrollView8);
        image.setVisibility(View.VISIBLE);
        } catch(Exception e){}
    }
    //всплывающие меню
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
        // Item ids here must match the cases in onContextItemSelected.
        menu.add(0, 1, 0, "Главная");
        menu.add(0, 2, 0, "Помощь");

        menu.add(0, 4, 0, "Обратная связь");

    }
    public boolean onContextItemSelected(MenuItem item) {
        // Case 2 returns true straight away; cases 1 and 4 break and fall through to the
        // superclass call.
        int id = item.getItemId();
        switch (id) {

            case 1: {
                // Opens the main matrix screen without finishing this one.
                Intent intent = new Intent(this,Activity_matrica.class);
                startActivity(intent);
                break;}
            case 2: {
                // A non-cancelable dialog showing the help string, which only the OK button
                // closes.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // заголовок
                builder.setTitle("Помощь!")
                        .setMessage(R.string.help)// сообщение)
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
                // заголовок
                builder.setTitle("О программе!")
                        .setMessage("\"Данная программа Преднозначена для решения матричных выражений")  // сообщение)
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                break;}
            case 4:  {
                // ACTION_SEND with type message/rfc822, shown through a chooser so the user picks
                // the mail app, with the subject and body filled in.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

    /* Fill it with Data */
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка");
                emailIntent.setType("message/rfc822");

    /* Send it off to the Activity-Chooser */
                this.startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
                break;
            }
        }
        return super.onContextItemSelected(item);
    }
    /**
     * Each field the chosen size uses (A3, A7 and A9-A11 only for 3x3) is parsed before any output
     * changes, so one empty or non-numeric field aborts the whole solution; the catch then brings
     * back the splash in place of the old solution and asks for numbers.
     */
    public void reshenie(View v){
        try {
            // Integer.parseInt throws NumberFormatException on empty text, non-numeric text or a
            // value beyond the int range, and control jumps to the catch.
            int q1 = Integer.parseInt(A1.getText().toString());
            int q2 = Integer.parseInt(A2.getText().toString());
            // In 2x2 mode the hidden cells are not parsed, so text left in them cannot abort the
            // solution; the placeholder 0 is never used.
            int q3 = size == 3 ? Integer.parseInt(A3.getText().toString()) : 0;
            int q5 = Integer.parseInt(A5.getText().toString());
            int q6 = Integer.parseInt(A6.getText().toString());
            int q7 = size == 3 ? Integer.parseInt(A7.getText().toString()) : 0;
            int q9 = size == 3 ? Integer.parseInt(A9.getText().toString()) : 0;
            int q10 = size == 3 ? Integer.parseInt(A10.getText().toString()) : 0;
            int q11 = size == 3 ? Integer.parseInt(A11.getText().toString()) : 0;

        if (size == 2) {
            // For example, the matrix [[3,1],[2,4]] shows " 3  1 " and " 2  4 ".
            S11.setText(" " + q1 + "  " + q2 + " ");
            S12.setText(" " + q5 + "  " + q6 + " ");
            // With the example, 3*4 - 1*2 = 10, so S14 shows "3*4-1*2 = 10" and otvet shows "10".
            double r = q1 * q6 - q2 * q5;
            S14.setText("" + q1 + "*" + q6 + "-" + q2 + "*" + q5 + "" + " = " + (int) r + " ");
            otvet.setText("" + (int) r);
            // Nothing of an earlier 3x3 solution stays beside the 2x2 one.
            for (TextView t : new TextView[] {S10, S20, S21, S22, S24, S30, S31, S32, S34}) t.setText("");
            // GONE also frees the splash's space, unlike INVISIBLE.
            answerPanel.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        }
        if (size == 3) {
            //первый элемент
            S10.setText(q1 + " * ");
            S11.setText("" + q6 + "  " + q7 + "");
            S12.setText("" + q10 + "  " + q11 + "");
            // For [[1,2,3],[4,5,6],[7,8,10]], r1 = (5*10 - 6*8) * 1 = 2.
            double r1 = (q6 * q11 - q7 * q10) * q1;
            S14.setText("" + q1 + "* ( (" + q6 + "*" + q11 + ") - ( " + q7 + "*" + q10 + " ) )" + " = " + (int) r1 + "");
            //Второй элемент
            S20.setText(q2 + " * ");
            S21.setText("" + q5 + "  " + q7 + "");
            S22.setText("" + q9 + "  " + q11 + "");
            // The minor drops column 2; for the example, r2 = (4*10 - 6*7) * 2 = -4.
            double r2 = (q5 * q11 - q7 * q9) * q2;
            S24.setText("" + q2 + "* ( (" + q5 + "*" + q11 + ") - ( " + q7 + "*" + q9 + " ) )" + " = " + (int) r2 + "");
            //Третий элемент
            S30.setText(q3 + " * ");
            S31.setText("" + q5 + "  " + q6 + "");
            S32.setText("" + q9 + "  " + q10 + "");
            // The minor drops column 3; for the example, r3 = (4*8 - 5*7) * 3 = -9.
            double r3 = (q5 * q10 - q6 * q9) * q3;
            S34.setText("" + q3 + "* ( (" + q5 + "*" + q10 + ") - ( " + q6 + "*" + q9 + " ) )" + " = " + (int) r3 + "");

            //выводи ответ
            double r4 = (r1 - r2 + r3);
            // The terms are joined with their own signs, so the example prints "2--4+-9 = -3".
            otvet.setText((int)r1 +"-" +(int)r2+"+"+ (int)r3 + " = " + (int) r4);
            //скрываем заставку, и появляется решение
            answerPanel.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        }

        }catch (Exception e){
            answerPanel.setVisibility(View.INVISIBLE);
            image.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
        }

    }

    public void glavnn(View v) {
        // Like menu item 1, this opens the main screen and leaves this activity on the back stack.
        Intent intent = new Intent(this,Activity_matrica.class);
        startActivity(intent);

    }
    public void c_free(View v){
        // Clears only the nine cells that reshenie reads; the solution TextViews keep their text
        // and are just hidden.
        A1.setText("");
        A2.setText("");
        A3.setText("");
        A5.setText("");
        A6.setText("");
        A7.setText("");
        A9.setText("");
        A10.setText("");
        A11.setText("");

        answerPanel.setVisibility(View.INVISIBLE);
        //возвращаем заставку если нажали на очистить
        image.setVisibility(View.VISIBLE);
    }
    //опредлитель матрицы 2 на 2
    public void opred_2x2(View v){
        //убираем лишнии вставки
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
        size = 2;
    }
    //опредлитель матрицы 3 на 3
    public void opred_3x3(View v){
        //показываем нужные вставки
        A3.setVisibility(View.VISIBLE);
        A7.setVisibility(View.VISIBLE);
        A9.setVisibility(View.VISIBLE);
        A10.setVisibility(View.VISIBLE);
        A11.setVisibility(View.VISIBLE);
        size = 3;
    }
    //опредлитель матрицы 4 на 4
    public void opred_4x4(View v){
        //Запускаем новый класс!
        Intent intent = new Intent(this,opred_fore.class);
        startActivity(intent);
    }
    protected void onDestroy() {
        super.onDestroy();
        // The fields are also saved in onStop, so input survives a process killed in the
        // background without onDestroy.
        saveText();
    }
    protected void onStop (){
        super.onStop();
        // Saves on every stop, so the input is restored by LoadText the next time onCreate runs.
        saveText();
    }
    public void generator(View v){
        // nextInt(20) returns 0 to 19, so generated entries are never negative; all nine cells are
        // filled whatever the size.
        Random gg = new Random();
        A1.setText(""+ gg.nextInt(20));
        A2.setText(""+ gg.nextInt(20));
        A3.setText(""+ gg.nextInt(20));
        A5.setText(""+ gg.nextInt(20));
        A6.setText(""+ gg.nextInt(20));
        A7.setText(""+ gg.nextInt(20));
        A9.setText(""+ gg.nextInt(20));
        A10.setText(""+ gg.nextInt(20));
        A11.setText(""+ gg.nextInt(20));


    }
    void saveText() {
        // getPreferences gives the activity's own preferences file, so the keys a1 to a11 are
        // shared only with LoadText.
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("a1",A1.getText().toString());
        ed.putString("a2",A2.getText().toString());
        ed.putString("a3",A3.getText().toString());
        ed.putString("a5",A5.getText().toString());
        ed.putString("a6",A6.getText().toString());
        ed.putString("a7",A7.getText().toString());
        ed.putString("a9",A9.getText().toString());
        ed.putString("a10",A10.getText().toString());
        ed.putString("a11",A11.getText().toString());
        // commit writes to storage synchronously before returning, unlike apply.
        ed.commit();
    }

    void LoadText() {
        sPref = getPreferences(MODE_PRIVATE);
        // On the first run every key is missing and the default "" leaves the cell empty, which
        // reshenie rejects with the toast.
        String a1 = sPref.getString("a1", "");
        String a2 = sPref.getString("a2", "");
        String a3 = sPref.getString("a3", "");
        String a5 = sPref.getString("a5", "");
        String a6 = sPref.getString("a6", "");
        String a7 = sPref.getString("a7", "");
        String a9 = sPref.getString("a9", "");
        String a10 = sPref.getString("a10", "");
        String a11 = sPref.getString("a11", "");
        A1.setText(a1);
        A2.setText(a2);
        A3.setText(a3);
        A5.setText(a5);
        A6.setText(a6);
        A7.setText(a7);
        A9.setText(a9);
        A10.setText(a10);
        A11.setText(a11);

    }
    public void onBackPressed()
    {
        // The default back handling finishes this activity, and the main screen is then started in
        // its place.
        super.onBackPressed();
        //открывам другое окно
        Intent intent = new Intent(this,Activity_matrica.class);
        startActivity(intent);

    }
}
