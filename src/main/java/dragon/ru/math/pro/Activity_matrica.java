/*
 * Shows a menu screen whose buttons each start another activity, and whose long-press menu leads
 * home, to a help dialog or to an email chooser. onCreate loads the layout, registers the button
 * for the context menu and requests a banner ad. onCreateContextMenu adds the items whose ids
 * onContextItemSelected switches on. The store and community links go through isActivityStarted,
 * so each can try a second URI before showing a toast.
 */
package dragon.ru.math.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;
import dragon.ru.math.beta.helping;
import dragon.ru.math.beta.video;

public class Activity_matrica extends Activity {
    public Button glav;
    /**
     * These ids link onCreateContextMenu to the switch in onContextItemSelected; being final and
     * constant-initialised lets them serve as case labels.
     */
    final int menu_glav = 1;
    final int menu_help = 2;
    final int menu_Obrat_sv = 4;
    final int menu_Pust=3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrica);

        glav = (Button) findViewById(R.id.button42);
        // After this, a long press on the button raises the menu built in onCreateContextMenu.
        registerForContextMenu(glav);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // findViewById returns null if the layout lacks this id, and loadAd would then throw.
        adView.loadAd(adRequest);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Each item has order 0, so they appear in the order added, and the second argument is
        // what getItemId returns later.
        menu.add(0, menu_glav, 0, "Главная");
        menu.add(0, menu_help, 0, "Помощь");
        menu.add(0, menu_Obrat_sv, 0, "Обратная связь");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the help case returns true itself; the others break and return the superclass
        // result.
        switch(id){
            case menu_glav:
                // This item opens the main screen of the pro edition.
                Intent next = new Intent(this, MainActivity.class);
                startActivity(next);
                break;
            case menu_Pust:
                pust();
                break;
            case menu_help:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // With cancelable false, the back key and outside touches leave the dialog open,
                // so only OK closes it.
                builder.setTitle("Помощь!").setMessage(R.string.help)
                        .setCancelable(false)
                        .setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
                return true;
            case menu_Obrat_sv:
                Intent send=new Intent(Intent.ACTION_SEND);
                send.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@mathapp.example"});
                send.putExtra(Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
                send.putExtra(Intent.EXTRA_TEXT, "Ошибка");
                // The message/rfc822 type narrows the chooser toward email apps, and EXTRA_EMAIL
                // takes an array of recipients.
                send.setType("message/rfc822");
                Intent chooser = Intent.createChooser(send, "Напишите нам :");
                startActivity(chooser);
                break;

        }
        return super.onContextItemSelected(item);
    }
    /**
     * These handlers take a View, as a layout's onClick attribute requires, and each starts one
     * fixed activity with an explicit intent.
     */
    public void opred_three(View v){
        Intent next=new Intent(this, oped_three.class);
        startActivity(next);
    }
    public void opred_fore(View v){
        Intent next=new Intent(this, opred_fore.class);
        startActivity(next);
    }
    public void matrica_urav(View view){
        Intent next=new Intent(this, urav_matrica.class);
        startActivity(next);
    }
    public void clojenie_mat(View view){
        Intent next=new Intent(this,matrica_clojenie.class);
        startActivity(next);
    }
    public void umnojenie_naChislo(View view){
        Intent next=new Intent(this,matrica_naChislo.class);
        startActivity(next);
    }
    public void umnojenie_naMatrica(View view){
        Intent next=new Intent(this,matrica_na_matrica.class);
        startActivity(next);
    }
    public void kvadrat_Matrica(View view){
        Intent next=new Intent(this,matrica_kvadrat.class);
        startActivity(next);
    }
    public void kramar_Matrica(View view){
        Intent next=new Intent(this,urav_kramora.class);
        startActivity(next);
    }

    // Handler for the empty menu item; does nothing
    public void pust() {}

    // The layout's help, video, Like and VK buttons, as on the beta menu (without its ad).
    public void help(View view){
        Intent next=new Intent(this, helping.class);
        startActivity(next);
    }
    public void hhh(View view){
        Intent next=new Intent(this, video.class);
        startActivity(next);
    }
    /**
     * startActivity throws ActivityNotFoundException when no app can handle the intent, and this
     * turns that into false. Any other exception still propagates.
     */
    private boolean isActivityStarted(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
    public void Like(View view){
        Intent next=new Intent(Intent.ACTION_VIEW);
        // The market scheme needs a store app; if none handles it, the same intent is retried with
        // the web address, and the toast appears only after both fail.
        next.setData(Uri.parse("market://details?id=dragon.ru.math"));
        if(!isActivityStarted(next)){
            next.setData(Uri.parse("https://play.google.com/store/apps/details?id=dragon.ru.math"));
            if(!isActivityStarted(next)){
                Toast.makeText(this, "Не возможно открыть google play", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public void VK(View view){
        Intent next=new Intent(Intent.ACTION_VIEW);
        // Follows the same two-attempt pattern as Like before the toast.
        next.setData(Uri.parse("https://social.example/math-community"));
        if(!isActivityStarted(next)){
            next.setData(Uri.parse("https://social.example/math-community"));
            if(!isActivityStarted(next)){
                Toast.makeText(this, "Не возможно открыть google play", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
