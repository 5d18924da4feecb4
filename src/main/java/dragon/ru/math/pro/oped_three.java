/*
 * Computes the determinant of a 2x2 or 3x3 matrix typed into a grid of EditText fields and shows
 * the working next to the result. The opred_2x2 and opred_3x3 handlers set the size field, and
 * reshenie reads that field to decide which fields to parse and which expansion to print. Whatever
 * is in the entered fields is saved to the activity's preferences on pause, stop and destroy, and
 * LoadText writes it back during onCreate. A long press on one button opens a context menu that
 * navigates, shows help or starts an email.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Every handler here that takes a View has the public void name(View) form Android requires for a
 * click handler bound by android:onClick.
 */
public class oped_three extends Activity {

	/**
	 * The code uses these sixteen fields as a four-wide grid. A1-A3, A5-A7 and A9-A11 are the rows
	 * of a 3x3 matrix, A1, A2, A5 and A6 are the 2x2 matrix, and the other fields are only hidden.
	 */
	public EditText  A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12, A13, A14, A15, A16;
	/**
	 * Starts at 3. opred_2x2 and opred_3x3 set it to 2 or 3, and reshenie reads it to choose both
	 * which fields to parse and which branch to run.
	 */
	int size=3;
	public TextView otvet;
	public  TextView S31, S32, S33, S34; 
	public TextView S11, S12, S13, S14; 
	public TextView S21, S22, S23, S24;
	/**
	 * Each holds the row's multiplier followed by " * ", the left part of one cofactor term on the
	 * 3x3 path.
	 */
	public TextView S10, S20, S30; 
	/**
	 * The two panels are always switched as a pair: results visible with the image gone, or
	 * results invisible with the image visible.
	 */
	public ScrollView answerPanel, image;
	public ImageView Text35;
	public Button m;
	public  String fd;
	public TableLayout tt;
	SharedPreferences sPref;
	
    @Override   
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		setContentView(R.layout.opred_three);
		      
		     AdView mAdView = (AdView) findViewById(R.id.adView);
		     AdRequest adRequest = new AdRequest.Builder().build();
		     mAdView.loadAd(adRequest);
		        
        		try {
                	// кнопка
                	m = (Button)findViewById(R.id.button50);
        		   // регистрируем для контекстного меню
          	      registerForContextMenu(m);
                	
            		otvet = (TextView)findViewById(R.id.otvet);              	
               	    
                	S11 = (TextView)findViewById(R.id.S11); 
                	S12 = (TextView)findViewById(R.id.S12); 
                	S14 = (TextView)findViewById(R.id.S14); 
                	
                	S21 = (TextView)findViewById(R.id.S21); 
                	S22 = (TextView)findViewById(R.id.S22); 
                	S24 = (TextView)findViewById(R.id.S24); 
                	
                	S31 = (TextView)findViewById(R.id.S31); 
                	S32 = (TextView)findViewById(R.id.S32); 
                	S34 = (TextView)findViewById(R.id.S34);	
                	
                	S10 = (TextView)findViewById(R.id.S10);
                	S20 = (TextView)findViewById(R.id.S20);
                	S30 = (TextView)findViewById(R.id.S30);
                	
         A1 =(EditText)findViewById(R.id.A1);
                		
         A2 =(EditText)findViewById(R.id.A2);
                		
         A3 =(EditText)findViewById(R.id.A3);
                		
         A4 =(EditText)findViewById(R.id.A4);
                		
         A5 =(EditText)findViewById(R.id.A5);
                		
         A6 =(EditText)findViewById(R.id.A6);
                		
         A7 =(EditText)findViewById(R.id.A7);
                		
         A8 =(EditText)findViewById(R.id.A8);
                		
         A9 =(EditText)findViewById(R.id.A9);
                		
         A10 =(EditText)findViewById(R.id.A10);
                		
         A11 =(EditText)findViewById(R.id.A11);
                		
         A12 =(EditText)findViewById(R.id.A12);
                		
         A13 =(EditText)findViewById(R.id.A13);
                		
         A14 =(EditText)findViewById(R.id.A14);
                		
         A15 =(EditText)findViewById(R.id.A15);
                		
         A16 =(EditText)findViewById(R.id.A16);
                		
         Text35 =(ImageView)findViewById(R.id.imageView);
         
          // This has to run after every EditText above is assigned, because it writes the saved
          // strings straight into those fields.
          LoadText();
                		
          answerPanel = (ScrollView)findViewById(R.id.scrollView);
          answerPanel.setVisibility(View.INVISIBLE);   
                		
          image = (ScrollView)findViewById(R.id.scrollView8);
          image.setVisibility(View.VISIBLE);     		
	        	}catch(Exception e){}}
        		



 // добавляем пункты меню  
@Override  
  public void onCreateContextMenu(ContextMenu menu, View v,  
      ContextMenu.ContextMenuInfo menuInfo) {  
  
    // The ids given here are the ones onContextItemSelected switches on.
    menu.add(0, 1, 0, "Главная");  
    menu.add(0, 2, 0, "Помощь"); 
    menu.add(0, 4, 0, "Обратная связь"); 
  }

//  обработаем выбор 
@Override  
public boolean onContextItemSelected(MenuItem item) {  
	    // Cases 1 and 4 break and fall through to the super call at the end. Case 2 returns true
	    // right after showing its dialog.
	    switch (item.getItemId()) {  
	  
	      
  	        case 1:
  	        	
  	             // Activity_matrica has no package here, so it resolves to a different class from
  	             // the fully qualified dragon.ru.math.beta.Activity_matrica used in glavnn and
  	             // onBackPressed.
  	             Intent i = new Intent(this, Activity_matrica.class);
  	             startActivity(i);
      	        break;
  	  
	      
	      case 2:
	    	   
		        AlertDialog.Builder builder = new AlertDialog.Builder(this);
		  	      
	  	      // setCancelable(false) means only the OK button closes the dialog, not the back key
	  	      // or a touch outside it.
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
	    
	    new AlertDialog.Builder(this)  
	       .setTitle("О программе!")  
	    
           .setMessage("\"Данная программа Предназначена для решения матричных выражений")  

           .setCancelable(false)  
           .setNegativeButton("OK",  
                    new DialogInterface.OnClickListener() {  
               public void onClick(DialogInterface dialog, int id) {  
                    dialog.cancel();  
               }  
           });  
	      
	      break;  
	      
	      case 4 : 
	       	 // The message/rfc822 type limits the chooser to apps that handle email, and the
	       	 // extras prefill the recipient, subject and body.
	       	 final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	       	 
	       	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
	       	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
	       	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка"); 
	       	emailIntent.setType("message/rfc822");
	       	startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
	break;
	  
	  
	    }  
	    return super.onContextItemSelected(item);  
	  } 




public void reshenie (View v){
	try{
	// An empty or non-numeric field makes parseFloat throw. The catch at the end of this method
	// then brings back the placeholder in place of the results and asks for numbers.
	float q1 = Float.parseFloat(A1.getText().toString()); 
	float q2 = Float.parseFloat(A2.getText().toString()); 
	// In 2x2 mode the hidden fields are never parsed. They count as 0, so leftover or empty text
	// in them cannot cause an error.
	float q3 = size==3 ? Float.parseFloat(A3.getText().toString()) : 0; 
	
	
	float q5 = Float.parseFloat(A5.getText().toString()); 
	float q6 = Float.parseFloat(A6.getText().toString());
	float q7 = size==3 ? Float.parseFloat(A7.getText().toString()) : 0; 
			
	
	float q9 = size==3 ? Float.parseFloat(A9.getText().toString()) : 0; 
	float q10 = size==3 ? Float.parseFloat(A10.getText().toString()) : 0;
	float q11 = size==3 ? Float.parseFloat(A11.getText().toString()) : 0;
	
	if(q1 - (int)q1 == 0.0){q1 = Math.round(q1);}
	if(q2 - (int)q2 == 0.0){q2 = Math.round(q2);}
	if(q3 - (int)q3 == 0.0){q3 = Math.round(q3);}
	
	
	if(q5 - (int)q5 == 0.0){q5 = Math.round(q5);}
	if(q6 - (int)q6 == 0.0){q6 = Math.round(q6);}
	if(q7 - (int)q7 == 0.0){q7 = Math.round(q7);}
	
	if(q9 - (int)q9 == 0.0){q9 = Math.round(q9);}
	if(q10 - (int)q10 == 0.0){q10 = Math.round(q10);}
	if(q11 - (int)q11 == 0.0){q11 = Math.round(q11);}
	
	
	 //---------------------------2x2------------------------------------
        if(size==2){
                	S11.setText(" "+A1.getText()+"  "+A2.getText()+" ");
                	S12.setText(" "+A5.getText()+"  "+A6.getText()+" ");
                	// Computes ad - bc from the first two rows. For example, rows 1 2 / 3 4 give
                	// 1*4 - 2*3 = -2. The result is a double printed unrounded.
                	double r = q1*q6 - q2*q5;
                	S14.setText(""+A1.getText()+"*"+A6.getText()+"-"+A2.getText()+"*"+A5.getText()+""+" = "+r+" ");		
                	otvet.setText(""+r);
                	// Nothing of an earlier 3x3 solution stays beside the 2x2 one.
                	for (TextView t : new TextView[] {S10, S20, S21, S22, S24, S30, S31, S32, S34}) t.setText("");
                	answerPanel.setVisibility(View.VISIBLE);
                	image.setVisibility(View.GONE);
        }
	
       
	 //---------------------------3x3--------------------------------------------------------
	        if(size==3){
	        	
	        	
	        	// Expands along the first row. Each term is a row-one entry times the 2x2 minor
	        	// left after deleting that entry's row and column, and the minor's rows go into
	        	// S_1 and S_2.
	        	S10.setText(""+A1.getText()+" * ");
            	S11.setText(""+A6.getText()+"  "+A7.getText());
            	S12.setText(""+A10.getText()+"  "+A11.getText());
        	    // Example with rows 1 2 3 / 4 5 6 / 7 8 10: r1 = 1*(5*10 - 6*8) = 2.
        	    float r1 = q1*(q6*q11-q7*q10);
        	    // RoundingMode.HALF_UP rounds to the nearest two decimals. new BigDecimal(float)
        	    // takes the exact binary value of the float, so 0.1f, stored as 0.1000000015,
        	    // becomes 0.10 and is shown as 0.1.
        	    r1 = new BigDecimal(r1).setScale(2, RoundingMode.HALF_UP).floatValue();
            	S14.setText(""+A1.getText()+"* ( ("+A6.getText()+ "*" +A11.getText()+
        				") - ( "+A7.getText()+"*"+A10.getText()+" ) )" +" = "+r1+""); 
	        	
	        	
            	S20.setText(""+A2.getText()+" * ");
            	S21.setText(""+A5.getText()+"  "+A7.getText());
            	S22.setText(""+A9.getText()+"  "+A11.getText());
        	    // The minor for A2 leaves out the middle column. With the example, r2 = 2*(4*10 -
        	    // 6*7) = -4.
        	    float r2 = q2* ((q5*q11 - q7*q9));
        	    r2 = new BigDecimal(r2).setScale(2, RoundingMode.HALF_UP).floatValue();
            	S24.setText(""+A2.getText()+"* ( ("+A5.getText()+ "*" +A11.getText()+
        				") - ( "+A7.getText()+"*"+A9.getText()+" ) )" +" = "+r2+""); 
            
            	
            	S30.setText(""+A3.getText()+" * ");
            	S31.setText(""+A5.getText()+"  "+A6.getText());
            	S32.setText(""+A9.getText()+"  "+A10.getText());
        	    // The minor for A3 leaves out the last column. With the example, r3 = 3*(4*8 -
        	    // 5*7) = -9.
        	    float r3 = q3* ((q5*q10 - q6*q9));
        	    r3 = new BigDecimal(r3).setScale(2, RoundingMode.HALF_UP).floatValue();
            	S34.setText(""+A3.getText()+"* ( ("+A5.getText()+ "*" +A10.getText()+
        				") - ( "+A6.getText()+"*"+A9.getText()+" ) )" +" = "+r3+""); 
      
            
            	// Alternating signs give +r1 - r2 + r3. The example gives 2 - (-4) + (-9) = -3,
            	// which is the determinant. Each term was rounded to two decimals first, and then
            	// the sum is rounded again.
            	float r4 =  r1  - r2 + r3;
            	r4 = new BigDecimal(r4).setScale(2, RoundingMode.HALF_UP).floatValue();
            	
            	// These four checks are not exclusive. When r2 or r3 is exactly 0, more than one
            	// matches and the last match decides the text. The example, with both negative,
            	// matches only the second and prints "2.0-( -4.0 )+(-9.0) = -3.0".
            	if(r2 >= 0 && r3 >= 0) 
            	otvet.setText(""+r1+"-"+r2+"+"+r3+" = "+r4+"");
            	
            	if(r2 <= 0 && r3 <= 0) 
            	otvet.setText(""+r1+"-( "+r2+" )+("+r3+") = "+r4+"");
            	
            	if(r2 <= 0 && r3 >= 0) 
            	otvet.setText(""+r1+"-( "+r2+" ) + "+r3+" = "+r4+"");
            	
            	if(r2 >= 0 && r3 <= 0) 
            	otvet.setText(""+r1+"-"+r2+"  + ("+r3+") = "+r4+"");
            	
            	 // As on the 2x2 path, the image is set to GONE rather than INVISIBLE so that it
            	 // frees its space for the results.
            	 answerPanel.setVisibility(View.VISIBLE); 
            	 image.setVisibility(View.GONE); 
	
	}}catch(Exception e){
		// The panels go back to their initial state, so results from an earlier successful run are
		// hidden, not left next to the bad input.
		answerPanel.setVisibility(View.INVISIBLE);
		image.setVisibility(View.VISIBLE);
		Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
	}
}   
                 



public void glavnn (View view){
	Intent intent = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
 	startActivity(intent);

}
                



public void c_free (View view){
	// Only the nine fields that reshenie can read are cleared. Clearing the results panel as well
	// keeps old answers from sitting next to empty input.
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
 	 image.setVisibility(View.VISIBLE); 
	
}


             
public void opred_2x2 (View view){
               // A4, A8 and A12-A16 are hidden here too. The third row and column are hidden along
               // with them, so only A1, A2, A5 and A6 stay visible.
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
               // reshenie checks this value on its next call, so the change needs no other step.
               size=2;
}





public  void opred_3x3 (View view){
	// Only the five 3x3 cells hidden by opred_2x2 are shown again. A4, A8 and A12-A16 keep
	// whatever visibility they already had.
	A3.setVisibility(View.VISIBLE);
	A7.setVisibility(View.VISIBLE);
	A9.setVisibility(View.VISIBLE);
	A10.setVisibility(View.VISIBLE);
	A11.setVisibility(View.VISIBLE);
	size=3;
}
public  void  opred_4x4(View view){
		  	  // The 4x4 case is handled by opred_fore. This activity only starts it and keeps size
		  	  // unchanged.
		  	  Intent intent = new Intent(this, opred_fore.class);
		      startActivity(intent);
}






@Override
protected void onDestroy() {
super.onDestroy();
// Saves after super runs. Because onPause and onStop also save, the same nine strings may be
// written up to three times while the activity closes.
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

public void onBackPressed() {

	super.onBackPressed();
	 // Android finishes the activity in super.onBackPressed before this line starts
	 // Activity_matrica, so Back goes to that screen and not to whatever came before.
	 Intent intent = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
	 startActivity(intent);
}

public void generator(View view){
	// nextInt(50) gives whole numbers from 0 to 49, so the generated entries always parse and none
	// are negative.
	Random random = new Random();	
	// All nine 3x3 fields are filled even in 2x2 mode. The hidden ones are then saved by saveText
	// but ignored by reshenie. Nothing is computed until reshenie runs.
	A1.setText(random.nextInt(50)+"");
	A2.setText(random.nextInt(50)+"");
	A3.setText(random.nextInt(50)+"");
	
	A5.setText(random.nextInt(50)+"");
	A6.setText(random.nextInt(50)+"");
	A7.setText(random.nextInt(50)+"");
	
	A9.setText(random.nextInt(50)+"");
	A10.setText(random.nextInt(50)+"");
	A11.setText(random.nextInt(50)+"");
	
}




void saveText() {  
    // getPreferences returns a private preferences file for this activity alone, so these keys
    // cannot clash with other screens.
    sPref = getPreferences(MODE_PRIVATE);
    SharedPreferences.Editor ed = sPref.edit();

    // The keys must match the ones LoadText reads exactly. A field saved under a different name
    // would come back as an empty string.
    ed.putString("a1", A1.getText().toString());
    ed.putString("a2", A2.getText().toString());
    ed.putString("a3", A3.getText().toString());
    ed.putString("a5", A5.getText().toString());
    ed.putString("a6", A6.getText().toString());
    ed.putString("a7", A7.getText().toString());
    ed.putString("a9", A9.getText().toString());
    ed.putString("a10", A10.getText().toString());
    ed.putString("a11", A11.getText().toString());
    // commit writes to storage synchronously before returning. Its success result is not checked
    // here.
    ed.commit();
  }




void LoadText() {
    sPref = getPreferences(MODE_PRIVATE);
    // An empty string is the default, so on a first launch, or after a key is missing, the field
    // is simply left blank.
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
}
