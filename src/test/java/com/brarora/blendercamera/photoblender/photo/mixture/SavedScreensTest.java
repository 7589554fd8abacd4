/*
 * Tests the gallery, the two result screens, and the file filter and comparator, using PNG files
 * written under Robolectric's external storage in DCIM/`AppConfig.appName`. It reuses
 * `LauncherTest`'s static helpers, and in one test calls that class's `serve`/`stop` by hand to
 * get the more-apps server. `AppConfig.hideWatermarkFlag` and
 * `CapturedBitmapHolder.capturedBitmap` are static, so the flag is reset before each test and the
 * bitmap is set just before each reward test.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static com.brarora.blendercamera.photoblender.photo.mixture.LauncherTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedScreensTest {
    /**
     * The app's save folder; only `picture()` creates it, so tests that never call it see the
     * folder missing.
     */
    File folder;

    @Before
    public void folder() {
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppConfig.appName);
        // One result screen sets this flag to 1; resetting it keeps the watermark button visible
        // by default.
        AppConfig.hideWatermarkFlag = 0;
    }

    /**
     * Writes a solid-colour PNG whatever the name's extension and sets its modified time, which
     * drives the newest-first order. `mkdirs` runs each time so the folder exists.
     */
    File picture(String name, int w, int h, int color, long modified) throws Exception {
        folder.mkdirs();
        File f = new File(folder, name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        f.setLastModified(modified);
        return f;
    }

    /**
     * Passes the path under the given extra key plus its file name as "name", the two extras the
     * share screen forwards.
     */
    static <T extends Activity> T open(Class<T> type, String key, String path) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, path).putExtra("name", new File(path).getName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void galleryListsSavedPicturesNewestFirstAndOpensOne() throws Exception {
        // Modified times are set far apart so `recent` must sort first.
        File old = picture("Photo_1.png", 4, 4, Color.RED, 1_000_000_000_000L);
        File recent = picture("Photo_2.png", 4, 4, Color.GREEN, 1_600_000_000_000L);
        // A non-image file in the folder, which the filter must drop, leaving a count of 2.
        new File(folder, "notes.txt").createNewFile();
        SavedImagesActivity a = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        GridView grid = a.findViewById(R.id.saved_gridview);
        assertEquals(View.GONE, a.findViewById(R.id.noimage_textveiw).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        // `savedFiles` holds `StringPair` entries whose value is the absolute path, index 0 being
        // the newest.
        assertEquals(recent.getAbsolutePath(), ((StringPair) a.savedFiles.get(0)).getValue());
        assertEquals(old.getAbsolutePath(), ((StringPair) a.savedFiles.get(1)).getValue());
        View item = grid.getAdapter().getView(0, null, grid);
        // The caption is the file's modified time in "MMM dd hh:mm aaa" form in the default
        // locale.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(recent.lastModified())),
                ((TextView) item.findViewById(R.id.item_textview)).getText().toString());
        // Clicking an item opens the share screen with its path as "imgPath".
        grid.performItemClick(item, 0, 0);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareResultActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(recent.getAbsolutePath(), share.getStringExtra("imgPath"));
    }

    /**
     * With no folder at all, the empty-state text shows and the grid is hidden.
     */
    @Test
    public void galleryWithoutPicturesSaysSo() {
        SavedImagesActivity a = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.noimage_textveiw).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.saved_gridview).getVisibility());
    }

    @Test
    public void galleryOfAFolderItCannotListSaysSoThenShowsPicturesSavedLater() throws Exception {
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile()); // there, but no folder to list
        // The controller is kept so the test can pause and resume the same activity.
        ActivityController<SavedImagesActivity> c = Robolectric.buildActivity(SavedImagesActivity.class).setup();
        SavedImagesActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.noimage_textveiw).getVisibility());
        c.pause();
        assertTrue(folder.delete());
        picture("Photo_1.png", 4, 4, Color.RED, 5000L);
        // Resume lists the folder again, so the picture written while paused replaces the empty
        // state.
        c.resume();
        assertEquals(View.GONE, a.findViewById(R.id.noimage_textveiw).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.saved_gridview).getVisibility());
        assertEquals(1, ((GridView) a.findViewById(R.id.saved_gridview)).getAdapter().getCount());
    }

    @Test
    public void filterKeepsPicturesAndComparatorPutsNewestFirst() throws Exception {
        ImageFileFilter filter = new ImageFileFilter();
        // A directory is rejected even with a picture-like name.
        File dir = new File(folder, "album.png");
        dir.mkdirs();
        // Extensions are accepted in any case (.png, .JPG, .jpeg); d.txt below holds PNG data yet
        // is rejected by its name.
        for (String name : new String[]{"a.png", "b.JPG", "c.jpeg"}) assertTrue(filter.accept(picture(name, 1, 1, 0, 5000L)));
        assertFalse(filter.accept(picture("d.txt", 1, 1, 0, 5000L)));
        assertFalse(filter.accept(dir));
        // Modified times 1000, 3000 and 2000 sort to y (3000), z (2000), x (1000): newest first.
        File[] files = {picture("x.png", 1, 1, 0, 1000L), picture("y.png", 1, 1, 0, 3000L), picture("z.png", 1, 1, 0, 2000L)};
        Arrays.sort(files, new FileDateComparator());
        assertEquals(Arrays.asList("y.png", "z.png", "x.png"), Arrays.asList(files[0].getName(), files[1].getName(), files[2].getName()));
    }

    @Test
    public void shareResultShowsPictureAndDeletesOnlyAfterYes() throws Exception {
        File f = picture("Photo_3.png", 20, 10, Color.RED, 5000L);
        ShareResultActivity a = open(ShareResultActivity.class, "imgPath", f.getAbsolutePath());
        // The screen shows the file itself: 20 wide, red.
        assertTrue(showsBitmap(a.findViewById(R.id.share_imageview), 20, Color.RED));
        a.findViewById(R.id.delete_img).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // "No" closes the dialog and keeps both the file and the screen.
        ask.findViewById(R.id.no_btn).performClick();
        assertFalse(ask.isShowing());
        assertTrue(f.exists());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.delete_img).performClick();
        // "Yes" deletes the file, deletes the MediaStore row whose `_data` equals the path, and
        // finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        assertFalse(f.exists());
        ShadowContentResolver.DeleteStatement row = shadowOf(a.getContentResolver()).getDeleteStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals("_data=?", row.getWhere());
        assertEquals(Arrays.asList(f.getAbsolutePath()), Arrays.asList(row.getSelectionArgs()));
        assertTrue(a.isFinishing());
    }

    /** Also the watermark flag: opened from the gallery, the result screen hides watermark removal. */
    @Test
    public void shareResultOpensSavedResultWithoutWatermarkRemoval() throws Exception {
        File f = picture("Photo_4.png", 20, 10, Color.RED, 5000L);
        ShareResultActivity a = open(ShareResultActivity.class, "imgPath", f.getAbsolutePath());
        // Share opens `SavedResultActivity` with the path and name and sets the watermark flag to
        // 1.
        a.findViewById(R.id.share_img).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SavedResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(f.getAbsolutePath(), next.getStringExtra("path"));
        assertEquals("Photo_4.png", next.getStringExtra("name"));
        assertEquals(1, AppConfig.hideWatermarkFlag);
        SavedResultActivity r = Robolectric.buildActivity(SavedResultActivity.class, next).setup().get();
        assertEquals(View.GONE, r.findViewById(R.id.removewatermarks_imgview).getVisibility());
        // Resetting the static flag shows that only the flag, not the extras, hides the button.
        AppConfig.hideWatermarkFlag = 0;
        r = open(SavedResultActivity.class, "path", f.getAbsolutePath());
        assertEquals(View.VISIBLE, r.findViewById(R.id.removewatermarks_imgview).getVisibility());
    }

    @Test
    public void savedResultShowsPictureAndHomeReturnsToLauncher() throws Exception {
        File f = picture("Photo_5.png", 20, 10, Color.RED, 5000L);
        SavedResultActivity a = open(SavedResultActivity.class, "path", f.getAbsolutePath());
        assertTrue(showsBitmap(a.findViewById(R.id.type_imageview), 20, Color.RED));
        // Home returns to the launcher with `CLEAR_TOP` and finishes this screen.
        a.findViewById(R.id.butonHome).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void savedResultSharesTheSavedFile() throws Exception {
        File f = picture("Photo_6.png", 20, 10, Color.RED, 5000L);
        SavedResultActivity a = open(SavedResultActivity.class, "path", f.getAbsolutePath());
        a.findViewById(R.id.share_imageview2).performClick();
        // `getNextStartedActivity` removes the intent it returns, so a one-slot array keeps the
        // first one found, and the `||` stops polling once it is set.
        Intent[] chooser = new Intent[1];
        waitFor(() -> chooser[0] != null || (chooser[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps a SEND intent whose stream is the file URI of the saved file.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void watermarkDialogNoThanksAndNoVideo() throws Exception {
        File f = picture("Photo_7.png", 20, 10, Color.RED, 5000L);
        SavedResultActivity a = open(SavedResultActivity.class, "path", f.getAbsolutePath());
        a.findViewById(R.id.removewatermarks_imgview).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        // "No thanks" only closes the offer.
        offer.findViewById(R.id.watermarks_button_nothanks).performClick();
        assertFalse(offer.isShowing());
        a.findViewById(R.id.removewatermarks_imgview).performClick();
        offer = ShadowDialog.getLatestDialog();
        // Online with no video ready, "does" shows the `str_no_internet` alert and closes the
        // offer.
        offer.findViewById(R.id.watermarks_button_does).performClick();
        assertEquals(a.getString(R.string.str_no_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(offer.isShowing());
        // Offline, the alert still shows but the offer stays open.
        offline();
        a.findViewById(R.id.removewatermarks_imgview).performClick();
        offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.watermarks_button_does).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(offer.isShowing());
    }

    @Test
    public void rewardRewritesSavedFileWithoutWatermark() throws Exception {
        // The file is 30x24 red and the captured bitmap is 30x20 green, so height 20 and green
        // pixels prove the file was rewritten from the captured bitmap.
        File f = picture("Photo_8.png", 30, 24, Color.RED, 5000L);
        CapturedBitmapHolder.capturedBitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        CapturedBitmapHolder.capturedBitmap.eraseColor(Color.GREEN);
        SavedResultActivity a = open(SavedResultActivity.class, "path", f.getAbsolutePath());
        // Calls the reward callback directly with a null reward item.
        a.onRewarded(null);
        ImageView shown = a.findViewById(R.id.type_imageview);
        waitFor(() -> showsBitmap(shown, 30, Color.GREEN));
        Bitmap saved = BitmapFactory.decodeFile(f.getAbsolutePath());
        assertEquals(20, saved.getHeight());
        assertEquals(Color.GREEN, saved.getPixel(5, 5));
        // The toast ends with the saved path, and the media scanner is given the same path.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(f.getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(f.getAbsolutePath()));
    }

    @Test
    public void rewardThatCannotWriteSaysSo() throws Exception {
        File taken = picture("Photo_7.png", 30, 24, Color.RED, 5000L);
        CapturedBitmapHolder.capturedBitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // A path beneath a regular file cannot be written.
        SavedResultActivity a = open(SavedResultActivity.class, "path", new File(taken, "Photo_8.png").getPath());
        a.onRewarded(null);
        // The dialog taken right after the reward is the waiting dialog; its closing marks the end
        // of the save attempt.
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitFor(() -> !waiting.isShowing());
        assertEquals("Can't save image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedResultGridShowsServedAppsAndOpensThem() throws Exception {
        // JUnit runs only this class's `@Before`, so `serve()` is called by hand; `finally` stops
        // the server even when an assert fails.
        LauncherTest server = new LauncherTest();
        server.serve();
        try {
            File f = picture("Photo_9.png", 20, 10, Color.RED, 5000L);
            SavedResultActivity a = open(SavedResultActivity.class, "path", f.getAbsolutePath());
            GridView grid = a.findViewById(R.id.slash_grid);
            // The result screen loads the same served list as the launcher: two entries, with the
            // first icon being the blue 7-wide PNG.
            waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
            View item = grid.getAdapter().getView(0, null, grid);
            waitFor(() -> showsBitmap(item.findViewById(R.id.imageviewe), 7, Color.BLUE));
            item.performClick();
            assertEquals(OTHER, shadowOf(a).getNextStartedActivity().getDataString());
        } finally {
            server.stop();
        }
    }
}
