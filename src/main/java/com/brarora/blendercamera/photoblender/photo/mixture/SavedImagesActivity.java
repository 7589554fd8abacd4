/*
 * Grid of images saved in the DCIM folder named by AppConfig.appName. onCreate sets up only the ad
 * and title font; onResume rescans the folder on every return to the foreground, so new saves
 * appear without reopening the screen. The scan keeps files passing ImageFileFilter, in
 * FileDateComparator order, storing a formatted last-modified time and absolute path for each.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class SavedImagesActivity extends Activity {

	private GridView savedGrid;
	private Typeface typeface;
	private TextView titleTextView;
	private SavedImageAdapter savedAdapter;
	/**
	 * Raw list of StringPair entries; each scan assigns a new list rather than clearing this one,
	 * and an existing adapter receives it through setItems.
	 */
	ArrayList savedFiles = new ArrayList();
	/**
	 * Abbreviated month, day and 12-hour time with AM/PM marker, no year, in the default locale.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");
    private NativeExpressAdView adView;
	
	private void loadSavedFiles() {
		savedFiles = new ArrayList();
		// A missing folder leaves the list empty, which onResume shows as the no-image text.
		File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConfig.appName);
		if (directory.exists()) {
		// listFiles returns null if the folder cannot be read even though it exists; the list then
		// stays empty.
		File[] files = directory.listFiles(new ImageFileFilter());
		if (files == null) return;
		Arrays.sort(files, new FileDateComparator());
		for (int i = 0; i < files.length; i++) {
			savedFiles.add(new StringPair(DATE_FORMAT.format(new Date(Long.valueOf(files[i].lastModified()))), files[i].getAbsolutePath()));	
		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d001215);
		try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }
		titleTextView = (TextView) findViewById(R.id.type_textview);
		typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
		titleTextView.setTypeface(typeface);
	}

	@Override
	protected void onDestroy() {
		// The adapter exists only if some resume found at least one file.
		if (savedAdapter != null) {
			savedAdapter.releaseResources();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadSavedFiles();
		savedGrid = (GridView) findViewById(R.id.saved_gridview);
		TextView noTextView = (TextView) findViewById(R.id.noimage_textveiw);
		// The adapter and its click listener are created once; later resumes only swap its items,
		// and an empty scan hides the grid instead.
		if (savedFiles.size() > 0) {
			noTextView.setVisibility(View.GONE);
			savedGrid.setVisibility(View.VISIBLE);
			if (savedAdapter == null) {
				savedAdapter = new SavedImageAdapter(this, R.layout.d001224, savedFiles);
				savedGrid.setAdapter(savedAdapter);
				savedGrid.setOnItemClickListener(new SavedItemClickListener(this));
			} else {
				savedAdapter.setItems(savedFiles);
			}
		} else {
			savedGrid.setVisibility(View.GONE);
			noTextView.setVisibility(View.VISIBLE);
		}
		if (adView != null) {
			adView.resume();
		}
	}
}
