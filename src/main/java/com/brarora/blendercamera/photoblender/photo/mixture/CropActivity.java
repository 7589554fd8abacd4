/*
 * Opens an image from the file path in the intent's "uri" extra, rescales it to the screen with
 * fitBitmapToScreen and shows it in a cropper whose frame may take any shape. The flip and done
 * listeners receive this activity, whose package-visible cropView and bitmap hold that state.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

public class CropActivity extends Activity{
	private Button rotateHorizontalButton;
	private Button rotateVerticalButton;
	private Button doneButton;
	static Bitmap image=null;
	Bitmap bitmap;
	CropImageView cropView;
	/**
	 * The first matching branch sets one side to the screen's pixel size, and the other side
	 * follows from the aspect ratio.
	 */
	Bitmap fitBitmapToScreen(Bitmap bitmap) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		float WIDTH = width;
		float HEIGHT = height;
		float nw = bitmap.getWidth();
		float nh = bitmap.getHeight();
		final float ASPECT_RATIO = nw / nh;
		final float ANTI_ASPECT_RATIO = nh / nw;
		// E.g. on a 1080x1920 screen, a 2160x1440 image becomes 1080x720.
		if (nw > WIDTH) {
			nw = WIDTH;
			nh = nw * ANTI_ASPECT_RATIO;
		} else if (nh > HEIGHT) {
			nh = HEIGHT;
			nw = nh * ASPECT_RATIO;
		} else if (ASPECT_RATIO > (3 / 4f)) {
			nw = WIDTH;
			nh = nw * ANTI_ASPECT_RATIO;
		} else if (ANTI_ASPECT_RATIO > (3 / 2f)) {
			nh = HEIGHT;
			nw = nh * ASPECT_RATIO;
		} else {
			nw = WIDTH;
			nh = nw * ANTI_ASPECT_RATIO;
		}
		return Bitmap.createScaledBitmap(bitmap, (int) nw, (int) nh,
				false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.d001623);
		Intent i=getIntent();
		String uri=i.getStringExtra("uri");
		// The extra is read as a file path and must name a decodable image, because the result is
		// measured on the next line.
		bitmap = BitmapFactory.decodeFile(uri);
		bitmap=fitBitmapToScreen(bitmap);

		cropView = (CropImageView) findViewById(R.id.cropImageViews);

		cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);
        rotateVerticalButton = (Button) findViewById(R.id.rotate_vertical);
        rotateHorizontalButton = (Button) findViewById(R.id.rotate_horizontal);
        doneButton = (Button) findViewById(R.id.text_done_button);
        rotateVerticalButton.setOnClickListener(new CropFlipVerticalListener(this));
        rotateHorizontalButton.setOnClickListener(new CropFlipHorizontalListener(this));
        doneButton.setOnClickListener(new CropDoneListener(this));
	}
}
