/*
 * Multiplies two square matrices of size 2, 3 or 4, typed into a fixed 4×4 grid of input cells for
 * each matrix, and shows the expanded row-by-column sum for every result entry next to the product
 * matrix. The size handlers set matrixSize and hide unused cells, and the solve handler reads only
 * the cells for that size, so a size must be picked before solving anything but the default 4×4.
 * Every cell's text is written to activity preferences on pause, stop and destroy and read back in
 * onCreate, so entries survive a restart while the chosen size does not. A context menu on one
 * button, the menu handler and the Back key all lead to Activity_matrica.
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

public class matrica_na_matrica extends Activity {
	/**
	 * Cells of the first matrix, numbered row by row across four columns: A1–A4 are row 0, A5–A8
	 * row 1, A9–A12 row 2, A13–A16 row 3, so an n×n matrix uses the top-left n×n block, e.g. A1,
	 * A2, A5, A6 for 2×2.
	 */
	public EditText A1;
	public EditText A2;
	public EditText A3;
	public EditText A4;
	
	public EditText A5;
	public EditText A6;
	public EditText A7;
	public EditText A8;
	
	public EditText A9;
	public EditText A10;
	public EditText A11;
	public EditText A12;
	
	public EditText A13;
	public EditText A14;
	public EditText A15;
	public EditText A16;
	
	/**
	 * Cells of the second matrix, laid out like A1–A16, so B(4·row + col + 1) holds entry (row,
	 * col).
	 */
	public EditText B1;
	public EditText B2;
	public EditText B3;
	public EditText B4;
	
	public EditText B5;
	public EditText B6;
	public EditText B7;
	public EditText B8;
	
	public EditText B9;
	public EditText B10;
	public EditText B11;
	public EditText B12;
	
	public EditText B13;
	public EditText B14;
	public EditText B15;
	public EditText B16;
	
	/**
	 * Labels for the 2×2 case: A21–A24 show the expanded sum for each result entry in row-major
	 * order (A21 row 0 col 0, A22 row 0 col 1, A23 row 1 col 0, A24 row 1 col 1), and o1, o2 show
	 * the two product rows.
	 */
	public TextView A21;
	public TextView A22;
	public TextView A23;
	public TextView A24;
	public TextView o1;
	public TextView o2;
	
	/**
	 * Labels for the 3×3 case, also row-major: A3k shows the sum for entry (row, col) with k =
	 * 3·row + col + 1, and o31–o33 show the three product rows.
	 */
	public TextView A31;
	public TextView A32;
	public TextView A33;
	public TextView A34;
	public TextView A35;
	public TextView A36;
	public TextView A37;
	public TextView A38;
	public TextView A39;
	public TextView o31;
	public TextView o32;
	public TextView o33;
	
	/**
	 * Labels for the 4×4 case: A4k holds the sum for entry (row, col) with k = 4·row + col + 1, so
	 * A45 is row 1 col 0 and A416 is row 3 col 3; o41–o44 show the product rows.
	 */
	public TextView A41;
	public TextView A42;
	public TextView A43;
	public TextView A44;
	public TextView A45;
	public TextView A46;
	public TextView A47;
	public TextView A48;
	public TextView A49;
	public TextView A410;
	public TextView A411;
	public TextView A412;
	public TextView A413;
	public TextView A414;
	public TextView A415;
	public TextView A416;
	public TextView o41;
	public TextView o42;
	public TextView o43;
	public TextView o44;
	
	/**
	 * Picks which branch of reshenie_naMatrica runs; only 2, 3 and 4 produce output, and only
	 * na_2x2, na_3x3 and na_4x4 write it. It is not saved, so a recreated activity starts at 4
	 * again.
	 */
	int matrixSize = 4; // Default to 4x4
	
	/**
	 * Button whose long press opens the menu built in onCreateContextMenu.
	 */
	public Button d;
	
	/**
	 * Result panels: q3 serves 2×2, q1 serves 3×3 and q2 serves 4×4, and each successful solve
	 * leaves exactly one of them visible.
	 */
	public HorizontalScrollView q1;
	public HorizontalScrollView q2;
	public HorizontalScrollView q3;
	
	/**
	 * Activity-scoped preferences; saveText and LoadText each reassign it before use, so it
	 * carries nothing from one call to the other.
	 */
	SharedPreferences sPref;
	
	/**
	 * Binds every view, restricts input, hides the result panels, then restores saved cell text.
	 * LoadText must come after the bindings because it writes into each EditText field.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.matrica_na_matrica);
		
		d = (Button) findViewById(R.id.button38);
		// Registering the button makes a long press call onCreateContextMenu and then
		// onContextItemSelected for the chosen item.
		registerForContextMenu(d);
		
		{
			// Requests an ad for the banner view in the layout; nothing else in this activity
			// touches it.
			AdView adView = (AdView)findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			// Every later handler dereferences these fields, so a cell id absent from the layout
			// would leave a field null and fail there.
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
			//******************Поиск переменых*****//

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
			
			
			//****/ Ограничение на ввод чиселю************//
			A1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			// The signed-number class without the decimal flag gives a keyboard for whole numbers
			// such as -7, which fits the integer conversion done when solving.
			A2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A4.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			A5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A7.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A8.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			A9.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A11.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A12.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			A13.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A14.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A15.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			A16.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			B1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B4.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			B5.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B7.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B8.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			B9.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B10.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B11.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B12.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			B13.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B14.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B15.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			B16.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
			
			//*********************PEREMENNIE*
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
			
			// All result panels start hidden and stay hidden until
			// the first successful solve.
			q1.setVisibility(View.INVISIBLE);
			q2.setVisibility(View.INVISIBLE);
			q3.setVisibility(View.INVISIBLE);
			
			// On first launch no key exists yet, so every cell gets the empty default and a solve
			// then ends in the toast rather than a result.
			LoadText();
			
			
			
			
		}
	
	
	} //End_Creat_2
	
	/**
	 * Adds items with ids 1, 2 and 4; these ids are what onContextItemSelected switches on.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(0, 1, 0, "Главная");
		menu.add(0, 2, 0, "Помощь");
		menu.add(0, 4, 0, "Обратная связь");
	}
	
	/**
	 * Item 1 opens Activity_matrica, item 2 shows the help dialog and returns true, item 4 opens
	 * an email chooser; anything else falls through to the superclass result.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// Starts Activity_matrica without finishing this one, so this screen stays on the back
			// stack.
			Intent i = new Intent(this, Activity_matrica.class);
			startActivity(i);
			break;
		case 2:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the help dialog closes only through its OK button, whose listener
            // cancels it.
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
					.setMessage("\"Данная программа Преднозначена для решения матричных выражений")
					.setCancelable(false)
					.setNegativeButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
			break;
		case 4:
			//mail
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { "feedback@mail.example" });
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Сообщение от пользователя");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Ошибка");
			emailIntent.setType("message/rfc822");
			startActivity(Intent.createChooser(emailIntent, "Напишите нам :"));
			break;
		}
		// Reached after items 1 and 4 and for unmatched ids; only item 2 returns early.
		return super.onContextItemSelected(item);
	}
	
	/**
	 * Hides every cell outside the top-left 2×2 block of both grids. A1, A2, A5, A6 and their B
	 * counterparts are never hidden by any handler, so they need no showing here. Hidden cells
	 * keep their text, which the 2×2 solve ignores.
	 */
	public void na_2x2(View view) {
		matrixSize = 2;
		
		A3.setVisibility(View.INVISIBLE);
		A4.setVisibility(View.INVISIBLE);
		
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
		
		A7.setVisibility(View.INVISIBLE);
		A8.setVisibility(View.INVISIBLE);
		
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
	 * Shows the top-left 3×3 block (A1–A3, A5–A7, A9–A11 and the B equivalents) and hides the
	 * fourth column and fourth row. Every cell that can be hidden is set explicitly, so this works
	 * after either other size.
	 */
	public void na_3x3(View view) {
		matrixSize = 3;
		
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
		//end_metod_3
	}
	
	/**
	 * Shows all 32 cells, undoing either smaller size.
	 */
	public void na_4x4(View view) {
		matrixSize = 4;
		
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
		//end_metod_4
	}
	
	/**
	 * Reads the visible cells for the current size, writes the expanded sum into each label,
	 * writes the product rows and shows only that size's panel. Entry (i, j) is row i of A times
	 * column j of B, e.g. for 2×2 entry (0,0) = A1·B1 + A2·B5.
	 */
	public void reshenie_naMatrica(View view) {
		
		// An empty or unparsable visible cell throws NumberFormatException before any label
		// changes. The catch below then hides the result panels and asks for numbers.
		try {
			if (matrixSize == 2) {
				// Concatenating with "" turns the Editable into a String, the same as toString in
				// the other reads.
				Double s1 = Double.parseDouble("" + A1.getText());
				Double s2 = Double.parseDouble(A2.getText().toString());
				
				// s3 and s4 come from A5 and A6, the start of row 1, because rows stay four cells
				// wide in 2×2 mode; d1–d4 likewise map to B1, B2, B5, B6.
				Double s3 = Double.parseDouble(A5.getText().toString());
				Double s4 = Double.parseDouble(A6.getText().toString());
				Double d1 = Double.parseDouble(B1.getText().toString());
				Double d2 = Double.parseDouble(B2.getText().toString());
				Double d3 = Double.parseDouble(B5.getText().toString());
				Double d4 = Double.parseDouble(B6.getText().toString());
				
				// Labels show only the integer part of each operand, so 2.5 displays as 2.
				A21.setText(" " + s1.intValue() + "*" + d1.intValue() + "+" + s2.intValue() + "*" + d3.intValue() + " ");
				A23.setText(" " + s3.intValue() + "*" + d1.intValue() + "+" + s4.intValue() + "*" + d3.intValue() + " ");
				
				A22.setText(" " + s1.intValue() + "*" + d2.intValue() + "+" + s2.intValue() + "*" + d4.intValue() + " ");
				A24.setText(" " + s3.intValue() + "*" + d2.intValue() + "+" + s4.intValue() + "*" + d4.intValue() + " ");
				
				// Unlike the larger sizes, the 2×2 sums use the full double values. Example with A
				// = [1 2; 3 4] and B = [5 6; 7 8]: r1 = 1·5 + 2·7 = 19, r3 = 1·6 + 2·8 = 22, r2 =
				// 3·5 + 4·7 = 43, r4 = 3·6 + 4·8 = 50; r1 and r3 are row 0, r2 and r4 row 1.
				double r1 = s1 * d1 + s2 * d3;
				double r2 = s3 * d1 + s4 * d3;
				double r3 = s1 * d2 + s2 * d4;
				double r4 = s3 * d2 + s4 * d4;
				
				// The int cast truncates toward zero, so -2.5 shows as -2; for the example above
				// the rows read " 19 22 " and " 43 50 ".
				o1.setText(" " + ((int) r1) + " " + ((int) r3) + " ");
				o2.setText(" " + ((int) r2) + " " + ((int) r4) + " ");
				
				// Showing only q3 hides any panel left visible by an earlier solve at another
				// size.
				q3.setVisibility(View.VISIBLE);
				q2.setVisibility(View.INVISIBLE);
				q1.setVisibility(View.INVISIBLE);
				
			}
			
			// Each size test is independent, and matrixSize holds one value, so at most one branch
			// runs; any other value would leave labels and panels untouched.
			if (matrixSize == 3) {
				// s1–s9 are A's top-left 3×3 block read row by row, skipping A4 and A8; d1–d9 are
				// the same block of B, so d4 and d7 lie below d1 in column 0.
				Double s1 = Double.parseDouble(A1.getText().toString());
				Double s2 = Double.parseDouble(A2.getText().toString());
				Double s3 = Double.parseDouble(A3.getText().toString());
				Double s4 = Double.parseDouble(A5.getText().toString());
				Double s5 = Double.parseDouble(A6.getText().toString());
				Double s6 = Double.parseDouble(A7.getText().toString());
				Double s7 = Double.parseDouble(A9.getText().toString());
				Double s8 = Double.parseDouble(A10.getText().toString());
				Double s9 = Double.parseDouble(A11.getText().toString());
				
				Double d1 = Double.parseDouble(B1.getText().toString());
				Double d2 = Double.parseDouble(B2.getText().toString());
				Double d3 = Double.parseDouble(B3.getText().toString());
				Double d4 = Double.parseDouble(B5.getText().toString());
				Double d5 = Double.parseDouble(B6.getText().toString());
				Double d6 = Double.parseDouble(B7.getText().toString());
				Double d7 = Double.parseDouble(B9.getText().toString());
				Double d8 = Double.parseDouble(B10.getText().toString());
				Double d9 = Double.parseDouble(B11.getText().toString());
				
				// ***********************************output_yran01********//
				A31.setText(" " + s1.intValue() + "*" + d1.intValue() + "+" + s2.intValue() + "*" + d4.intValue() + "+" + s3.intValue() + "*" + d7.intValue() + " ");
				A34.setText(" " + s4.intValue() + "*" + d1.intValue() + "+" + s5.intValue() + "*" + d4.intValue() + "+" + s6.intValue() + "*" + d7.intValue() + " ");
				A37.setText(" " + s7.intValue() + "*" + d1.intValue() + "+" + s8.intValue() + "*" + d4.intValue() + "+" + s9.intValue() + "*" + d7.intValue() + " ");
				
				// ***********************************output_yran02********//
				A32.setText(" " + s1.intValue() + "*" + d2.intValue() + "+" + s2.intValue() + "*" + d5.intValue() + "+" + s3.intValue() + "*" + d8.intValue() + " ");
				A35.setText(" " + s4.intValue() + "*" + d2.intValue() + "+" + s5.intValue() + "*" + d5.intValue() + "+" + s6.intValue() + "*" + d8.intValue() + " ");
				A38.setText(" " + s7.intValue() + "*" + d2.intValue() + "+" + s8.intValue() + "*" + d5.intValue() + "+" + s9.intValue() + "*" + d8.intValue() + " ");
				// ***********************************output_yran03********//
				A33.setText(" " + s1.intValue() + "*" + d3.intValue() + "+" + s2.intValue() + "*" + d6.intValue() + "+" + s3.intValue() + "*" + d9.intValue() + " ");
				A36.setText(" " + s4.intValue() + "*" + d3.intValue() + "+" + s5.intValue() + "*" + d6.intValue() + "+" + s6.intValue() + "*" + d9.intValue() + " ");
				A39.setText(" " + s7.intValue() + "*" + d3.intValue() + "+" + s8.intValue() + "*" + d6.intValue() + "+" + s9.intValue() + "*" + d9.intValue() + " ");
				
				// ***********************************output_proizvedenei********//
				int r1 = s1.intValue() * d1.intValue() + s2.intValue() * d4.intValue() + s3.intValue() * d7.intValue();
				int r2 = s4.intValue() * d2.intValue() + s5.intValue() * d5.intValue() + s6.intValue() * d8.intValue();
				int r3 = s7.intValue() * d3.intValue() + s8.intValue() * d6.intValue() + s9.intValue() * d9.intValue();
				int r4 = s4.intValue() * d1.intValue() + s5.intValue() * d4.intValue() + s6.intValue() * d7.intValue();
				int r5 = s1.intValue() * d2.intValue() + s2.intValue() * d5.intValue() + s3.intValue() * d8.intValue();
				int r6 = s4.intValue() * d3.intValue() + s5.intValue() * d6.intValue() + s6.intValue() * d9.intValue();
				int r7 = s7.intValue() * d1.intValue() + s8.intValue() * d4.intValue() + s9.intValue() * d7.intValue();
				int r8 = s7.intValue() * d2.intValue() + s8.intValue() * d5.intValue() + s9.intValue() * d8.intValue();
				int r9 = s1.intValue() * d3.intValue() + s2.intValue() * d6.intValue() + s3.intValue() * d9.intValue();
				
				// Example: with A the 3×3 identity, r1, r5 and r9 reduce to d1, d2 and d3, so o31
				// repeats B's first row.
				o31.setText(" " + r1 + " " + r5 + " " + r9 + " ");
				o32.setText(" " + r4 + " " + r2 + " " + r6 + " ");
				o33.setText(" " + r7 + " " + r8 + " " + r3 + " ");
				
				q1.setVisibility(View.VISIBLE);
				q2.setVisibility(View.INVISIBLE);
				q3.setVisibility(View.INVISIBLE);
				
			}
			if (matrixSize == 4) {
				
				// In 4×4 mode all 32 cells are read, so no cell of either grid may be blank.
				Double s1 = Double.parseDouble(A1.getText().toString());
				Double s2 = Double.parseDouble(A2.getText().toString());
				Double s3 = Double.parseDouble(A3.getText().toString());
				Double s4 = Double.parseDouble(A4.getText().toString());
				Double s5 = Double.parseDouble(A5.getText().toString());
				Double s6 = Double.parseDouble(A6.getText().toString());
				Double s7 = Double.parseDouble(A7.getText().toString());
				Double s8 = Double.parseDouble(A8.getText().toString());
				
				Double s9 = Double.parseDouble(A9.getText().toString());
				Double s10 = Double.parseDouble(A10.getText().toString());
				Double s11 = Double.parseDouble(A11.getText().toString());
				Double s12 = Double.parseDouble(A12.getText().toString());
				Double s13 = Double.parseDouble(A13.getText().toString());
				Double s14 = Double.parseDouble(A14.getText().toString());
				Double s15 = Double.parseDouble(A15.getText().toString());
				Double s16 = Double.parseDouble(A16.getText().toString());
				
				// d1–d16 are B row-major, so d5 is row 1 col 0 and column j is d(j), d(j+4),
				// d(j+8), d(j+12).
				Double d1 = Double.parseDouble(B1.getText().toString());
				Double d2 = Double.parseDouble(B2.getText().toString());
				Double d3 = Double.parseDouble(B3.getText().toString());
				Double d4 = Double.parseDouble(B4.getText().toString());
				
				Double d5 = Double.parseDouble(B5.getText().toString());
				Double d6 = Double.parseDouble(B6.getText().toString());
				Double d7 = Double.parseDouble(B7.getText().toString());
				Double d8 = Double.parseDouble(B8.getText().toString());
				
				Double d9 = Double.parseDouble(B9.getText().toString());
				Double d10 = Double.parseDouble(B10.getText().toString());
				Double d11 = Double.parseDouble(B11.getText().toString());
				Double d12 = Double.parseDouble(B12.getText().toString());
				
				Double d13 = Double.parseDouble(B13.getText().toString());
				Double d14 = Double.parseDouble(B14.getText().toString());
				Double d15 = Double.parseDouble(B15.getText().toString());
				Double d16 = Double.parseDouble(B16.getText().toString());
				
				// ***********************************output_yran01****/
				A41.setText(" " + s1.intValue() + "*" + d1.intValue() + "+" + s2.intValue() + "*" + d5.intValue() + "+" + s3.intValue() + "*" + d9.intValue() + "+" + s4.intValue() + "*" + d13.intValue() + " ");
				A45.setText(" " + s5.intValue() + "*" + d1.intValue() + "+" + s6.intValue() + "*" + d5.intValue() + "+" + s7.intValue() + "*" + d9.intValue() + "+" + s8.intValue() + "*" + d13.intValue() + " ");
				A49.setText(" " + s9.intValue() + "*" + d1.intValue() + "+" + s10.intValue() + "*" + d5.intValue() + "+" + s11.intValue() + "*" + d9.intValue() + "+" + s12.intValue() + "*" + d13.intValue() + " ");
				A413.setText(" " + s13.intValue() + "*" + d1.intValue() + "+" + s14.intValue() + "*" + d5.intValue() + "+" + s15.intValue() + "*" + d9.intValue() + "+" + s16.intValue() + "*" + d13.intValue() + " ");
				
				// ***********************************output_yran02************************************************/
				A42.setText(" " + s1.intValue() + "*" + d2.intValue() + "+" + s2.intValue() + "*" + d6.intValue() + "+" + s3.intValue() + "*" + d10.intValue() + "+" + s4.intValue() + "*" + d14.intValue() + " ");
				A46.setText(" " + s5.intValue() + "*" + d2.intValue() + "+" + s6.intValue() + "*" + d6.intValue() + "+" + s7.intValue() + "*" + d10.intValue() + "+" + s8.intValue() + "*" + d14.intValue() + " ");
				A410.setText(" " + s9.intValue() + "*" + d2.intValue() + "+" + s10.intValue() + "*" + d6.intValue() + "+" + s11.intValue() + "*" + d10.intValue() + "+" + s12.intValue() + "*" + d14.intValue() + " ");
				A414.setText(" " + s13.intValue() + "*" + d2.intValue() + "+" + s14.intValue() + "*" + d6.intValue() + "+" + s15.intValue() + "*" + d10.intValue() + "+" + s16.intValue() + "*" + d14.intValue() + " ");
				
				// ***********************************output_yran03************************************************/
				A43.setText(" " + s1.intValue() + "*" + d3.intValue() + "+" + s2.intValue() + "*" + d7.intValue() + "+" + s3.intValue() + "*" + d11.intValue() + "+" + s4.intValue() + "*" + d15.intValue() + " ");
				A47.setText(" " + s5.intValue() + "*" + d3.intValue() + "+" + s6.intValue() + "*" + d7.intValue() + "+" + s7.intValue() + "*" + d11.intValue() + "+" + s8.intValue() + "*" + d15.intValue() + " ");
				A411.setText(" " + s9.intValue() + "*" + d3.intValue() + "+" + s10.intValue() + "*" + d7.intValue() + "+" + s11.intValue() + "*" + d11.intValue() + "+" + s12.intValue() + "*" + d15.intValue() + " ");
				A415.setText(" " + s13.intValue() + "*" + d3.intValue() + "+" + s14.intValue() + "*" + d7.intValue() + "+" + s15.intValue() + "*" + d11.intValue() + "+" + s16.intValue() + "*" + d15.intValue() + " ");
				
				// ***********************************output_yran04************************************************/
				A44.setText(" " + s1.intValue() + "*" + d4.intValue() + "+" + s2.intValue() + "*" + d8.intValue() + "+" + s3.intValue() + "*" + d12.intValue() + "+" + s4.intValue() + "*" + d16.intValue() + " ");
				A48.setText(" " + s5.intValue() + "*" + d4.intValue() + "+" + s6.intValue() + "*" + d8.intValue() + "+" + s7.intValue() + "*" + d12.intValue() + "+" + s8.intValue() + "*" + d16.intValue() + " ");
				A412.setText(" " + s9.intValue() + "*" + d4.intValue() + "+" + s10.intValue() + "*" + d8.intValue() + "+" + s11.intValue() + "*" + d12.intValue() + "+" + s12.intValue() + "*" + d16.intValue() + " ");
				A416.setText(" " + s13.intValue() + "*" + d4.intValue() + "+" + s14.intValue() + "*" + d8.intValue() + "+" + s15.intValue() + "*" + d12.intValue() + "+" + s16.intValue() + "*" + d16.intValue() + " ");
				
				// ***********************************output_proizvedenei*******************************************************/
				int r1 = s1.intValue() * d1.intValue() + s2.intValue() * d5.intValue() + s3.intValue() * d9.intValue() + s4.intValue() * d13.intValue();
				int r2 = s1.intValue() * d2.intValue() + s2.intValue() * d6.intValue() + s3.intValue() * d10.intValue() + s4.intValue() * d14.intValue();
				int r3 = s1.intValue() * d3.intValue() + s2.intValue() * d7.intValue() + s3.intValue() * d11.intValue() + s4.intValue() * d15.intValue();
				int r4 = s1.intValue() * d4.intValue() + s2.intValue() * d8.intValue() + s3.intValue() * d12.intValue() + s4.intValue() * d16.intValue();
				
				int r5 = s5.intValue() * d1.intValue() + s6.intValue() * d5.intValue() + s7.intValue() * d9.intValue() + s8.intValue() * d13.intValue();
				int r6 = s5.intValue() * d2.intValue() + s6.intValue() * d6.intValue() + s7.intValue() * d10.intValue() + s8.intValue() * d14.intValue();
				int r7 = s5.intValue() * d3.intValue() + s6.intValue() * d7.intValue() + s7.intValue() * d11.intValue() + s8.intValue() * d15.intValue();
				int r8 = s5.intValue() * d4.intValue() + s6.intValue() * d8.intValue() + s7.intValue() * d12.intValue() + s8.intValue() * d16.intValue();
				
				int r9 = s9.intValue() * d1.intValue() + s10.intValue() * d5.intValue() + s11.intValue() * d9.intValue() + s12.intValue() * d13.intValue();
				int r10 = s9.intValue() * d2.intValue() + s10.intValue() * d6.intValue() + s11.intValue() * d10.intValue() + s12.intValue() * d14.intValue();
				int r11 = s9.intValue() * d3.intValue() + s10.intValue() * d7.intValue() + s11.intValue() * d11.intValue() + s12.intValue() * d15.intValue();
				int r12 = s9.intValue() * d4.intValue() + s10.intValue() * d8.intValue() + s11.intValue() * d12.intValue() + s12.intValue() * d16.intValue();
				
				int r13 = s13.intValue() * d1.intValue() + s14.intValue() * d5.intValue() + s15.intValue() * d9.intValue() + s16.intValue() * d13.intValue();
				int r14 = s13.intValue() * d2.intValue() + s14.intValue() * d6.intValue() + s15.intValue() * d10.intValue() + s16.intValue() * d14.intValue();
				int r15 = s13.intValue() * d3.intValue() + s14.intValue() * d7.intValue() + s15.intValue() * d11.intValue() + s16.intValue() * d15.intValue();
				int r16 = s13.intValue() * d4.intValue() + s14.intValue() * d8.intValue() + s15.intValue() * d12.intValue() + s16.intValue() * d16.intValue();
				
				// These rows carry no trailing space, unlike the 2×2 and 3×3 rows.
				o41.setText(" " + r1 + " " + r2 + " " + r3 + " " + r4);
				o42.setText(" " + r5 + " " + r6 + " " + r7 + " " + r8);
				o43.setText(" " + r9 + " " + r10 + " " + r11 + " " + r12);
				o44.setText(" " + r13 + " " + r14 + " " + r15 + " " + r16);
				
				// Shows only q2, hiding any 2×2 or 3×3 result from an earlier solve.
				q2.setVisibility(View.VISIBLE);
				q1.setVisibility(View.INVISIBLE);
				q3.setVisibility(View.INVISIBLE);
				
			}
			
		} catch (Exception e) {
			// Hiding all three panels means no result from an earlier solve stays on screen beside
			// the bad input; the message comes from R.string.enter_numbers.
			q1.setVisibility(View.INVISIBLE);
			q2.setVisibility(View.INVISIBLE);
			q3.setVisibility(View.INVISIBLE);
			Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Clears all 32 cells, hidden ones included, whatever the current size; panels and labels stay
	 * as they are. The blank text reaches storage at the next pause.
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
	 * Stores each cell's raw text under m1–m16 for A and mm1–mm16 for B, numbered like the fields,
	 * whatever the current size. onPause, onStop and onDestroy all call it, so the same values may
	 * be written up to three times as the activity closes.
	 */
	void saveText()
	{
		// Save last entries so we have something to show next time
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
		
		// commit writes synchronously and returns whether it succeeded, a result not checked here.
		ed.commit();
	} // конец saveText()
	//загрузка сохранений
	void LoadText()
	{
		// Reads the keys written by saveText, using an empty string for any key never saved, and
		// puts each value back into its cell: key mi goes to Ai and mmi to Bi.
		sPref = getPreferences(MODE_PRIVATE);
		String m1 = sPref.getString("m1", "");
		String m2 = sPref.getString("m2", "");
		String m3 = sPref.getString("m3", "");
		String m4 = sPref.getString("m4", "");
		
		String m5 = sPref.getString("m5", "");
		String m6 = sPref.getString("m6", "");
		String m7 = sPref.getString("m7", "");
		String m8 = sPref.getString("m8", "");
		
		String m9 = sPref.getString("m9", "");
		String m10 = sPref.getString("m10", "");
		String m11 = sPref.getString("m11", "");
		String m12 = sPref.getString("m12", "");
		
		String m13 = sPref.getString("m13", "");
		String m14 = sPref.getString("m14", "");
		String m15 = sPref.getString("m15", "");
		String m16 = sPref.getString("m16", "");
		
		String mm1 = sPref.getString("mm1", "");
		String mm2 = sPref.getString("mm2", "");
		String mm3 = sPref.getString("mm3", "");
		String mm4 = sPref.getString("mm4", "");
		
		String mm5 = sPref.getString("mm5", "");
		String mm6 = sPref.getString("mm6", "");
		String mm7 = sPref.getString("mm7", "");
		String mm8 = sPref.getString("mm8", "");
		
		String mm9 = sPref.getString("mm9", "");
		String mm10 = sPref.getString("mm10", "");
		String mm11 = sPref.getString("mm11", "");
		String mm12 = sPref.getString("mm12", "");
		
		String mm13 = sPref.getString("mm13", "");
		String mm14 = sPref.getString("mm14", "");
		String mm15 = sPref.getString("mm15", "");
		String mm16 = sPref.getString("mm16", "");
		
		A1.setText(m1);
		A2.setText(m2);
		A3.setText(m3);
		A4.setText(m4);
		
		A5.setText(m5);
		A6.setText(m6);
		A7.setText(m7);
		A8.setText(m8);
		
		A9.setText(m9);
		A10.setText(m10);
		A11.setText(m11);
		A12.setText(m12);
		
		A13.setText(m13);
		A14.setText(m14);
		A15.setText(m15);
		A16.setText(m16);
		
		B1.setText(mm1);
		B2.setText(mm2);
		B3.setText(mm3);
		B4.setText(mm4);
		
		B5.setText(mm5);
		B6.setText(mm6);
		B7.setText(mm7);
		B8.setText(mm8);
		
		B9.setText(mm9);
		B10.setText(mm10);
		B11.setText(mm11);
		B12.setText(mm12);
		
		B13.setText(mm13);
		B14.setText(mm14);
		B15.setText(mm15);
		B16.setText(mm16);
		
	}
	
	/**
	 * Opens Activity_matrica; this activity stays on the back stack, and its onPause saves the
	 * cells as it leaves the foreground.
	 */
	public void menu_m(View view) {
		Intent intent = new Intent(this, Activity_matrica.class);
		startActivity(intent);
	} // end
	/**
	 * By the time this runs, onPause and onStop have normally saved the same text already.
	 */
	protected void onDestroy() {
		super.onDestroy();
		saveText();
		
	}
	
	protected void onStop() {
		super.onStop();
		
		saveText();
	}
	
	/**
	 * The earliest of the three save points, so edits are stored as soon as the activity leaves
	 * the foreground.
	 */
	protected void onPause() { // onPause()
		super.onPause();
		
		saveText();
	}
	
	/**
	 * super.onBackPressed finishes this activity, and the next step opens Activity_matrica, so
	 * Back goes to that screen rather than to whatever was below.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		Intent intent = new Intent(this, Activity_matrica.class);
		startActivity(intent);
		
	}
	
	/**
	 * Fills all 32 cells, hidden ones included, with random integers from 0 to 19, since
	 * nextInt(20) excludes 20. With no negatives, a 4×4 entry is at most 4·19·19 = 1444.
	 */
	public void gen_na_matrica(View view)
	{
		// A new Random is seeded on each call, so repeated presses give different matrices.
		Random rnd = new Random();
		A1.setText("" + rnd.nextInt(20));
		A5.setText("" + rnd.nextInt(20));
		A9.setText("" + rnd.nextInt(20));
		A13.setText("" + rnd.nextInt(20));
		
		A2.setText("" + rnd.nextInt(20));
		A6.setText("" + rnd.nextInt(20));
		A10.setText("" + rnd.nextInt(20));
		A14.setText("" + rnd.nextInt(20));
		
		A3.setText("" + rnd.nextInt(20));
		A7.setText("" + rnd.nextInt(20));
		A11.setText("" + rnd.nextInt(20));
		A15.setText("" + rnd.nextInt(20));
		
		A4.setText("" + rnd.nextInt(20));
		A8.setText("" + rnd.nextInt(20));
		A12.setText("" + rnd.nextInt(20));
		A16.setText("" + rnd.nextInt(20));
		
		
		
		B1.setText("" + rnd.nextInt(20));
		B5.setText("" + rnd.nextInt(20));
		B9.setText("" + rnd.nextInt(20));
		B13.setText("" + rnd.nextInt(20));
		
		B2.setText("" + rnd.nextInt(20));
		B6.setText("" + rnd.nextInt(20));
		B10.setText("" + rnd.nextInt(20));
		B14.setText("" + rnd.nextInt(20));
		
		B3.setText("" + rnd.nextInt(20));
		B7.setText("" + rnd.nextInt(20));
		B11.setText("" + rnd.nextInt(20));
		B15.setText("" + rnd.nextInt(20));
		
		B4.setText("" + rnd.nextInt(20));
		B8.setText("" + rnd.nextInt(20));
		B12.setText("" + rnd.nextInt(20));
		B16.setText("" + rnd.nextInt(20));
		
	}
	
}
