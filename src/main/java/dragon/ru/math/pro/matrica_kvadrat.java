/*
 * Squares a square matrix of size 2, 3 or 4 typed into a fixed grid of sixteen EditText cells, A1
 * to A16, read row by row in rows of four. The kvadrat_ handlers set size and hide the cells
 * outside the chosen top-left block. reshenie then parses just that block, computes M·M in float,
 * and fills one of three result containers with the written-out sums and the numeric rows. The
 * cell texts are written to the activity's preferences on pause, stop and destroy, and loaded back
 * in onCreate. A context menu on one button offers navigation, a help dialog and a feedback email.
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

public class matrica_kvadrat extends Activity {

	/**
	 * Set again on each saveText and LoadText call, to the activity's own private preferences file
	 * from getPreferences.
	 */
	SharedPreferences sPref;

	/**
	 * The button that long-press opens the context menu on, once onCreate registers it.
	 */
	public Button s;

	/**
	 * The grid is row-major with four cells per row, so row r, column c is A(4(r-1)+c): the 2x2
	 * block is A1, A2, A5, A6 and the 3x3 block is A1–A3, A5–A7, A9–A11.
	 */
	public EditText A1, A2, A3, A4, A5, A6,
					 A7, A8, A9, A10, A11, A12,
					 A13, A14, A15, A16;

	/**
	 * A2x, A3x and A4x take the written-out sum-of-products text for the 2x2, 3x3 and 4x4 results,
	 * and o1/o2, o3x and o4x take the numeric rows.
	 */
	public TextView A21, A22, o1, o2,
					 A31, A32, A33, o31, o32, o33,
					 A41, A42, A43, A44, o41, o42,
					 o43, o44;

	/**
	 * q1, q2 and q3 hold the result views for sizes 2, 3 and 4. reshenie shows at most one of them
	 * at a time.
	 */
	public HorizontalScrollView q1, q2, q3;
	/**
	 * The kvadrat_ handlers only ever assign 2, 3 or 4. Any other value would match no branch in
	 * reshenie, and nothing would be shown.
	 */
	int size = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.matrica_kvadrat);

		s = (Button)findViewById(R.id.button24);
		// Long-press on this button then calls onCreateContextMenu and, on a choice,
		// onContextItemSelected.
		registerForContextMenu(s);

		// The ad request is sent as soon as the screen is created and does not depend on the
		// matrix state.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Every cell and result view is looked up here, before LoadText or any click handler can
		// touch it. Those methods dereference the fields without null checks.
		A1 = (EditText)findViewById(R.id.A1);
		A2 = (EditText)findViewById(R.id.A2);
		A3 = (EditText)findViewById(R.id.A3);
		A4 = (EditText)findViewById(R.id.A4);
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
		A21 = (TextView) findViewById(R.id.A21);
		A22 = (TextView) findViewById(R.id.A22);
		o1 = (TextView) findViewById(R.id.o1);
		o2 = (TextView) findViewById(R.id.o2);
		A31 = (TextView) findViewById(R.id.A31);
		A32 = (TextView) findViewById(R.id.A32);
		A33 = (TextView) findViewById(R.id.A33);
		o31 = (TextView) findViewById(R.id.o31);
		o32 = (TextView) findViewById(R.id.o32);
		o33 = (TextView) findViewById(R.id.o33);
		A41 = (TextView) findViewById(R.id.A41);
		A42 = (TextView) findViewById(R.id.A42);
		A43 = (TextView) findViewById(R.id.A43);
		A44 = (TextView) findViewById(R.id.A44);
		o41 = (TextView) findViewById(R.id.o41);
		o42 = (TextView) findViewById(R.id.o42);
		o43 = (TextView) findViewById(R.id.o43);
		o44 = (TextView) findViewById(R.id.o44);
		q1 = (HorizontalScrollView)findViewById(R.id.horizontalScrollView11);
		q2 = (HorizontalScrollView)findViewById(R.id.horizontalScrollView12);
		q3 = (HorizontalScrollView)findViewById(R.id.horizontalScrollView13);
		// Results stay hidden until the first reshenie call that parses all its cells.
		q1.setVisibility(View.INVISIBLE);
		q2.setVisibility(View.INVISIBLE);
		q3.setVisibility(View.INVISIBLE);
		// Restores the cell texts from the last saveText. size is not saved, so after recreation
		// it is back at 4 whatever size was chosen before.
		LoadText();

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// The item ids 1, 2 and 4 are the values onContextItemSelected switches on, and the order
		// of the add calls sets the menu order.
		menu.add(0, 1, 0, "Главная");
		menu.add(0, 2, 0, "Помощь");
		menu.add(0, 4, 0, "Обратная связь");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Case 2 returns true to consume the selection. The cases that break go on to the base
		// class call at the end.
		int id = item.getItemId();
		switch (id) {
			case 1:

				// Opens the matrix menu screen, the same target as menu_k and the back button.
				Intent i = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
				startActivity(i);
				break;

			case 2:
				// Shows the help text from resources in a dialog that cannot be dismissed by
				// tapping outside, only by its OK button.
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
				return true;

			case 3:
				new AlertDialog.Builder(this)
						.setTitle("О программе!")
						.setMessage(
								"\"Данная программа Преднозначена для решения матричных выражений")
						.setCancelable(false)
						.setNegativeButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
				break;

			case 4:
				// The message/rfc822 type with a chooser limits the choices to apps that handle
				// email, with recipient, subject and body prefilled.
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { "feedback@mail.example" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Сообщение от пользователя");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						"Ошибка");
				emailIntent.setType("message/rfc822");
				startActivity(Intent.createChooser(emailIntent,
						"Напишите нам :"));
				break;
		}
		// Reached by the cases that break and by ids no case matches, so the base class decides
		// the return value there.
		return super.onContextItemSelected(item);
	}


	/* ТАБЛИЦА */

    public void kvadrat_2x2(View v) {
		// size selects the branch in reshenie. The fields shown here must match the fields that
		// branch parses, or a hidden, possibly empty field would be read.
		size = 2;
		// Hides columns three and four and rows three and four, leaving A1, A2, A5 and A6. Nothing
		// is made visible, because no size ever hides those four cells.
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
	}

	public void kvadrat_3x3(View v) {
		// Shows the five cells of the 3x3 block that 2x2 hides, and hides column four (A4, A8,
		// A12) and row four (A13–A16). A1, A2, A5 and A6 need no call, since they are always
		// visible.
		size = 3;
		A3.setVisibility(View.VISIBLE);
		A7.setVisibility(View.VISIBLE);
		A9.setVisibility(View.VISIBLE);
		A10.setVisibility(View.VISIBLE);
		A11.setVisibility(View.VISIBLE);
		A8.setVisibility(View.INVISIBLE);
		A4.setVisibility(View.INVISIBLE);
		A12.setVisibility(View.INVISIBLE);
		A13.setVisibility(View.INVISIBLE);
		A14.setVisibility(View.INVISIBLE);
		A15.setVisibility(View.INVISIBLE);
		A16.setVisibility(View.INVISIBLE);
	}

	/**
	 * Restores every field hidden by the smaller sizes. This is also the layout on start, as size
	 * begins at 4.
	 */
	public void kvadrat_4x4(View v) {
        // These twelve calls undo exactly the cells hidden by kvadrat_2x2 or kvadrat_3x3.
        size = 4;
        A3.setVisibility(View.VISIBLE);
		A7.setVisibility(View.VISIBLE);
		A9.setVisibility(View.VISIBLE);
		A10.setVisibility(View.VISIBLE);
		A11.setVisibility(View.VISIBLE);
		A8.setVisibility(View.VISIBLE);
		A4.setVisibility(View.VISIBLE);
		A12.setVisibility(View.VISIBLE);
		A13.setVisibility(View.VISIBLE);
		A14.setVisibility(View.VISIBLE);
		A15.setVisibility(View.VISIBLE);
		A16.setVisibility(View.VISIBLE);
	}

	/**
	 * Squares the visible matrix: the a and b values are read from the same fields, so the result
	 * is M·M. Any empty or non-numeric visible field makes Float.parseFloat throw. The catch below
	 * then hides the previous results and asks for numbers. Only the fields
	 * of the current size are parsed, so hidden fields may hold anything.
	 */
	public void reshenie(View v) {
		// Only the branch matching size runs. A parse failure in it skips the rest of that branch,
		// so no result container is changed before the catch hides them all.
		try{
		if(size == 2) {

			// The 2x2 matrix is [[a1,a2],[a3,a4]] taken from A1, A2, A5, A6. The b values come
			// from the same cells, so they equal the a values.
			float a1 = Float.parseFloat(A1.getText().toString());
			float a2 = Float.parseFloat(A2.getText().toString());
			float a3 = Float.parseFloat(A5.getText().toString());
			float a4 = Float.parseFloat(A6.getText().toString());
            float b1 = Float.parseFloat(A1.getText().toString());
            float b2 = Float.parseFloat(A2.getText().toString());
            float b3 = Float.parseFloat(A5.getText().toString());
            float b4 = Float.parseFloat(A6.getText().toString());

			// A21 holds the expressions for result entries (1,1) and (2,1), and A22 for (1,2) and
			// (2,2). They are built from the raw cell text, so a value typed as "2.50" appears as
			// typed, not as parsed.
			A21.setText(
					"  "+ A1.getText()+ "*"+A1.getText()+ "+" + A2.getText()+"*"+A5.getText()+"     "
					+A5.getText()+"*"+A1.getText()+"+"+A6.getText()+"*"+A5.getText()+" ");

			A22.setText(
					"  "+ A1.getText()+ "*"+A2.getText()+ "+" + A2.getText()+"*"+A6.getText()+"     "
					+A5.getText()+"*"+A2.getText()+"+"+A6.getText()+"*"+A6.getText()+" ");



			// For example, A1=1, A2=2, A5=3, A6=4 gives x1=1·1+2·3=7, x3=1·2+2·4=10, x2=3·1+4·3=15
			// and x4=3·2+4·4=22.
			float x1 = (a1 * b1 + a2 * b3);
			float x2 = (a3 * b1 + a4 * b3);
			float x3 = (a1 * b2 + a2 * b4);
			float x4 = (a3 * b2 + a4 * b4);

			// Row one is x1, x3 and row two is x2, x4. Float concatenation prints 7 as "7.0", so
			// the example shows " 7.0  10.0 " and " 15.0  22.0 ".
			o1.setText( " " + x1 + "  " + x3 + " ");
			o2.setText( " " + x2 + "  " + x4 + " ");

			// Hiding the other two containers keeps a result from an earlier size from staying on
			// screen.
			q3.setVisibility(View.INVISIBLE);
			q2.setVisibility(View.INVISIBLE);
			q1.setVisibility(View.VISIBLE);

		}
		if(size == 3) {

			// The 3x3 matrix is [[a1,a2,a3],[a4,a5,a6],[a7,a8,a9]] from A1–A3, A5–A7 and A9–A11,
			// skipping the column-four cells A4 and A8.
			float a1 = Float.parseFloat(A1.getText().toString());
			float a2 = Float.parseFloat(A2.getText().toString());
			float a3 = Float.parseFloat(A3.getText().toString());
			float a4 = Float.parseFloat(A5.getText().toString());
			float a5 = Float.parseFloat(A6.getText().toString());
			float a6 = Float.parseFloat(A7.getText().toString());
			float a7 = Float.parseFloat(A9.getText().toString());
			float a8 = Float.parseFloat(A10.getText().toString());
			float a9 = Float.parseFloat(A11.getText().toString());

            float b1 = Float.parseFloat(A1.getText().toString());
            float b2 = Float.parseFloat(A2.getText().toString());
            float b3 = Float.parseFloat(A3.getText().toString());
            float b4 = Float.parseFloat(A5.getText().toString());
            float b5 = Float.parseFloat(A6.getText().toString());
            float b6 = Float.parseFloat(A7.getText().toString());
            float b7 = Float.parseFloat(A9.getText().toString());
            float b8 = Float.parseFloat(A10.getText().toString());
            float b9 = Float.parseFloat(A11.getText().toString());

            // A31, A32 and A33 each hold the three written-out entries of result rows one, two and
            // three, separated by wide gaps.
            A31.setText(

            "  "+A1.getText()+ " * " +A1.getText()+ " + " +A2.getText()+ " * " +A5.getText()+
            " + " +A3.getText()+"*"+A9.getText()+"    "+

            A1.getText()+ " * " +A2.getText()+ " + " +A2.getText()+ " * " +A6.getText()+
             " + " +A3.getText()+ " * " +A10.getText()+ "    "+

             A1.getText()+ " * " +A3.getText()+ " + " +A2.getText()+ " * " +A7.getText()+
            " + " +A3.getText()+ " * " +A11.getText()+ "  ");

			A32.setText(
                            "  "+A5.getText()+ " * " +A1.getText()+ " + " +A6.getText()+ " * " +A5.getText()+
                            " + " +A7.getText()+"*"+A9.getText()+"    "+

                            A5.getText()+ " * " +A2.getText()+ " + " +A6.getText()+ " * " +A6.getText()+
                             " + " +A7.getText()+ " * " +A10.getText()+ "    "+

                             A5.getText()+ " * " +A3.getText()+ " + " +A6.getText()+ " * " +A7.getText()+
                            " + " +A7.getText()+ " * " +A11.getText()+ "  ");

			A33.setText(

                            "  "+A9.getText()+ " * " +A1.getText()+ " + " +A10.getText()+ " * " +A5.getText()+
                            " + " +A11.getText()+"*"+A9.getText()+"    "+

                            A9.getText()+ " * " +A2.getText()+ " + " +A10.getText()+ " * " +A6.getText()+
                             " + " +A11.getText()+ " * " +A10.getText()+ "    "+

                             A9.getText()+ " * " +A3.getText()+ " + " +A10.getText()+ " * " +A7.getText()+
                            " + " +A11.getText()+ " * " +A11.getText()+ "  ");




			// x1..x9 are the result in row-major order, each a row of a dotted with a column of b.
			// A matrix of all ones gives 1+1+1=3, so every entry is 3.0.
			float x1 = (a1 * b1 +  a2 * b4 +  a3 * b7);
			float x2 = (a1 * b2 +  a2 * b5 +  a3 * b8);
			float x3 = (a1 * b3 +  a2 * b6 +  a3 * b9);
			float x4 = (a4 * b1 +  a5 * b4 +  a6 * b7);
			float x5 = (a4 * b2 +  a5 * b5 +  a6 * b8);
			float x6 = (a4 * b3 +  a5 * b6 +  a6 * b9);
			float x7 = (a7 * b1 +  a8 * b4 +  a9 * b7);
			float x8 = (a7 * b2 +  a8 * b5 +  a9 * b8);
			float x9 = (a7 * b3 +  a8 * b6 +  a9 * b9);

			// Each o3x line shows one result row, matching the row layout of the A3x expressions.
			o31.setText( " " + x1 + "   " + x2 + "   " + x3 + " ");

			o32.setText( " " + x4 + "   " + x5 + "   " + x6 + " ");

			o33.setText( " " + x7 + "   " + x8 + "   " + x9 + " ");

			q1.setVisibility(View.INVISIBLE);
			q2.setVisibility(View.VISIBLE);
			q3.setVisibility(View.INVISIBLE);

		}

        if(size == 4) {

			// All sixteen cells are parsed in order, so a1..a16 is row-major with a(4(r-1)+c) at
			// row r, column c.
			float a1 = Float.parseFloat(A1.getText().toString());
			float a2 = Float.parseFloat(A2.getText().toString());
			float a3 = Float.parseFloat(A3.getText().toString());
			float a4 = Float.parseFloat(A4.getText().toString());
			float a5 = Float.parseFloat(A5.getText().toString());
			float a6 = Float.parseFloat(A6.getText().toString());
			float a7 = Float.parseFloat(A7.getText().toString());
            float a8 = Float.parseFloat(A8.getText().toString());
			float a9 = Float.parseFloat(A9.getText().toString());
			float a10 = Float.parseFloat(A10.getText().toString());
			float a11 = Float.parseFloat(A11.getText().toString());
            float a12 = Float.parseFloat(A12.getText().toString());
            float a13 = Float.parseFloat(A13.getText().toString());
            float a14 = Float.parseFloat(A14.getText().toString());
            float a15 = Float.parseFloat(A15.getText().toString());
            float a16 = Float.parseFloat(A16.getText().toString());

            float b1 = Float.parseFloat(A1.getText().toString());
            float b2 = Float.parseFloat(A2.getText().toString());
            float b3 = Float.parseFloat(A3.getText().toString());
            float b4 = Float.parseFloat(A4.getText().toString());
            float b5 = Float.parseFloat(A5.getText().toString());
            float b6 = Float.parseFloat(A6.getText().toString());
            float b7 = Float.parseFloat(A7.getText().toString());
            float b8 = Float.parseFloat(A8.getText().toString());
            float b9 = Float.parseFloat(A9.getText().toString());
            float b10 = Float.parseFloat(A10.getText().toString());
            float b11 = Float.parseFloat(A11.getText().toString());
            float b12 = Float.parseFloat(A12.getText().toString());
            float b13 = Float.parseFloat(A13.getText().toString());
            float b14 = Float.parseFloat(A14.getText().toString());
            float b15 = Float.parseFloat(A15.getText().toString());
            float b16 = Float.parseFloat(A16.getText().toString());

            // A41 to A44 hold the four written-out entries of result rows one to four. Every entry
            // is the row of the left factor times the column of the same matrix.
            A41.setText(
                            "  "+A1.getText()+" * "+A1.getText()+" + "+A2.getText()+" * "+A5.getText()+
                            " + "+A3.getText()+" * "+A9.getText()+" + "+A4.getText()+" * "+A13.getText()+
                            "      "+A1.getText()+" * "+A2.getText()+" + "+A2.getText()+" * "+A6.getText()+
                            " + "+A3.getText()+" * "+A10.getText()+" + "+A4.getText()+" * "+A14.getText()+
                            "      "+A1.getText()+" * "+A3.getText()+" + "+A2.getText()+" * "+A7.getText()+
                            " + "+A3.getText()+" * "+A11.getText()+" + "+A4.getText()+" * "+A15.getText()+
                            "      "+A1.getText()+" * "+A4.getText()+" + "+A2.getText()+" * "+A8.getText()+
                            " + "+A3.getText()+" * "+A12.getText()+" + "+A4.getText()+" * "+A16.getText()+
                            " ");

                A42.setText(
                            "  "+A5.getText()+" * "+A1.getText()+" + "+A6.getText()+" * "+A5.getText()+
                            " + "+A7.getText()+" * "+A9.getText()+" + "+A8.getText()+" * "+A13.getText()+
                            "      "+A5.getText()+" * "+A2.getText()+" + "+A6.getText()+" * "+A6.getText()+
                            " + "+A7.getText()+" * "+A10.getText()+" + "+A8.getText()+" * "+A14.getText()+
                            "      "+A5.getText()+" * "+A3.getText()+" + "+A6.getText()+" * "+A7.getText()+
                            " + "+A7.getText()+" * "+A11.getText()+" + "+A8.getText()+" * "+A15.getText()+
                            "      "+A5.getText()+" * "+A4.getText()+" + "+A6.getText()+" * "+A8.getText()+
                            " + "+A7.getText()+" * "+A12.getText()+" + "+A8.getText()+" * "+A16.getText()+
                            " ");

                A43.setText(
                            "  "+A9.getText()+" * "+A1.getText()+" + "+A10.getText()+" * "+A5.getText()+
                            " + "+A11.getText()+" * "+A9.getText()+" + "+A12.getText()+" * "+A13.getText()+
                            "      "+A9.getText()+" * "+A2.getText()+" + "+A10.getText()+" * "+A6.getText()+
                            " + "+A11.getText()+" * "+A10.getText()+" + "+A12.getText()+" * "+A14.getText()+
                            "      "+A9.getText()+" * "+A3.getText()+" + "+A10.getText()+" * "+A7.getText()+
                            " + "+A11.getText()+" * "+A11.getText()+" + "+A12.getText()+" * "+A15.getText()+
                            "      "+A9.getText()+" * "+A4.getText()+" + "+A10.getText()+" * "+A8.getText()+
                            " + "+A11.getText()+" * "+A12.getText()+" + "+A12.getText()+" * "+A16.getText()+
                            " ");

                A44.setText(
                            "  "+A13.getText()+" * "+A1.getText()+" + "+A14.getText()+" * "+A5.getText()+
                            " + "+A15.getText()+" * "+A9.getText()+" + "+A16.getText()+" * "+A13.getText()+
                            "      "+A13.getText()+" * "+A2.getText()+" + "+A14.getText()+" * "+A6.getText()+
                            " + "+A15.getText()+" * "+A10.getText()+" + "+A16.getText()+" * "+A14.getText()+
                            "      "+A13.getText()+" * "+A3.getText()+" + "+A14.getText()+" * "+A7.getText()+
                            " + "+A15.getText()+" * "+A11.getText()+" + "+A16.getText()+" * "+A15.getText()+
                            "      "+A13.getText()+" * "+A4.getText()+" + "+A14.getText()+" * "+A8.getText()+
                            " + "+A15.getText()+" * "+A12.getText()+" + "+A16.getText()+" * "+A16.getText()+
                            " ");





			// x(4(r-1)+c) is the row r, column c entry. For example, A1=2 with every other cell 0
			// gives x1=2·2=4.0 and all others 0.0. Float.parseFloat also accepts text such as
			// "1e30", and 1e30·1e30 exceeds the float range, so the entry becomes Infinity.
			float x1 = (a1 * b1 + a2 * b5 + a3 * b9 + a4 * b13);
			float x2 = (a1 * b2 + a2 * b6 + a3 * b10 + a4 * b14);
			float x3 = (a1 * b3 + a2 * b7 + a3 * b11 + a4 * b15);
			float x4 = (a1 * b4 + a2 * b8 + a3 * b12 + a4 * b16);
			float x5 = (a5 * b1 + a6 * b5 + a7 * b9 + a8 * b13);
			float x6 = (a5 * b2 + a6 * b6 + a7 * b10 + a8 * b14);
			float x7 = (a5 * b3 + a6 * b7 + a7 * b11 + a8 * b15);
			float x8 = (a5 * b4 + a6 * b8 + a7 * b12 + a8 * b16);
			float x9 = (a9 * b1 + a10 * b5 + a11 * b9 + a12 * b13);
            float x10 = (a9 * b2 + a10 * b6 + a11 * b10 + a12 * b14);
            float x11 = (a9 * b3 + a10 * b7 + a11 * b11 + a12 * b15);
            float x12 = (a9 * b4 + a10 * b8 + a11 * b12 + a12 * b16);
			float x13 = (a13 * b1 + a14 * b5 + a15 * b9 + a16 * b13);
            float x14 = (a13 * b2 + a14 * b6 + a15 * b10 + a16 * b14);
            float x15 = (a13 * b3 + a14 * b7 + a15 * b11 + a16 * b15);
            float x16 = (a13 * b4 + a14 * b8 + a15 * b12 + a16 * b16);


			// Each o4x line shows one result row of four values.
			o41.setText("   " + x1 + "   " + x2 + "   " + x3 + "   " + x4);
			o42.setText("   " + x5 + "   " + x6 + "   " + x7 + "    " + x8);
			o43.setText("   " + x9 + "   " + x10 + "   " + x11 + "   " + x12);
			o44.setText("   " + x13 + "   " + x14 + "   " + x15 + "   " + x16);

			q2.setVisibility(View.INVISIBLE);
			q1.setVisibility(View.INVISIBLE);
			q3.setVisibility(View.VISIBLE);

		}
    }catch(Exception e)
		{
			// Reached when a cell in the chosen block is empty or not a float. Hiding all three
			// containers removes any earlier result, so none is left next to the prompt.
			q1.setVisibility(View.INVISIBLE);
			q2.setVisibility(View.INVISIBLE);
			q3.setVisibility(View.INVISIBLE);
			Toast.makeText(this, R.string.enter_numbers, Toast.LENGTH_SHORT).show();
		}
	}
	public void menu_k(View v) {
		// Starts the matrix menu screen without finishing this one.
		Intent t = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
		startActivity(t);
	}
	public void c_c(View v) {
		// Clears all sixteen cells, hidden ones included. The result containers are left as they
		// are until the next reshenie call.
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

	}

	@Override
	protected void onDestroy() {

		// saveText reads the EditText fields after super.onDestroy. The field references are still
		// set, so the texts can still be read.
		super.onDestroy();
		saveText();

	}

	@Override
	protected void onStop() {
		super.onStop();
		// onPause runs before onStop, so one trip to the background saves the same texts twice,
		// and destroy adds a third. Each save overwrites the same sixteen keys, so the repeats
		// change nothing.
		saveText();
	}

	@Override
	protected void onPause() {
		super.onPause();
		saveText();
	}

	@Override
	public void onBackPressed() {
		// super finishes this activity, and the matrix menu is then started as a new screen
		// instead of returning to whatever was below.
		super.onBackPressed();
		Intent i = new Intent(this, dragon.ru.math.beta.Activity_matrica.class);
		startActivity(i);
	}

	public void gen_kvadrat(View v) {
		// nextInt(20) gives integers 0 to 19, so each cell gets a whole number that
		// Float.parseFloat reads back exactly. A 4x4 square can then reach at most 4·19·19=1444
		// per entry.
		Random rn = new Random();
		String a;
		a = "" + rn.nextInt(20);
		// All sixteen cells are filled, hidden ones included, so switching to a larger size
		// afterwards still finds numbers in every cell.
		A1.setText(a);

		a = "" + rn.nextInt(20);
		A5.setText(a);

		a = "" + rn.nextInt(20);
		A9.setText(a);

		a = "" + rn.nextInt(20);
		A13.setText(a);

		a = "" + rn.nextInt(20);
		A2.setText(a);

		a = "" + rn.nextInt(20);
		A6.setText(a);

		a = "" + rn.nextInt(20);
		A10.setText(a);

		a = "" + rn.nextInt(20);
		A14.setText(a);

		a = "" + rn.nextInt(20);
		A3.setText(a);

		a = "" + rn.nextInt(20);
		A7.setText(a);

		a = "" + rn.nextInt(20);
		A11.setText(a);

		a = "" + rn.nextInt(20);
		A15.setText(a);

		a = "" + rn.nextInt(20);
		A4.setText(a);

		a = "" + rn.nextInt(20);
		A8.setText(a);

		a = "" + rn.nextInt(20);
		A12.setText(a);

		a = "" + rn.nextInt(20);
		A16.setText(a);

	}

	void saveText() {
		// Keys k1..k16 map to A1..A16 by number. LoadText must use the same keys to put each text
		// back in its cell.
		sPref = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor ed = sPref.edit();

		ed.putString("k1", A1.getText().toString());
		ed.putString("k2", A2.getText().toString());
		ed.putString("k3", A3.getText().toString());
		ed.putString("k4", A4.getText().toString());
		ed.putString("k5", A5.getText().toString());
		ed.putString("k6", A6.getText().toString());
		ed.putString("k7", A7.getText().toString());
		ed.putString("k8", A8.getText().toString());
		ed.putString("k9", A9.getText().toString());
		ed.putString("k10", A10.getText().toString());
		ed.putString("k11", A11.getText().toString());
		ed.putString("k12", A12.getText().toString());
		ed.putString("k13", A13.getText().toString());
		ed.putString("k14", A14.getText().toString());
		ed.putString("k15", A15.getText().toString());
		ed.putString("k16", A16.getText().toString());
		// commit writes synchronously on the calling thread. Its boolean result is not checked, so
		// a failed write goes unnoticed.
		ed.commit();
	}

	void LoadText() {
		// A key that was never saved reads as "", so on first launch every cell starts empty and
		// reshenie shows the enter-numbers toast until the cells are filled.
		sPref = getPreferences(MODE_PRIVATE);
		String a1 = sPref.getString("k1", "");
		String a2 = sPref.getString("k2", "");
		String a3 = sPref.getString("k3", "");
		String a4 = sPref.getString("k4", "");
		String a5 = sPref.getString("k5", "");
		String a6 = sPref.getString("k6", "");
		String a7 = sPref.getString("k7", "");
		String a8 = sPref.getString("k8", "");
		String a9 = sPref.getString("k9", "");
		String a10 = sPref.getString("k10", "");
		String a11 = sPref.getString("k11", "");
		String a12 = sPref.getString("k12", "");
		String a13 = sPref.getString("k13", "");
		String a14 = sPref.getString("k14", "");
		String a15 = sPref.getString("k15", "");
		String a16 = sPref.getString("k16", "");
		A1.setText(a1);
		A2.setText(a2);
		A3.setText(a3);
		A4.setText(a4);
		A5.setText(a5);
		A6.setText(a6);
		A7.setText(a7);
		A8.setText(a8);
		A9.setText(a9);
		A10.setText(a10);
		A11.setText(a11);
		A12.setText(a12);
		A13.setText(a13);
		A14.setText(a14);
		A15.setText(a15);
		A16.setText(a16);
	}
}
