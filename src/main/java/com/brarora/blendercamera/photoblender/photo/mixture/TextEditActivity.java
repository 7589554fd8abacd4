package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Text editing screen; it shows fifteen font choices and keeps its state in DrawActivity's
 * static text fields so another screen can read it back.
 */
public class TextEditActivity extends Activity {

	TextView previewTextView;
	EditText textEditText;
	private Button colorButton;
	private Button doneButton;
	private Button cancelButton;
	RelativeLayout textLayout;
	Typeface typeface1, typeface2, typeface3, typeface4, typeface5, typeface6,
			typeface7, typeface8, typeface9, typeface10, typeface11,
			typeface12, typeface13, typeface14, typeface15;
	private Button fontButton1;
	private Button fontButton2;
	private Button fontButton3;
	private Button fontButton4;
	private Button fontButton5;
	private Button fontButton6;
	private Button fontButton7;
	private Button fontButton8;
	private Button fontButton9;
	private Button fontButton10;
	private Button fontButton11;
	private Button fontButton12;
	private Button fontButton13;
	private Button fontButton14;
	private Button fontButton15;

	// set preview text typeface
	public void setPreviewTypeface(Typeface textTypeface) {
		// Only the preview changes here; storing the choice in DrawActivity is left to the
		// caller.
		previewTextView.setTypeface(textTypeface);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which return null without this layout.
		setContentView(R.layout.d001725);

		// retrieve the overall layout of text edit interface
		textLayout = (RelativeLayout) findViewById(R.id.text_relative);
		// retrieve corresponding view references
		previewTextView = (TextView) findViewById(R.id.text_textview);
		textEditText = (EditText) findViewById(R.id.text_edittext);
		colorButton = (Button) findViewById(R.id.text_color_button);
		doneButton = (Button) findViewById(R.id.text_done_button);
		cancelButton = (Button) findViewById(R.id.text_cancel_button);

		fontButton1 = (Button) findViewById(R.id.typeface1);
		fontButton2 = (Button) findViewById(R.id.typeface2);
		fontButton3 = (Button) findViewById(R.id.typeface3);
		fontButton4 = (Button) findViewById(R.id.typeface4);
		fontButton5 = (Button) findViewById(R.id.typeface5);
		fontButton6 = (Button) findViewById(R.id.typeface6);
		fontButton7 = (Button) findViewById(R.id.typeface7);
		fontButton8 = (Button) findViewById(R.id.typeface8);
		fontButton9 = (Button) findViewById(R.id.typeface9);
		fontButton10 = (Button) findViewById(R.id.typeface10);
		fontButton11 = (Button) findViewById(R.id.typeface11);
		fontButton12 = (Button) findViewById(R.id.typeface12);
		fontButton13 = (Button) findViewById(R.id.typeface13);
		fontButton14 = (Button) findViewById(R.id.typeface14);
		fontButton15 = (Button) findViewById(R.id.typeface15);

		// update typeface references
		typeface1 = Typeface.createFromAsset(getAssets(),
				"font_type_face1.ttf");
		typeface2 = Typeface.createFromAsset(getAssets(),
				"font_type_face2.ttf");
		// Asset names are case-sensitive; faces 3, 9 and 14 end in upper-case .TTF and fail to
		// load if spelled .ttf.
		typeface3 = Typeface.createFromAsset(getAssets(),
				"font_type_face3.TTF");
		typeface4 = Typeface.createFromAsset(getAssets(),
				"font_type_face4.ttf");
		typeface5 = Typeface.createFromAsset(getAssets(),
				"font_type_face5.ttf");
		typeface6 = Typeface.createFromAsset(getAssets(),
				"font_type_face6.ttf");
		typeface7 = Typeface.createFromAsset(getAssets(),
				"font_type_face7.ttf");
		typeface8 = Typeface.createFromAsset(getAssets(),
				"font_type_face8.ttf");
		typeface9 = Typeface.createFromAsset(getAssets(),
				"font_type_face9.TTF");
		typeface10 = Typeface.createFromAsset(getAssets(),
				"font_type_face10.ttf");
		typeface11 = Typeface.createFromAsset(getAssets(),
				"font_type_face11.ttf");
		typeface12 = Typeface.createFromAsset(getAssets(),
				"font_type_face12.ttf");
		typeface13 = Typeface.createFromAsset(getAssets(),
				"font_type_face13.ttf");
		typeface14 = Typeface.createFromAsset(getAssets(),
				"font_type_face14.TTF");
		typeface15 = Typeface.createFromAsset(getAssets(),
				"font_type_face15.ttf");
		// Each button shows its own label in the font it selects, as a live sample.
		fontButton1.setTypeface(typeface1);
		fontButton2.setTypeface(typeface2);
		fontButton3.setTypeface(typeface3);
		fontButton4.setTypeface(typeface4);
		fontButton5.setTypeface(typeface5);
		fontButton6.setTypeface(typeface6);
		fontButton7.setTypeface(typeface7);
		fontButton8.setTypeface(typeface8);
		fontButton9.setTypeface(typeface9);
		fontButton10.setTypeface(typeface10);
		fontButton11.setTypeface(typeface11);
		fontButton12.setTypeface(typeface12);
		fontButton13.setTypeface(typeface13);
		fontButton14.setTypeface(typeface14);
		fontButton15.setTypeface(typeface15);

		// Both views start from the shared text, so the edit box and the preview match when the
		// screen opens.
		previewTextView.setText(DrawActivity.textValue);
		textEditText.setText(DrawActivity.textValue);

		// restore the shared text style, if any
		if (DrawActivity.textTypeface != null) {
			previewTextView.setTypeface(DrawActivity.textTypeface);
		}
		// A color of 0 is taken to mean "none set", so fully transparent black can never be
		// restored this way.
		if (DrawActivity.textColor != 0) {
			previewTextView.setTextColor(DrawActivity.textColor);
		}

		// Set listener to text edit
		// as the user edit, the preview text view will reflect the change
		textEditText.addTextChangedListener(new TextChangedWatcher(this));

		// Set listener to color pick button
		colorButton.setOnClickListener(new ColorPickClickListener(this));

		// Set listeners to font buttons
		fontButton1.setOnClickListener(new FontChoice1Listener(this));

		// Listener class numbers do not match the font button numbers; buttons 2 to 9 use
		// FontChoice8 to 15 and buttons 10 to 15 use FontChoice2 to 7.
		fontButton2.setOnClickListener(new FontChoice8Listener(this));

		fontButton3.setOnClickListener(new FontChoice9Listener(this));

		fontButton4.setOnClickListener(new FontChoice10Listener(this));
		fontButton5.setOnClickListener(new FontChoice11Listener(this));
		fontButton6.setOnClickListener(new FontChoice12Listener(this));
		fontButton7.setOnClickListener(new FontChoice13Listener(this));
		fontButton8.setOnClickListener(new FontChoice14Listener(this));
		fontButton9.setOnClickListener(new FontChoice15Listener(this));

		fontButton10.setOnClickListener(new FontChoice2Listener(this));
		fontButton11.setOnClickListener(new FontChoice3Listener(this));
		fontButton12.setOnClickListener(new FontChoice4Listener(this));
		fontButton13.setOnClickListener(new FontChoice5Listener(this));
		fontButton14.setOnClickListener(new FontChoice6Listener(this));
		fontButton15.setOnClickListener(new FontChoice7Listener(this));

		// Set listeners to done and cancel buttons at the bottom
		cancelButton.setOnClickListener(new FinishClickListener(this));

		doneButton.setOnClickListener(new ApplyTextListener(this));

	}
}
