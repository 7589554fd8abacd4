/*
 * Tests CapturedBitmapHolder, the hub. It takes its picture from PhotoBlendActivity.tempBitmap or
 * from a shared image stream and shows CapturedBitmapHolder.capturedBitmap again on resume. It
 * also launches the editing screens and asks before going back. Saving trims transparent edges and
 * draws the watermark strip in the bottom-right corner. It then writes a PNG under DCIM in a
 * folder named AppConfig.appName, off the main thread, and opens SavedResultActivity; a failed
 * write ends in a toast and no launch. The static helpers here are reused by the other test
 * classes.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

    static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    static ActivityController<CapturedBitmapHolder> openFromBlend(Bitmap picture) {
        // The picture comes in through the static tempBitmap, and the ACTION_MAIN intent carries
        // no shared stream.
        PhotoBlendActivity.tempBitmap = picture;
        return Robolectric.buildActivity(CapturedBitmapHolder.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    static Bitmap shown(Activity a) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.type_imageview)).getDrawable()).getBitmap();
    }

    static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, 5, 0));
    }

    @Test
    public void showsTheOpenedPictureThenEachScreensResultAndComparesWithTheOriginal() {
        Bitmap original = solid(40, 30, Color.RED), edit = solid(40, 30, Color.BLUE);
        ActivityController<CapturedBitmapHolder> c = openFromBlend(original);
        assertSame(original, shown(c.get()));
        // Opening copies the picture into the shared field that the editing screens read.
        assertSame(original, CapturedBitmapHolder.capturedBitmap);
        CapturedBitmapHolder.capturedBitmap = edit; // what an editing screen writes back
        // Pausing and resuming makes the hub reread the shared field, as when an editing screen
        // returns.
        c.pause().resume();
        assertSame(edit, shown(c.get()));
        View compare = c.get().findViewById(R.id.compare_btn);
        touch(compare, MotionEvent.ACTION_DOWN);
        assertSame(original, shown(c.get()));
        touch(compare, MotionEvent.ACTION_UP);
        assertSame(edit, shown(c.get()));
    }

    @Test
    public void opensAnImageSharedToIt() throws Exception {
        // A 200x100 green PNG is written to external storage and shared by file URI.
        File in = new File(Environment.getExternalStorageDirectory(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(in)) {
            solid(200, 100, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(in));
        CapturedBitmapHolder hub = Robolectric.buildActivity(CapturedBitmapHolder.class, send).setup().get();
        Bitmap b = CapturedBitmapHolder.capturedBitmap;
        int w = hub.getResources().getDisplayMetrics().widthPixels;
        assertEquals(w, b.getWidth());
        // The shared picture is scaled to the screen width keeping its shape, so 200x100 becomes w
        // by w/2; the centre pixel must stay green.
        assertEquals(w / 2, b.getHeight());
        assertEquals(0xFF, Color.green(b.getPixel(w / 2, w / 4)));
        assertSame(b, shown(hub));
    }

    @Test
    public void eachButtonOpensItsScreen() {
        CapturedBitmapHolder hub = openFromBlend(solid(40, 30, Color.RED)).get();
        Object[][] map = {{R.id.enhancer_btn, FilterAdjustActivity.class}, {R.id.crop_btn, CropActivity2.class},
            {R.id.orientation_btn, RotateActivity.class}, {R.id.effects_btn, FilterEffectActivity.class},
            {R.id.overlays_btn, OverlayBlendActivity.class}, {R.id.frame_btn, FrameBlendActivity.class},
            {R.id.border_btn, BorderEditActivity.class}, {R.id.sticker_btn, StickerEditActivity.class},
            {R.id.text_textview, DrawActivity.class}};
        for (Object[] m : map) {
            hub.findViewById((Integer) m[0]).performClick();
            Intent i = shadowOf(hub).getNextStartedActivity();
            assertEquals(((Class<?>) m[1]).getName(), i.getComponent().getClassName());
            // Only screens launched with the forcal extra are checked, and they must receive the
            // height of the hub's backgroundLayout.
            if (i.hasExtra("forcal")) assertEquals(hub.backgroundLayout.getHeight(), i.getIntExtra("forcal", -1));
        }
    }

    @Test
    public void backAsksFirst() {
        CapturedBitmapHolder hub = openFromBlend(solid(40, 30, Color.RED)).get();
        hub.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("WANT TO GO BACK ?", ((TextView) d.findViewById(R.id.dialog_textview)).getText().toString());
        d.findViewById(R.id.no_btn).performClick();
        // No must close the dialog and leave the hub running.
        assertFalse(d.isShowing() || hub.isFinishing());
        hub.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void saveWritesTheTrimmedPictureWithTheWatermarkAndOpensTheResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap pic = Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888); // transparent margin of 10
        for (int y = 10; y < 390; y++) for (int x = 10; x < 490; x++) pic.setPixel(x, y, Color.RED);
        // visible() attaches the window, so the watermark strip is laid out and has a real width
        // and height.
        CapturedBitmapHolder hub = openFromBlend(pic).visible().get();
        View strip = hub.backgroundLinear;
        // The strip stays invisible on screen; it only shows up in the saved file.
        assertEquals(View.INVISIBLE, strip.getVisibility());
        int mw = strip.getWidth(), mh = strip.getHeight();
        Bitmap mark = solid(mw, mh, Color.RED); // the strip as drawn over the picture's corner
        strip.draw(new Canvas(mark));
        // Drawing the strip over plain red gives the expected watermark pixels, and it must change
        // at least one of them.
        assertFalse(mark.sameAs(solid(mw, mh, Color.RED)));
        AppConfig.hideWatermarkFlag = 1;
        hub.findViewById(R.id.text_done_button).performClick();
        assertEquals(View.INVISIBLE, strip.getVisibility());
        // A flag set to 1 beforehand is back at 0 after done is pressed.
        assertEquals(0, AppConfig.hideWatermarkFlag); // a fresh save
        Intent result = null;
        // Up to 100 polls of 100 ms each, about 10 seconds; each poll idles the looper so the
        // launch posted after the background save can run.
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            result = shadowOf(hub).getNextStartedActivity();
        }
        assertEquals(SavedResultActivity.class.getName(), result.getComponent().getClassName());
        File saved = new File(result.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConfig.appName),
            saved.getParentFile());
        // The file name is Photo_ followed by digits, with a .png extension.
        assertTrue(saved.getName().matches("Photo_\\d+\\.png"));
        assertEquals(saved.getName(), result.getStringExtra("name"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" " + saved.getPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        // The 10-pixel transparent margin is trimmed from every side: 500x400 becomes 480x380.
        assertEquals(480, out.getWidth());
        assertEquals(380, out.getHeight());
        assertEquals(Color.RED, out.getPixel(0, 0));
        for (int y = 0; y < mh; y++) for (int x = 0; x < mw; x++) { // the strip, bottom-right (rounding aside)
            int p = out.getPixel(480 - mw + x, 380 - mh + y), q = mark.getPixel(x, y);
            // Each channel of the saved pixel may differ by 1 from the strip drawn over red.
            for (int sh = 0; sh < 32; sh += 8) assertEquals((q >>> sh) & 0xFF, (p >>> sh) & 0xFF, 1);
        }
    }

    @Test
    public void saveThatCannotWriteSaysWhyAndOpensNoResult() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File folder = new File(dcim, AppConfig.appName), blocker = new File(dcim, "blocker");
        assertTrue(blocker.createNewFile());
        // The link points inside a regular file, so the save folder cannot be created through it.
        Files.createSymbolicLink(folder.toPath(), new File(blocker, "folder").toPath()); // can't be made
        assertEquals("Can't create directory to save image.", failedSave());
        // Now a plain file already holds the folder's name, and the expected message changes to
        // the general save failure.
        assertTrue(folder.delete() && folder.createNewFile()); // the folder is a file
        assertEquals("Can't save image.", failedSave());
    }

    /**
     * Starts a save of a small picture, waits until the saving dialog is dismissed, asserts that
     * no screen was launched, and returns the latest toast text.
     */
    static String failedSave() throws Exception {
        CapturedBitmapHolder hub = openFromBlend(solid(40, 30, Color.RED)).get();
        hub.findViewById(R.id.text_done_button).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        LauncherTest.waitFor(() -> !saving.isShowing());
        assertNull(shadowOf(hub).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void cropTransparentEdgesKeepsTheBoxOfVisiblePixels() {
        Bitmap b = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        b.setPixel(3, 2, Color.RED);
        b.setPixel(7, 5, Color.argb(1, 0, 0, 255)); // any alpha counts
        // The box of pixels with any alpha runs from (3, 2) to (7, 5) inclusive, which is 5x4.
        Bitmap c = CapturedBitmapHolder.cropTransparentEdges(b);
        assertEquals(5, c.getWidth());
        assertEquals(4, c.getHeight());
        assertEquals(Color.RED, c.getPixel(0, 0));
        assertEquals(1, Color.alpha(c.getPixel(4, 3)));
        Bitmap empty = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        // A picture with no visible pixel comes back as the same instance.
        assertSame(empty, CapturedBitmapHolder.cropTransparentEdges(empty));
    }

    @Test
    public void combineBitmapsDrawsTheOverlayBottomRightShrunkToFit() {
        // The hub is constructed directly, without an activity lifecycle, to call combineBitmaps.
        CapturedBitmapHolder hub = new CapturedBitmapHolder();
        Bitmap base = solid(10, 8, Color.BLUE);
        // A 4x2 overlay fits as it is and lands at x 6..9, y 6..7 of the 10x8 base.
        Bitmap r = hub.combineBitmaps(base, solid(4, 2, Color.RED));
        assertEquals(10, r.getWidth());
        assertEquals(Color.RED, r.getPixel(6, 6));
        assertEquals(Color.BLUE, r.getPixel(5, 6));
        assertEquals(Color.BLUE, r.getPixel(6, 5));
        // The 20x4 overlay keeps its 5:1 shape at base width 10, so it fills the bottom two rows,
        // y 6..7.
        r = hub.combineBitmaps(base, solid(20, 4, Color.RED)); // too wide: 10x2
        assertEquals(Color.RED, r.getPixel(0, 6));
        assertEquals(Color.BLUE, r.getPixel(0, 5));
        // The 2x16 overlay shrinks to base height 8 at width 1, filling only the last column, x 9.
        r = hub.combineBitmaps(base, solid(2, 16, Color.RED)); // too tall: 1x8
        assertEquals(Color.RED, r.getPixel(9, 0));
        assertEquals(Color.BLUE, r.getPixel(8, 7));
    }
}
