/*
 * Hub screen for the matrix topics: each click handler starts one topic activity, taking the class
 * from the pro package when isPro is set and otherwise the class in this package. isPro is worked
 * out again in onResume from a number passed in the launching intent's "save" extra and the day of
 * month kept in this activity's preferences. A banner ad loads on create. An interstitial is kept
 * loaded and is offered from the main-menu action, the help button, the close of a previous
 * interstitial and about one pause in five. Long-pressing one button opens a menu with the main
 * screen, a help dialog, the news dialog and a feedback email.
 */
package dragon.ru.math.beta;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dragon.ru.math.R;
import dragon.ru.math.pro.matrica_naChislo;

import java.util.Calendar;
import java.util.Random;

public class Activity_matrica extends Activity {
	private Button clickButton,buyButton;	
	Random random;
	SharedPreferences sPref;
	String proBall,timerValue;
	/**
	 * Starts true, so the pro screens are chosen until onResume gets far enough to set it; if
	 * parsing fails there, it keeps its last value.
	 */
	boolean isPro=true;
	dragon.ru.math.pro.matrica_clojenie additionActivity;
	InterstitialAd mInterstitialAd;
	public Button glav; 
	@Override
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout. matrica);
		glav = (Button)findViewById(R.id.button42);
     	// Long-pressing this button opens the menu built in onCreateContextMenu; no other view is
     	// registered for it here.
     	registerForContextMenu(glav);  
		random = new Random();
		// These preferences belong to this activity; onResume reads them and save and save_2
		// rewrite them.
		sPref = getPreferences(MODE_PRIVATE);
        scoreText = (TextView)findViewById(R.id.textView25);
        timerText = (TextView)findViewById(R.id.textView83);
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		 // newsShown is a static flag that either news button sets to 1, so the dialog comes back
		 // only after the process starts again.
		 if( nastroiki.newsShown == 0)
          {
              showNews();
          }
		mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Each close loads a fresh ad so a later showInterstitial call has one; the show call
        // right after it does nothing unless an ad is already loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                showInterstitial();
            }
        });
        requestNewInterstitial();
	}
	TextView scoreText,timerText;
	
	
	
	public void buttonClicked(View view) {
		clickButton.setEnabled(false);
		buyButton.setEnabled(true);
	}
	
	/**
	 * Resets the stored number to "0" and stamps today's day of month (1 to 31) under the same
	 * keys onResume reads.
	 */
	public void save(){
		int day=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		sPref = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor ed = sPref.edit();
		ed.putString("pro_ball", "0");
		ed.putString("timer", day+"");
		ed.commit();
	}
	/**
	 * Stores both values as strings; onResume passes the extra and today's day, so it must read
	 * the previous timer before calling this.
	 */
	public void save_2(int nomer,int time){
		sPref = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor ed = sPref.edit();
		ed.putString("pro_ball", nomer+"");
		ed.putString("timer", time+"");
		ed.commit();
	}
	private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
	/**
	 * Does nothing while no ad is loaded, so callers may call it at any point.
	 */
	private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
	@Override
	protected void onResume() {
		super.onResume();
		// Only the day of month is compared, so two dates in different months with the same day
		// count as equal.
		int day=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		proBall = sPref.getString("pro_ball","");
		try{
			// This is read before save_2 overwrites it, so timerValue holds the day saved on the
			// previous resume.
			timerValue = sPref.getString("timer","");
			// This replaces the preference value read above; a missing or non-numeric extra makes
			// parseInt throw, and the empty catch skips every later step.
			proBall=getIntent().getStringExtra("save");
			save_2(Integer.parseInt(proBall),day);
			scoreText.setText(""+proBall);
			String d=sPref.getString("pro_ball", "");
       	 	Integer	f=Integer.parseInt(d);
       	 	// On a first run the stored timer is empty, so parsing throws here after the save has
       	 	// already happened, and isPro keeps its previous value.
       	 	int yy=Integer.parseInt(timerValue);
       	 	timerText.setText(""+timerValue);
       	 	// Example: stored day 5, today 12, extra "10": yy becomes 7, which is not 12, so isPro
       	 	// turns on and the score label reads "про"; with stored day 10, yy is 12 and isPro
       	 	// turns false.
       	 	yy=yy+2;
       	 	// Режим Pro, если сохранено значение 10 и день не совпадает с сохранённым + 2
       	 	if(f==10&&yy!=day){
       	 		isPro=true;
       	 		scoreText.setText("про");
       	 		
       	 	}else
       	 	isPro=false;
		}catch(Exception e){}
	}
@Override
public 	void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {  
        // Item ids 1 to 4 are the cases handled in onContextItemSelected.
        menu.add(0, 1, 0, "Главная");
        menu.add(0, 2, 0, "Помощь" );
        menu.add(0, 3, 0, "Новости" );
        menu.add(0, 4, 0, "Обратная связь");
}	

@Override
public boolean onContextItemSelected(MenuItem item) {
  boolean d;
  switch (item.getItemId()) {
    case 1:
    		// Offers a loaded interstitial, then opens the main screen; the superclass result is
    		// returned.
    		showInterstitial(); 
    		Intent i = new Intent(Activity_matrica.this,  MainActivity.class);
    		startActivity(i); 
    		d = super.onContextItemSelected(item);
        break;
    case 2:
    	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    			builder.setTitle("Помощь!").setMessage(R.string.help).setCancelable(false)
    			.setNegativeButton("OK",  new DialogInterface.OnClickListener() {
    			    public void onClick(DialogInterface dialog, int id) {
    			       dialog.cancel();
    			     }
    			 });
    			 AlertDialog alert = builder.create();
    			 alert.show();
    	// Only this case reports the item as handled by itself; the other cases return what the
    	// superclass returns.
    	d = true;
        break;
    case 3:
    	showNews();
    	d = super.onContextItemSelected(item);
        break;
    case 4:
    	// The message/rfc822 type narrows the chooser to apps that handle email.
    	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,  
	    new String[] {"feedback@mail.example"});
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Ошибка"  );
	    emailIntent.setType("message/rfc822");
	    startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
	    
    	d = super.onContextItemSelected(item);
        break;
    default:
      d = super.onContextItemSelected(item);
      break;
  } 
  return d;
} 

	public void opred_three(View v){
		// The free class is the default, and isPro swaps in the class of the same name from the
		// pro package; the topic handlers below follow the same pattern.
		Intent i=new Intent(this,oped_three.class);
		if(isPro){
			i=new Intent(this,dragon.ru.math.pro.oped_three.class);
			}
		startActivity(i);

	}
	public void opred_fore(View v){
		// No pro variant is chosen here; this always opens the class in this package.
		Intent intent=new Intent(this,opred_fore.class);
		startActivity(intent);

	}
	public void matrica_urav(View view){
		Intent intent = new Intent (this,urav_matrica.class);
		if(isPro){
			intent = new Intent (this,dragon.ru.math.pro.urav_matrica.class);
			}
		startActivity(intent);
	}
	public void clojenie_mat(View view){
		Intent intent = new Intent (this,matrica_clojenie.class);
		if(isPro){
			intent  =  new Intent (this,dragon.ru.math.pro.matrica_clojenie.class);
			}
		startActivity(intent);
	}
	public void umnojenie_naChislo(View view){
		Intent intent = new Intent (this,matrica_naChislo.class);
		if(isPro){
			intent  = new Intent (this,dragon.ru.math.pro.matrica_naChislo.class);
			}
		startActivity(intent);
	}
	public void umnojenie_naMatrica(View view){
		Intent intent = new Intent (this,matrica_na_matrica.class);
		if(isPro){
			intent  = new Intent (this,dragon.ru.math.pro.matrica_na_matrica.class);
			}
		startActivity(intent);
	}
	public void kvadrat_Matrica(View view){
		Intent intent = new Intent (this,matrica_kvadrat.class);
		if(isPro){
			 intent  = new Intent (this,dragon.ru.math.pro.matrica_kvadrat.class);
			}
		startActivity(intent);
	}
	public void kramar_Matrica(View view){
		Intent intent = new Intent (this,urav_kramora.class);
		if(isPro){
			 intent  = new Intent (this,dragon.ru.math.pro.urav_kramora.class);
			}
		startActivity(intent);
		
	}
	public void help(View view){
		Intent intent = new Intent (this,helping.class);
		startActivity(intent);
		// Offered after the helping screen has been started.
		showInterstitial(); 
	}
	public void showNews()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("О Pro версии!").setMessage("")
               .setCancelable(true)
               .setNegativeButton("OK",  new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The dialog can't be cancelled, so it closes only through its two buttons; each button
        // sets the static flag so onCreate skips the dialog afterwards.
        alertDialog.setTitle("Новости").setMessage(R.string.news).setCancelable(false)
                .setPositiveButton("Перейти на сайт", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) { 
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=dragon.ru.mathpro"));
                        startActivity(intent);
                        nastroiki.newsShown = 1;
                    }
                })
                .setNegativeButton("Нет спасибо", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        nastroiki.newsShown = 1;
                        }
                });
        alertDialog.create(); // Создаем диалог
        alertDialog.show(); // Показываем диалог
    }
	@Override
	protected void onPause() {
		super.onPause();
		// nextInt(5) yields 0 to 4, so the ad is offered on about one pause in five.
		if (random.nextInt(5) == 1) {
			showInterstitial();
		}
	}
	public void hhh(View view){
		Intent intent = new Intent (this,video.class);
		startActivity(intent);
	}

	/**
	 * Returns false only when no activity handles the intent; any other exception still
	 * propagates.
	 */
	private boolean isActivityStarted(Intent aIntent) {
		  try
		  {
		     startActivity(aIntent);
		     return true;
		  }
		  catch (ActivityNotFoundException e)
		  {
		     return false;
		  }
		}
	public void Like(View view){
		Intent intent = new Intent (Intent.ACTION_VIEW);
		// The market scheme opens the store app; if nothing handles it, the https page is tried,
		// and a toast appears when neither one opens.
		intent.setData(Uri.parse("market://details?id=dragon.ru.math"));
		if(!isActivityStarted(intent)){
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=dragon.ru.math"));
			if(!isActivityStarted(intent)){
				Toast.makeText(this, "Не возможно открыть google play", Toast.LENGTH_SHORT).show();
			}
		}
	}
	public void VK(View V){
		Intent intent = new Intent (Intent.ACTION_VIEW);
		// Tries the page and shows a toast if no app can open it.
		intent.setData(Uri.parse("https://social.example/math-community"));
		if(!isActivityStarted(intent)){
			intent.setData(Uri.parse("https://social.example/math-community"));
			if(!isActivityStarted(intent)){
				Toast.makeText(this, "Не возможно открыть google play", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
