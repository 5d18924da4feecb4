/*
 * Lets the user enter a 4×4 matrix and computes its determinant by expanding along the first
 * column, showing each 3×3 minor with its Sarrus formula and the four signed terms. onCreate binds
 * the views, restores the sixteen entries from this activity's preferences and shows only the
 * input panel. res_fore parses all entries, fills the four minor tables and formula lines, then
 * swaps the input panel for the answer panel. c_fore and generator_fore clear or randomize the
 * entries, and onPause, onStop and onDestroy save them under keys f1 to f16, which LoadText reads
 * back. A context menu on one button leads to the main screen, help and feedback.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dragon.ru.math.R;

import java.util.Random;

public class opred_fore extends Activity {
	SharedPreferences sPref;
	 /**
	  * Sixteen matrix inputs, read column by column: one to fore form column 1, five to eight
	  * column 2, nine to twelf column 3 and threety to sixty column 4, so row i holds the i-th
	  * field of each group, e.g. row 2 is two, six, ten, forety.
	  */
	 public EditText  three,    seven,    ten,   threety, fivty, one,   five,   nine,  eleven,   forety,  sixty, two,   six,eight,   twelf, fore;
     /**
      * Four tables, one per first-column entry: oneMn, oneTwoMn, oneThreeMn and oneForeMn show the
      * entry as typed, the nine One..Nine cells its minor's values, and the Mn/Otvet pair the
      * parsed coefficient and its product with the minor. txtRes, txtTwoRes, txtThreeRes and
      * txtForeRes hold the written-out minor formulas and txtEnd the final sum.
      */
     public TextView txtThreeOne, txtRes,txtEnd,
 	oneThreeMn, txtThreeTwo,txtThreeThree, txtThreeFore,txtThreeFive,txtThreeSeven,txtThreeEight,txtThreeNine,txtThreeSix,txtThreeMn,txtThreeOtvet,
	 txtTwoOne, txtTwoTwo,txtTwoSeven , txtTwoThree,txtTwoEight, txtTwoFore,txtTwoFive,txtTwoNine,txtTwoSix,txtTwoMn,txtTwoOtvet,
	 txtOne, txtTwo,txtSeven , txtFive,txtEight, txtThree,txtFore,txtNine,txtSix,txtMn,txtOtvet,
	 oneMn, oneTwoMn, oneForeMn, txtForeOne, txtForeTwo, txtForeThree, txtForeFore, txtForeFive, txtForeSix, txtForeSeven, txtForeEight,
	 txtForeNine, txtForeMn, txtForeOtvet, txtForeRes,
 	txtThreeRes,txtTwoRes; 
     public Button im;
     /**
      * answerPanel holds the results and scrol the inputs; every place that sets them shows one
      * and hides the other.
      */
     public ScrollView answerPanel, scrol;
     @Override
   	 protected void onCreate(Bundle savedInstanceState) {
   		super.onCreate(savedInstanceState);
   		setContentView(R.layout.opred_fore);
   		
   		//динамический банер со стороны разработчика.
   		AdView mAdView = (AdView) findViewById(R.id.adView);
   	    AdRequest adRequest = new AdRequest.Builder().build();
   	    mAdView.loadAd(adRequest);
   	 try{   		
   		// Кнопка-меню.
   	        im = (Button)findViewById(R.id.button45);
           	// Registering the button makes a long press on it open the menu built in
           	// onCreateContextMenu.
           	registerForContextMenu(im);
           	
           	 //  Входные массивы данных.
    		 one = (EditText)findViewById(R.id.one); two = (EditText)findViewById(R.id.A2); three = (EditText)findViewById(R.id.A3);
    		 fore      = (EditText)findViewById(R.id.A4);  five = (EditText)findViewById(R.id.A6);
    		 six     = (EditText)findViewById(R.id.A7);
    		 seven     = (EditText)findViewById(R.id.A9);  eight      = (EditText)findViewById(R.id.S10); nine = (EditText)findViewById(R.id.nine);
    		 ten = (EditText)findViewById(R.id.ten); eleven = (EditText)findViewById(R.id.eleven); twelf = (EditText)findViewById(R.id.twelf); 
    		 threety = (EditText)findViewById(R.id.threety); forety = (EditText)findViewById(R.id.forety); fivty = (EditText)findViewById(R.id.fivty);
    		 sixty = (EditText)findViewById(R.id.sixty);
    		 
    		 // Результирующие массивы данных.
    		 txtRes = (TextView)findViewById(R.id.txtRes);
    		 txtTwoRes = (TextView)findViewById(R.id.txtTwoRes);
    		 txtThreeRes = (TextView)findViewById(R.id.txtThreeRes);
    		 txtEnd = (TextView)findViewById(R.id.txtEnd);
    		 
    		 	// таблица для первой строки
    		    oneMn = (TextView)findViewById(R.id.oneMn); txtOne = (TextView)findViewById(R.id.txtOne); txtTwo = (TextView)findViewById(R.id.txtTwo); txtThree = (TextView)findViewById(R.id.txtthree);
    		    txtFore = (TextView)findViewById(R.id.txtFore); txtFive = (TextView)findViewById(R.id.txtFive); txtSix =(TextView)findViewById(R.id.txtSix);
    		    txtSeven = (TextView)findViewById(R.id.txtSeven); txtEight = (TextView)findViewById(R.id.txtEight); txtNine = (TextView)findViewById(R.id.txtNine);
    		    txtMn = (TextView)findViewById(R.id.txtMn); txtOtvet = (TextView)findViewById(R.id.txtOtvet); 
    		 // таблица для второй строки
    		    oneTwoMn = (TextView)findViewById(R.id.twoMn); txtTwoOne = (TextView)findViewById(R.id.txtTwoOne); txtTwoTwo = (TextView)findViewById(R.id.txtTwoTwo);
    		    txtTwoThree = (TextView)findViewById(R.id.txtTwoThree); txtTwoFore = (TextView)findViewById(R.id.txtTwoFore); txtTwoFive = (TextView)findViewById(R.id.txtTwoFive);
    		    txtTwoSix = (TextView)findViewById(R.id.txtTwoSix); txtTwoSeven = (TextView)findViewById(R.id.txtTwoSeven); txtTwoEight = (TextView)findViewById(R.id.txtTwoEight);
    		    txtTwoNine = (TextView)findViewById(R.id.txtTwoNine); txtTwoMn = (TextView)findViewById(R.id.txtTwoMn); txtTwoOtvet = (TextView)findViewById(R.id.txtTwoOtvet); 
    		 // таблица для трэщ строки
    		    oneThreeMn = (TextView)findViewById(R.id.threeMn); txtThreeOne = (TextView)findViewById(R.id.txtThreeOne); txtThreeTwo = (TextView)findViewById(R.id.txtThreeTwo); 
    		    txtThreeThree = (TextView)findViewById(R.id.txtThreeThree); txtThreeFore = (TextView)findViewById(R.id.txtThreeFore); txtThreeFive = (TextView)findViewById(R.id.txtThreeFive);
    		    txtThreeSix = (TextView)findViewById(R.id.txtThreeSix); txtThreeSeven = (TextView)findViewById(R.id.txtThreeSeven); txtThreeEight = (TextView)findViewById(R.id.txtThreeEight);
    		    txtThreeNine = (TextView)findViewById(R.id.txtThreeNine); txtThreeMn = (TextView)findViewById(R.id.txtThreeMn); txtThreeOtvet = (TextView)findViewById(R.id.txtThreeOtvet); 
    		 // таблица для четьре строки
    		    oneForeMn = (TextView)findViewById(R.id.ForeMn); txtForeOne = (TextView)findViewById(R.id.txtForeOne); txtForeTwo = (TextView)findViewById(R.id.txtForeTwo); 
    		    txtForeThree = (TextView)findViewById(R.id.txtForeThree); txtForeFore = (TextView)findViewById(R.id.txtForeFore); txtForeFive = (TextView)findViewById(R.id.txtForeFive);
    		    txtForeSix = (TextView)findViewById(R.id.txtForeSix); txtForeSeven = (TextView)findViewById(R.id.txtForeSeven); txtForeEight = (TextView)findViewById(R.id.txtForeEight);
    		    txtForeNine = (TextView)findViewById(R.id.txtForeNine); txtForeMn = (TextView)findViewById(R.id.txtForeMn); txtForeOtvet = (TextView)findViewById(R.id.txtForeOtvet);
    		    txtForeRes = (TextView)findViewById(R.id.txtForeRes);
    		 
    		    // Must run after every input field is bound, since it writes the saved strings
    		    // straight into them; with no saved data the fields become empty.
    		    LoadText();
    		 /* Скроллы для окна с ответом и окна с входными данными */
    		    answerPanel = (ScrollView) findViewById(R.id.scrollView2); answerPanel.setVisibility(ScrollView.INVISIBLE);
           		scrol = (ScrollView) findViewById(R.id.scrollView9); scrol.setVisibility(ScrollView.VISIBLE);
    		   
              }
   	 catch(Exception e) {
	    }
   	 }
   public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
       // Item ids 1, 2 and 4 are the ids onContextItemSelected switches on, so renumbering one
       // means editing both places.
       menu.add(0, 1, 0, "Главная"); menu.add(0,2,0, "Помощь"); 
       menu.add(0,4,0, "Обратная связь");} 
   
   public boolean onContextItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id){
    case 1: // Активити "Главная"
        Intent i = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
        startActivity(i);
    break;
    case 2: // активити "Помощь" !
     // The help case returns true straight away; the other cases break out of the switch and
     // return the superclass result.
     AlertDialog.Builder builder = new AlertDialog.Builder(this);
     builder.setTitle("Помощь!").setMessage(R.string.help).setCancelable(false).setNegativeButton("OK",new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
          dialog.cancel();
          }}); 
      AlertDialog alert = builder.create(); alert.show(); return true; 
      case 3: 
          AlertDialog.Builder b0 = new AlertDialog.Builder(this); b0.setTitle("О программе!").setMessage("\"Данная программа " +
          		"Преднозначена для решения матричных выражений").setCancelable(false).setNegativeButton("OK",new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }});
      	
      break;
      // обратная связь 
      case 4: Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
      emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@mathapp.example" });
      emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Сообщение от пользователя");
      emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка");
      // The message/rfc822 type limits the chooser to apps that handle email messages, with the
      // address, subject and body passed as extras.
      emailIntent.setType("message/rfc822");
      startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
    break;
    
}// end switch

 return super.onContextItemSelected(item);
}

// Решение выражения.
 public void res_fore(View view) { 
 	 // Блок значений
   try{
	  // Any empty or non-numeric field makes parseFloat throw. The catch at the end then drops the
	  // whole calculation, brings back the input panel and asks for numbers.
	  float a1 = Float.parseFloat(  (one.getText().toString() ));
	  // Float.parseFloat trims surrounding whitespace and also accepts forms such as "1e3",
	  // "-0.5", "NaN" or "Infinity"; the last two pass without the toast and carry into the answer
	  // as NaN or infinite values.
	  float a2 = Float.parseFloat((  two.getText().toString()));
	  float a3 = Float.parseFloat((  three.getText().toString()));
	  float a4 = Float.parseFloat(    (fore.getText().toString())); 
	  float a5 = Float.parseFloat(   (five.getText().toString()));
	  float a6 = Float.parseFloat(    (six.getText().toString()));
	  float a7 = Float.parseFloat(  (seven.getText().toString()));
	  float a8 = Float.parseFloat(    (eight.getText().toString()));
	  float a9 = Float.parseFloat(     (nine.getText().toString()));
	  float a10 = Float.parseFloat( (ten.getText().toString()));
	  float a11 = Float.parseFloat(  (eleven.getText().toString()));
	  float a12 = Float.parseFloat(  (twelf.getText().toString()));
	  float a13 = Float.parseFloat(  (threety.getText().toString()));
	  float a14 = Float.parseFloat(   (forety.getText().toString()));
	  float a15 = Float.parseFloat( (fivty.getText().toString()));
	  float a16 = Float.parseFloat ( (sixty.getText().toString()));
	  
	 	 // помещаем значения с 1 по 16 в таблицу
	  oneMn.setText(one.getText());
	  // Parsing all sixteen values first means a bad field leaves these tables as they were. Row
	  // 1's table takes the values left after deleting row 1 and column 1, each prefixed with two
	  // spaces: six, seven, eight, ten, eleven, twelf, forety, fivty, sixty.
	  txtOne.setText("  "+six.getText()); txtSeven.setText("  "+seven.getText()); txtTwo.setText("  "+eight.getText()); txtThree.setText("  "+ten.getText());
	  txtEight.setText("  "+eleven.getText()); txtFore.setText("  "+twelf.getText()); txtFive.setText("  "+forety.getText()); txtNine.setText("  "+fivty.getText());
	  txtSix.setText("  "+sixty.getText());
	  // Row 2's table drops row 2 and column 1, so it shows five, seven, eight, nine, eleven,
	  // twelf, threety, fivty and sixty.
	  oneTwoMn.setText(two.getText());
	  txtTwoOne.setText("  "+five.getText()); txtTwoSeven.setText("  "+seven.getText()); txtTwoTwo.setText("  "+eight.getText()); txtTwoThree.setText("  "+nine.getText());
	  txtTwoEight.setText("  "+eleven.getText()); txtTwoFore.setText("  "+twelf.getText()); txtTwoFive.setText("  "+threety.getText()); txtTwoNine.setText("  "+fivty.getText());
	  txtTwoSix.setText("  "+sixty.getText());
	  // Row 3's table drops row 3: five, six, eight, nine, ten, twelf, threety, forety, sixty.
	  oneThreeMn.setText(three.getText());
	  txtThreeOne.setText("  "+five.getText()); txtThreeSeven.setText("  "+six.getText()); txtThreeTwo.setText("  "+eight.getText()); txtThreeThree.setText("  "+nine.getText());
	  txtThreeEight.setText("  "+ten.getText()); txtThreeFore.setText("  "+twelf.getText()); txtThreeFive.setText("  "+threety.getText()); txtThreeNine.setText("  "+forety.getText());
	  txtThreeSix.setText("  "+sixty.getText());
	  // Row 4's table drops row 4: five, six, seven, nine, ten, eleven, threety, forety, fivty.
	  oneForeMn.setText(fore.getText());
	  txtForeOne.setText("  "+five.getText()); txtForeSeven.setText("  "+six.getText()); txtForeTwo.setText("  "+seven.getText()); txtForeThree.setText("  "+nine.getText());
	  txtForeEight.setText("  "+ten.getText()); txtForeFore.setText("  "+eleven.getText()); txtForeFive.setText("  "+threety.getText()); txtForeNine.setText("  "+forety.getText());
	  txtForeSix.setText("  "+fivty.getText());

	  
	  
	           // Each minor uses Sarrus's rule: the three forward diagonals minus the three
	           // backward diagonals. minor1 is the minor of rows 2..4 (six,ten,forety /
	           // seven,eleven,fivty / eight,twelf,sixty). minor1 and term1 stay float while the
	           // rest are double, so their products are rounded to float precision before the
	           // final sum.
	           float minor1 = a6 * a11 * a16+ a10 * a15  * a8+ a7 * a12 * a14- a8 * a11 * a14 - a12 * a15 * a6- a7 * a10 * a16;
		       // This is the minor for a2, formed by deleting the second row.
		       double minor2 = a5 * a11 * a16 + a9 * a15 * a8 + a7* a12 * a13 - a8 * a11 * a13 - a12 * a15 * a5 - a7 * a9 * a16;   
		       // This is the minor for a3, formed by deleting the third row.
		       double minor3 = a5 * a10 * a16 + a9 * a14 * a8 + a6* a12 * a13 - a8 * a10 * a13 - a12 * a14 * a5 - a6 * a9 * a16;   
		       // This is the minor for a4, formed by deleting the fourth row.
		       double minor4 = a5 * a10 * a15 + a9 * a14 * a7 + a6* a11 * a13 - a7 * a10 * a13 - a11 * a14 * a5 - a9 * a6 * a15;
		        
		       // Each term is a first-column entry times its minor. minor2 to minor4 are built
		       // only from float operands, so they are evaluated in float and only widened to
		       // double when stored; term2 to term4 then multiply in double.
		       float term1 = a1 * minor1;
			     double term2 = a2 * minor2;
			      double term3 = a3* minor3;
			     double term4 = a4 * minor4;
	   
			     // The Mn cells show the parsed float, so a field typed as "3" appears here as
			     // "3.0", unlike the oneMn cells, which copy the raw text.
			     txtMn.setText(""+ a1); txtOtvet.setText(""+ term1);
			     txtTwoMn.setText(""+a2); txtTwoOtvet.setText(""+ term2);
			     txtThreeMn.setText(""+a3); txtThreeOtvet.setText(""+ term3);
			     txtForeMn.setText(""+a4); txtForeOtvet.setText(""+ term4);
			     
			      // Cofactor signs for column 1 alternate +, -, +, -, which is why term2 and term4
			      // are subtracted. Example: the identity matrix (one, six, eleven, sixty set to
			      // 1, the rest 0) gives minor1 = 1 and minor2 = minor3 = minor4 = 0, so det =
			      // 1.0.
			      double det =(term1-term2+term3-term4);
	   
	  // The printed formula must match minor1 term by term, so any edit to minor1 has to be repeated here.
	  // The same applies to the three strings that follow.
	  txtRes.setText(""+ six.getText() +"*"+ eleven.getText() +"*"+ sixty.getText() +"+"+ ten.getText() +"*"
			  +fivty.getText()+"*"+eight.getText()+"+"+seven.getText()+"*"
			  +twelf.getText()+"*"+forety.getText()+"-"+eight.getText()+"*"
			  +eleven.getText()+"*"+forety.getText()+"-"+twelf.getText()+"*"
			  +fivty.getText()+"*"+six.getText()+"-"+seven.getText()+"*"
			  +ten.getText()+"*"+sixty.getText()+"="+ minor1);
	  
	  // Factors are the raw field text, so "2.50" stays as typed, while the value after "=" is the
	  // double as Java prints it, e.g. "12.0".
	  txtTwoRes.setText(""+ five.getText() +"*"+ eleven.getText() +"*"+ sixty.getText() +"+"+ nine.getText() +"*"
			  +fivty.getText()+"*"+eight.getText()+"+"+seven.getText()+"*"
			  +twelf.getText()+"*"+threety.getText()+"-"+eight.getText()+"*"
			  +eleven.getText()+"*"+threety.getText()+"-"+twelf.getText()+"*"
			  +fivty.getText()+"*"+five.getText()+"-"+seven.getText()+"*"
			  +nine.getText()+"*"+sixty.getText()+"="+ minor2);
	  
	  txtThreeRes.setText(""+ five.getText() +"*"+ ten.getText() +"*"+ sixty.getText() +"+"+ nine.getText() +"*"
			  +forety.getText()+"*"+eight.getText()+"+"+six.getText()+"*"
			  +twelf.getText()+"*"+threety.getText()+"-"+eight.getText()+"*"
			  +ten.getText()+"*"+threety.getText()+"-"+twelf.getText()+"*"
			  +forety.getText()+"*"+five.getText()+"-"+six.getText()+"*"
			  +nine.getText()+"*"+sixty.getText()+"="+ minor3);
	  
	  // minor4 uses rows 1 to 3 of columns 2 to 4, so eight, twelf and sixty never appear in this
	  // formula.
	  txtForeRes.setText(""+ five.getText() +"*"+ ten.getText() +"*"+ fivty.getText() +"+"+ nine.getText() +"*"
			  +forety.getText()+"*"+seven.getText()+"+"+six.getText()+"*"
			  +eleven.getText()+"*"+threety.getText()+"-"+seven.getText()+"*"
			  +ten.getText()+"*"+threety.getText()+"-"+eleven.getText()+"*"
			  +forety.getText()+"*"+five.getText()+"-"+nine.getText()+"*"
			  +six.getText()+"*"+fivty.getText()+"="+ minor4);
	  
	  // The final line shows each signed product and their sum. With integer inputs, float
	  // rounding of term1 can make this differ slightly from the exact value.
	  txtEnd.setText("Ответ: (" + term1+ ")- (" + term2 +") + (" + term3 +") - (" +term4 +") ="+ det);
	  
	  
	  // Покаказать окошки с ответом. 
     		answerPanel.setVisibility(ScrollView.VISIBLE);
     		// GONE, unlike INVISIBLE, also frees the input panel's layout space, so the answer
     		// panel can take it.
     		scrol.setVisibility(ScrollView.GONE);
     		
   } catch(Exception e)	{
     		// On a parse failure nothing has been written yet, so earlier answer text stays in the
     		// hidden panel and the inputs come back for editing.
     		answerPanel.setVisibility(ScrollView.INVISIBLE);
     		scrol.setVisibility(ScrollView.VISIBLE);
     		// The message comes from the enter_numbers string resource and shows briefly.
     		Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
   }  
 }
 public void menu3(View view) {
     
      // Same target as menu item 1 and the back button.
      Intent intent = new Intent(this,  dragon.ru.math.beta.Activity_matrica.class);
      startActivity(intent);
     }
 public void f_3x3(View view) {
	 // Starts the oped_three activity for the 3×3 case.
	 Intent intent = new Intent(this, oped_three.class);
     startActivity(intent);
}
  	 		  	
  // Очистка 
  public void c_fore(View view){
     
  	 // The sixteen empty strings are what the next pause saves, so the fields stay empty after a
  	 // restart too.
  	 one.setText(""); two.setText(""); three.setText(""); fore.setText("");
  	 five.setText(""); six.setText(""); seven.setText(""); eight.setText("");
  	 nine.setText(""); ten.setText(""); eleven.setText(""); twelf.setText("");
  	 threety.setText(""); forety.setText(""); fivty.setText(""); sixty.setText("");
  	 // The answer panel is only hidden, not cleared; its text is replaced on the next successful
  	 // res_fore.
  	 scrol.setVisibility(ScrollView.VISIBLE);
     answerPanel.setVisibility(ScrollView.INVISIBLE);    
  }

	 @Override // проживание Activity.
	protected void onDestroy() {
			super.onDestroy();
			// Writes the fields once more, after the saves already made in onPause and onStop.
			saveText();
	 }
	 @Override // коммит в xml файл настроек. 
	protected void onStop() {
			 super.onStop();
	 		 saveText();
	}
	@Override // запуск основного меню.
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed finishes this activity first, and then Activity_matrica is started
		// explicitly.
		Intent intent = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
        startActivity(intent);
	} 
	 @Override // Пауза при переходе в другие приложения После возврата будут сохранены.
	protected void onPause() {
	 		 super.onPause();
	 		// onPause is the earliest of the three saving callbacks, so values typed before
	 		// leaving for another app are stored even if the process is later ended.
	 		saveText();
	}

 	public void generator_fore(View v)
	 {
	 // nextInt(20) yields 0 to 19. In that range |minor| ≤ 3·19³ = 20577 and |term| ≤ 19·20577 =
	 // 390963, well below 2^24, so float arithmetic gives the exact determinant for generated
	 // matrices.
	 Random random = new Random();		 
		  one.setText(""+random.nextInt(20));	two.setText(""+random.nextInt(20));
		  three.setText(""+random.nextInt(20)); fore.setText(""+random.nextInt(20));
		  five.setText(""+random.nextInt(20)); six.setText(""+random.nextInt(20));
		  seven.setText(""+random.nextInt(20)); eight.setText(""+random.nextInt(20));
		  nine.setText(""+random.nextInt(20)); ten.setText(""+random.nextInt(20));
		  eleven.setText(""+random.nextInt(20));twelf.setText(""+random.nextInt(20));
		  threety.setText(""+random.nextInt(20));forety.setText(""+random.nextInt(20));
		  fivty.setText(""+random.nextInt(20)); sixty.setText(""+random.nextInt(20));
		 	}

 	void saveText(){
		// getPreferences keeps one preferences file per activity, so these keys do not clash with
		// other screens that use f1 to f16.
		sPref = getPreferences(MODE_PRIVATE);
		    SharedPreferences.Editor ed = sPref.edit();
		    ed.putString("f1", one.getText().toString());
		    ed.putString("f2", two.getText().toString());
		    ed.putString("f3", three.getText().toString());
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
		    // commit writes to disk synchronously on the calling thread; the keys f1 to f16 must
		    // match those LoadText reads.
		    ed.commit();
	}
	 void LoadText(){
			sPref = getPreferences(MODE_PRIVATE);
			    // A missing key yields an empty string, leaving that field blank; res_fore then
			    // shows the number prompt until every field is filled.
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
}
