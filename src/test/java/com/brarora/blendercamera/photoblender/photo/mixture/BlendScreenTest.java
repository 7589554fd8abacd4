/*
 * Robolectric tests that drive PhotoBlendActivity and CropActivity through their real views,
 * dialogs and activity results, using four-colour bitmaps the test draws and writes to external
 * storage. Helpers clear the default preferences, build the activity, and flush the main looper
 * after every action so assertions see settled state. The tests pin the request codes each entry
 * point uses: 1 and 2 for a layer from album or camera, 3 for an album background, 5 for a crop
 * result, which comes back through the static CropActivity.image. Static fields such as
 * mainImageView, prefs and tempBitmap carry state between the screen and the assertions.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The blend screen's jobs, driven through its real views on pictures the test writes. */
@RunWith(RobolectricTestRunner.class)
public class BlendScreenTest {

    /** Opens the screen at guided step tut; below 0 is a first visit (the preferences outlive a test). */
    static PhotoBlendActivity open(Intent intent, int tut) {
        // clear() drops every stored preference first, so a "tut" value left by an earlier test
        // cannot change which guided step the screen opens on.
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear();
        // A negative tut leaves the key absent, which is how the first-visit test gets step 0.
        if (tut >= 0) e.putInt("tut", tut);
        e.commit();
        // setup() drives the activity through create, start, resume and visible; idle() then runs
        // the tasks it posted, such as work waiting on layout.
        PhotoBlendActivity a = Robolectric.buildActivity(PhotoBlendActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static PhotoBlendActivity open() {
        // Step 4 is the state the guided steps end in, so this opens with no tips and every button
        // enabled.
        return open(new Intent(Intent.ACTION_MAIN), 4);
    }

    static void idle() {
        // With a paused main looper, posted runnables run only when the looper is idled, so each
        // action is followed by this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Four quadrants: red, blue / green, yellow. */
    static Bitmap quads(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
        for (int i = 0; i < 4; i++) {
            Paint p = new Paint();
            p.setColor(colors[i]);
            // Quadrant i has column i%2 and row i/2; for w=100, h=80, i=1 (blue) spans x 50..100,
            // y 0..40, and i=3 (yellow) spans x 50..100, y 40..80.
            c.drawRect(i % 2 * w / 2, i / 2 * h / 2, (i % 2 + 1) * w / 2, (i / 2 + 1) * h / 2, p);
        }
        return b;
    }

    static File png(String name, Bitmap b) throws Exception {
        // Files land in the external storage root and a repeated name overwrites the earlier file.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the decoded pixels match the drawn colours exactly; the quality
            // argument has no effect for PNG.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static void click(Activity a, int id) {
        // performClick runs the listener at once; the idle that follows flushes anything it
        // posted.
        a.findViewById(id).performClick();
        idle();
    }

    /** Presses a button of the latest alert dialog (the picker's, the reset question). */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // which is a DialogInterface button constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE.
        idle();
    }

    static Bitmap bitmapOf(ImageView v) {
        // Returns null when the view shows nothing; any other drawable type than BitmapDrawable
        // would fail the cast.
        return v.getDrawable() == null ? null : ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static int screenW(Activity a) {
        return a.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height left for the picture: the screen less the bottom panel. */
    static int viewH(PhotoBlendActivity a) {
        // Valid only after layout, since an unmeasured panel reports height 0 and the result would
        // be the whole screen.
        return a.getResources().getDisplayMetrics().heightPixels - a.findViewById(R.id.background_relative).getHeight();
    }

    static void touch(View v, int action) {
        // A single event at (5, 5), inside any view of at least 6 by 6 pixels.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    /** Colours match within JPEG's error; alpha is not compared. */
    static void assertColor(int expected, int actual) {
        // Shifts 0, 8 and 16 compare blue, green and red with a tolerance of 24 each; e.g.
        // expected 0xFFFF0000 passes for 0xFFF00A05 (red 240, green 10, blue 5).
        for (int shift = 0; shift < 24; shift += 8)
            assertEquals(Integer.toHexString(actual), expected >> shift & 255, actual >> shift & 255, 24);
    }

    static void assertSize(int w, int h, Bitmap b) {
        // Compared as "WxH" strings so a failure shows both sizes at once.
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
    }

    /** Adds a layer the way a crop result does, and selects it with a touch. */
    static ViewGroup addLayer(PhotoBlendActivity a, Bitmap b) {
        // The static field stands in for the crop screen's output, and request code 5 is the crop
        // result the screen turns into a layer.
        CropActivity.image = b;
        a.onActivityResult(5, Activity.RESULT_OK, new Intent());
        // A new layer is appended last to subRelative, so the last child is the one just added.
        ViewGroup layer = (ViewGroup) a.subRelative.getChildAt(a.subRelative.getChildCount() - 1);
        // The touch makes this layer the selected one before it is returned.
        touch(layer, MotionEvent.ACTION_DOWN);
        return layer;
    }

    @Test
    public void backButtonTogglesThePanelAndEachBackgroundFillsThePicture() {
        PhotoBlendActivity a = open();
        // The first tap opens the background panel; the second tap, after the loop, hides it
        // again.
        click(a, R.id.back_btn);
        assertEquals(View.VISIBLE, a.findViewById(R.id.dialog_relative2).getVisibility());
        int w = screenW(a);
        for (int i = 1; i <= 20; i++) {
            // Ids and drawables are found by name, so background1..background20 and
            // image_bg_big_1..20 must all exist.
            click(a, a.getResources().getIdentifier("background" + i, "id", a.getPackageName()));
            Bitmap src = BitmapFactory.decodeResource(a.getResources(),
                    a.getResources().getIdentifier("image_bg_big_" + i, "drawable", a.getPackageName()));
            Bitmap shown = bitmapOf(a.typeImageView);
            // The background is scaled to screen width keeping its ratio; e.g. a 400x600 source on
            // a 480-wide screen gives 480x720.
            assertSize(w, (int) ((float) src.getHeight() / src.getWidth() * w), shown);
            // The picture holder is sized exactly to the shown bitmap.
            assertEquals(shown.getWidth(), a.mainRelative.getWidth());
            assertEquals(shown.getHeight(), a.mainRelative.getHeight());
            // Scaling keeps the centre colour, so the centre pixels of source and shown bitmap
            // must match exactly.
            assertEquals("background " + i, src.getPixel(src.getWidth() / 2, src.getHeight() / 2),
                    shown.getPixel(w / 2, shown.getHeight() / 2));
        }
        // Choosing a background, from image or colour, leaves resultState at 1.
        assertEquals(1, a.resultState);
        click(a, R.id.back_btn);
        assertEquals(View.GONE, a.findViewById(R.id.dialog_relative2).getVisibility());
    }

    @Test
    public void colourButtonSetsASolidBackground() {
        PhotoBlendActivity a = open();
        click(a, R.id.background3);
        // The picker opens on selectedColor, so accepting it without changes sets green.
        a.selectedColor = Color.GREEN; // the picker opens on the last colour
        click(a, R.id.color_btn);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.GREEN, ((ColorDrawable) a.mainRelative.getBackground()).getColor());
        // A colour replaces the picture, so the image view is emptied and the holder spans the
        // parent.
        assertNull(bitmapOf(a.typeImageView));
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, a.mainRelative.getLayoutParams().width);
        assertEquals(1, a.resultState);
    }

    @Test
    public void albumAndCameraPhotosBecomeTheFittedBackground() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PhotoBlendActivity a = open();
        int w = screenW(a);
        click(a, R.id.album_btn2);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Request code 3 is the album pick for a background, not for a layer.
        assertEquals(3, pick.requestCode);
        // a wide picture: resized to the screen width, then as wide as the screen
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png("wide.png", quads(4 * w, 3 * w)))));
        idle();
        // A 4w x 3w picture scaled to width w gives w x 3w/4; e.g. w=480 gives 480x360.
        assertSize(w, w * 3 / 4, bitmapOf(a.typeImageView));
        assertEquals(w * 3 / 4, a.mainRelative.getHeight());
        // a tall camera picture: fitted to the height left above the panel
        click(a, R.id.camera_btn2);
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        // The camera intent names its output file in EXTRA_OUTPUT; the test writes its picture
        // under that file name in the storage root.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        png(new File(out.getPath()).getName(), quads(100, 400));
        // No data intent is needed, since the picture is read from the output file.
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idle();
        int h = viewH(a);
        // A 100x400 picture is a quarter as wide as it is tall, so fitted to height h it is h*0.25
        // wide; e.g. h=700 gives 175x700.
        assertSize((int) (h * 0.25f), h, bitmapOf(a.typeImageView));
    }

    @Test
    public void albumPhotoIsCroppedFlippedAndAddedAsASoftEdgedLayer() throws Exception {
        PhotoBlendActivity a = open();
        int w = screenW(a);
        click(a, R.id.camera_album_btn);
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.album_btn).performClick();
        // Choosing the album closes the source dialog before the pick starts.
        assertFalse(source.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png("layer.png", quads(2 * w, w)))));
        ShadowActivity.IntentForResult toCrop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        assertEquals(5, toCrop.requestCode);
        // The 2w x w pick is scaled to the screen width, w x w/2, and saved at the path passed as
        // the "uri" extra.
        assertSize(w, w / 2, BitmapFactory.decodeFile(toCrop.intent.getStringExtra("uri")));

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop.intent).setup().get();
        idle();
        click(crop, R.id.rotate_horizontal);
        // With a w x w/2 picture, (w/8, w/8) lies in the top-left quadrant; a horizontal flip
        // brings blue there, then a vertical flip brings yellow.
        assertColor(Color.BLUE, crop.bitmap.getPixel(w / 8, w / 8));
        click(crop, R.id.rotate_vertical);
        assertColor(Color.YELLOW, crop.bitmap.getPixel(w / 8, w / 8));
        click(crop, R.id.text_done_button);
        // Done finishes the crop screen with RESULT_OK and leaves the result in
        // CropActivity.image.
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = CropActivity.image;
        // The test accepts any crop width above half and up to the full width.
        assertTrue(cropped.getWidth() > w / 2 && cropped.getWidth() <= w);
        // Yellow at (0, 0) shows both flips carried into the cropped bitmap.
        assertColor(Color.YELLOW, cropped.getPixel(0, 0));

        // Sending back the crop intent delivers request code 5 to the blend screen.
        shadowOf(a).receiveResult(toCrop.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, a.subRelative.getChildCount());
        ViewGroup layer = (ViewGroup) a.subRelative.getChildAt(0);
        // Each layer holds two image views: index 0 is the plain picture, kept invisible, and
        // index 1 is the soft-edged mask that is shown.
        ImageView plain = (ImageView) layer.getChildAt(0), mask = (ImageView) layer.getChildAt(1);
        assertEquals(View.INVISIBLE, plain.getVisibility());
        assertEquals(125, mask.getImageAlpha());
        Bitmap soft = bitmapOf(mask);
        // The edge radius is min(width, height)/6 and is stored as the mask's content description;
        // e.g. a 480x240 mask gives r=40.
        int mw = soft.getWidth(), mh = soft.getHeight(), r = Math.min(mw, mh) / 6;
        assertEquals(String.valueOf(r), mask.getContentDescription());
        // After both flips yellow is top-left, so a point just above and left of centre stays
        // yellow.
        assertColor(Color.YELLOW, soft.getPixel(mw / 2 - 5, mh / 2 - 5));
        assertEquals(255, Color.alpha(soft.getPixel(mw / 2, mh / 2)));
        // Alpha rises from under 40 at the left edge to between 80 and 180 at r pixels in, and is
        // full at the centre.
        assertTrue(Color.alpha(soft.getPixel(0, mh / 2)) < 40);
        int atInset = Color.alpha(soft.getPixel(r, mh / 2));
        assertTrue(atInset > 80 && atInset < 180);
    }

    @Test
    public void cameraPhotoGoesToTheCropScreen() throws Exception {
        PhotoBlendActivity a = open();
        click(a, R.id.camera_album_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_btn).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        // Request code 2 is the camera shot for a layer.
        assertEquals(2, shot.requestCode);
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        png(new File(out.getPath()).getName(), quads(100, 80));
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult toCrop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(5, toCrop.requestCode);
        // A 100x80 shot scaled to screen width W gives W x 4W/5.
        assertSize(screenW(a), screenW(a) * 4 / 5, BitmapFactory.decodeFile(toCrop.intent.getStringExtra("uri")));
    }

    @Test
    public void touchedLayerIsSelectedAndTheSlidersSetItsAlphaAndSoftEdge() {
        PhotoBlendActivity a = open();
        click(a, R.id.opacity_btn);
        // With no layer selected, the opacity button only shows this toast.
        assertEquals("Please Select Image First ?", ShadowToast.getTextOfLatestToast());
        ViewGroup first = addLayer(a, quads(300, 240));
        ViewGroup second = addLayer(a, quads(300, 240));
        // Touching the first layer takes the selection back from the second, just added.
        touch(first, MotionEvent.ACTION_DOWN);
        ImageView mask = (ImageView) first.getChildAt(1);
        assertEquals(mask, PhotoBlendActivity.mainImageView);
        assertEquals(View.VISIBLE, a.findViewById(R.id.delete_btn).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.seekbar_relative).getVisibility());
        SeekBar opacity = a.findViewById(R.id.main_seekbar_1), blur = a.findViewById(R.id.main_seekbar_2);
        // The opacity slider reads 255 minus the mask alpha, so alpha 125 shows as 130.
        assertEquals(255 - 125, opacity.getProgress());
        opacity.setProgress(55);
        // Progress 55 gives alpha 255-55=200, on the selected layer only; the other stays at 125.
        assertEquals(200, mask.getImageAlpha());
        assertEquals(125, ((ImageView) second.getChildAt(1)).getImageAlpha());
        blur.setProgress(0);
        // Progress 0 is recorded as radius 1, so an edge is always kept.
        assertEquals("1", mask.getContentDescription());
        Bitmap soft = bitmapOf(mask);
        // With radius 1, a pixel 4 in from the edge stays nearly opaque; at radius 30 the same
        // pixel falls below 60.
        assertTrue(Color.alpha(soft.getPixel(4, soft.getHeight() / 2)) > 250);
        blur.setProgress(30);
        assertEquals("30", mask.getContentDescription());
        assertTrue(Color.alpha(bitmapOf(mask).getPixel(4, soft.getHeight() / 2)) < 60);
        click(a, R.id.opacity_btn); // hides the slider panel
        assertEquals(View.GONE, a.findViewById(R.id.seekbar_relative).getVisibility());
    }

    @Test
    public void deleteRemovesTheSelectedLayerAndResetAsksFirst() {
        PhotoBlendActivity a = open();
        // A background is set so the reset below has one to clear.
        click(a, R.id.background2);
        ViewGroup kept = addLayer(a, quads(200, 200));
        ViewGroup gone = addLayer(a, quads(200, 200));
        click(a, R.id.delete_btn);
        // Delete empties the selected layer's views and leaves the other layer with its two.
        assertEquals(0, gone.getChildCount());
        assertEquals(2, kept.getChildCount());
        // Deleting clears the selection and hides the delete button.
        assertNull(PhotoBlendActivity.mainImageView);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.delete_btn).getVisibility());
        touch(kept, MotionEvent.ACTION_DOWN);
        click(a, R.id.reset_btn);
        // The negative answer keeps layers and background; the positive one clears both and the
        // selection.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, kept.getChildCount());
        assertNotNull(bitmapOf(a.typeImageView));
        click(a, R.id.reset_btn);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, a.subRelative.getChildCount());
        assertNull(bitmapOf(a.typeImageView));
        assertNull(PhotoBlendActivity.mainImageView);
    }

    @Test
    public void doneCapturesThePictureForTheHubOnlyWithABackground() {
        PhotoBlendActivity a = open();
        click(a, R.id.text_done_button);
        // Without a background, done shows a toast and starts no screen.
        assertEquals("Please select background...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a, R.id.background5);
        Bitmap bg = bitmapOf(a.typeImageView);
        click(a, R.id.text_done_button);
        Intent hub = shadowOf(a).getNextStartedActivity();
        // With a background, done opens CapturedBitmapHolder and leaves the capture in the static
        // tempBitmap, the size of the background.
        assertEquals(CapturedBitmapHolder.class.getName(), hub.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, hub.getAction());
        Bitmap shot = PhotoBlendActivity.tempBitmap;
        assertSize(bg.getWidth(), bg.getHeight(), shot);
        assertColor(bg.getPixel(bg.getWidth() / 2, bg.getHeight() / 2), shot.getPixel(bg.getWidth() / 2, bg.getHeight() / 2));
    }

    @Test
    public void backAsksBeforeGoingHome() {
        PhotoBlendActivity a = open();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // Back opens a confirmation dialog; "no" closes only the dialog and "yes" finishes the
        // screen.
        assertEquals("WANT TO GO HOME ?", ((android.widget.TextView) d.findViewById(R.id.dialog_textview)).getText().toString());
        d.findViewById(R.id.no_btn).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(a.isFinishing());
    }

    static void assertEnabled(PhotoBlendActivity a, boolean... on) {
        // Order of these ids fixes what each boolean passed to assertEnabled means.
        int[] ids = {R.id.back_btn, R.id.camera_album_btn, R.id.opacity_btn, R.id.reset_btn, R.id.delete_btn, R.id.text_done_button};
        for (int i = 0; i < ids.length; i++) assertEquals("button " + i, on[i], a.findViewById(ids[i]).isEnabled());
    }

    static void assertShown(PhotoBlendActivity a, int id) {
        assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
    }

    @Test
    public void guidedStepsRunOnTheFirstVisit() {
        // A tut of -1 leaves no stored step, which the screen treats as a first visit.
        PhotoBlendActivity a = open(new Intent(Intent.ACTION_MAIN), -1);
        assertShown(a, R.id.back_textview); // step 0: choose a background
        // Step 0 enables only the background button.
        assertEnabled(a, true, false, false, false, false, false);
        click(a, R.id.color_btn);
        // Picking a colour sets a background and moves to step 1, where only the add-photo button
        // works.
        press(DialogInterface.BUTTON_POSITIVE);
        assertShown(a, R.id.take_image_textview); // step 1: add a photo
        assertEnabled(a, false, true, false, false, false, false);
        ViewGroup layer = addLayer(a, quads(200, 150)); // step 2 on the layer, step 3 on its touch
        assertShown(a, R.id.seekbar_textview);
        assertEquals(View.GONE, a.findViewById(R.id.adjust_textview).getVisibility());
        // Touching the layer stores step 3; the default of 9 makes a missing key fail.
        assertEquals(3, PhotoBlendActivity.prefs.getInt("tut", 9));
        // Releasing the opacity slider at step 3 shows the last tips and disables every button
        // until the overlay is touched.
        new AlphaSeekBarListener().onStopTrackingTouch(null); // step 4: the last tips
        assertShown(a, R.id.reset_textview);
        assertShown(a, R.id.done_textview);
        assertEnabled(a, false, false, false, false, false, false);
        // Touching button_relative enables all buttons and swaps in dummy_relative; touching that
        // hides it and stores step 4.
        touch(a.findViewById(R.id.button_relative), MotionEvent.ACTION_DOWN);
        assertEnabled(a, true, true, true, true, true, true);
        assertEquals(View.GONE, a.findViewById(R.id.button_relative).getVisibility());
        assertShown(a, R.id.dummy_relative);
        touch(a.findViewById(R.id.dummy_relative), MotionEvent.ACTION_DOWN);
        assertEquals(View.GONE, a.findViewById(R.id.dummy_relative).getVisibility());
        assertEquals(4, PhotoBlendActivity.prefs.getInt("tut", 9));
        // The layer survives the steps with both its views.
        assertEquals(2, layer.getChildCount());
        // the next visit shows no tips
        PhotoBlendActivity again = Robolectric.buildActivity(PhotoBlendActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // A fresh screen reads step 4, so it shows no tips and enables every button.
        assertEquals(View.GONE, again.findViewById(R.id.back_textview).getVisibility());
        assertEnabled(again, true, true, true, true, true, true);
    }

    @Test
    public void stepTwoShowsTheAdjustTipAndTheBlurSliderAlsoEndsTheSteps() {
        // Starting at step 1, a crop result moves to step 2: the adjust tip shows and only opacity
        // is enabled.
        PhotoBlendActivity a = open(new Intent(Intent.ACTION_MAIN), 1);
        CropActivity.image = quads(200, 150);
        a.onActivityResult(5, Activity.RESULT_OK, new Intent());
        assertShown(a, R.id.adjust_textview);
        assertEnabled(a, false, false, true, false, false, false);
        // The opacity button at step 2 brings up the take-photo tip.
        a.findViewById(R.id.opacity_btn).performClick();
        assertShown(a, R.id.take_photo_textview);
        touch(a.subRelative.getChildAt(0), MotionEvent.ACTION_DOWN);
        // Releasing the blur slider ends the steps the same way the opacity slider does.
        new BlurSeekBarListener(a).onStopTrackingTouch(null);
        assertShown(a, R.id.delete_textview);
        touch(a.findViewById(R.id.button_relative), MotionEvent.ACTION_DOWN);
        assertEnabled(a, true, true, true, true, true, true);
        touch(a.findViewById(R.id.dummy_relative), MotionEvent.ACTION_DOWN);
        assertEquals(View.GONE, a.findViewById(R.id.dummy_relative).getVisibility());
    }

    /** A picker's provider whose rows have no "_data" column. */
    public static class NoPathProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Rows carry only a display name, so looking up a "_data" file path finds no column.
            MatrixCursor rows = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            rows.addRow(new Object[]{"picked.png"});
            return rows;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void picksAndFilesThatGiveNoPictureLeaveTheScreenAsItWas() throws Exception {
        // Registers the provider under the "picker" authority used by the content URI below.
        Robolectric.buildContentProvider(NoPathProvider.class).create("picker");
        PhotoBlendActivity a = open();
        Bitmap background = bitmapOf(a.typeImageView);
        // A layer pick whose URI yields no file path must add no layer.
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picker/images/1")));
        File notes = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("no picture".getBytes());
        }
        // A background pick of a non-image file must leave the old background bitmap in place.
        a.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        assertSame(background, bitmapOf(a.typeImageView));
        assertEquals(0, a.subRelative.getChildCount());
        // Opening the screen to view a non-image file adds no layer.
        PhotoBlendActivity viewed = open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(notes)), 4);
        assertEquals(0, viewed.subRelative.getChildCount());
    }

    @Test
    public void anImageSharedToTheAppOpensAsALayer() throws Exception {
        Uri uri = Uri.fromFile(png("shared.png", quads(160, 120)));
        // An image sent to the app becomes a layer scaled to screen width; 160x120 gives w x 3w/4.
        PhotoBlendActivity sent = open(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri), 4);
        assertEquals(1, sent.subRelative.getChildCount());
        int w = screenW(sent);
        assertSize(w, w * 3 / 4, bitmapOf((ImageView) ((ViewGroup) sent.subRelative.getChildAt(0)).getChildAt(0)));
        // Viewing the same image also opens it as one layer with its plain and mask views.
        PhotoBlendActivity viewed = open(new Intent(Intent.ACTION_VIEW, uri), 4);
        assertEquals(1, viewed.subRelative.getChildCount());
        assertEquals(2, ((ViewGroup) viewed.subRelative.getChildAt(0)).getChildCount());
    }
}
