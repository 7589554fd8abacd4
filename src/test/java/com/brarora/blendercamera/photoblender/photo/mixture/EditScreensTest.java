/*
 * Robolectric tests drive each editing screen through the hub's shared static picture. A test puts
 * a bitmap in CapturedBitmapHolder.capturedBitmap, builds the screen, and clicks buttons looked up
 * by resource name. It then reads back what done wrote into that same field. Helpers idle the main
 * looper after every start and click, so work the screens post has run before any assertion.
 * Expected blend pixels are computed separately with an alpha-over formula and compared per
 * channel within a tolerance.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The crop, rotate, border, frame and overlay screens: each edits the hub's shared image and hands it back on done. */
@RunWith(RobolectricTestRunner.class)
public class EditScreensTest {
    /**
     * Opaque picture colour; every blend expectation below uses it as the background.
     */
    static final int P = 0xff2040c0;

    static Bitmap solid(int w, int h, int c) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(c);
        return b;
    }

    /**
     * Runs every task queued on the paused main looper; otherwise work a screen posts after a
     * start or click would not have happened yet when the assertions read its views.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void screensRestoredWithoutThePictureClose() {
        // Both static picture sources are cleared, so each listed screen is built with no picture
        // at all and must finish itself during create.
        CapturedBitmapHolder.capturedBitmap = null; // as after the process was ended
        PhotoBlendActivity.tempBitmap = null;
        for (Class<? extends Activity> c : Arrays.asList(CapturedBitmapHolder.class, FilterAdjustActivity.class,
                FilterEffectActivity.class, CropActivity2.class, RotateActivity.class, BorderEditActivity.class,
                FrameBlendActivity.class, OverlayBlendActivity.class, StickerEditActivity.class, DrawActivity.class))
            assertTrue(c.getSimpleName(), Robolectric.buildActivity(c, new Intent(Intent.ACTION_MAIN)).create().get().isFinishing());
    }

    /**
     * The shared field must be set before setup, because setup runs create, start and resume and
     * the screen reads the picture then.
     */
    static <T extends Activity> T start(Class<T> c, Bitmap picture) {
        CapturedBitmapHolder.capturedBitmap = picture;
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    /**
     * Resolving ids by name at runtime lets tests walk numbered buttons such as frame1 to frame20
     * or overlays1 to overlays15.
     */
    static View v(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /**
     * performClick returns false when the view has no click listener, so a button that does
     * nothing fails here with its id as the message.
     */
    static void click(Activity a, String id) {
        assertTrue(id, v(a, id).performClick());
        idle();
    }

    /**
     * Done both finishes the screen and writes its result into the shared field; the caller
     * receives whatever the screen left there.
     */
    static Bitmap done(Activity a) {
        click(a, "text_done_button");
        assertTrue(a.isFinishing());
        return CapturedBitmapHolder.capturedBitmap;
    }

    /**
     * Decodes the same drawable art the screen uses, so expected frame and overlay pixels come
     * from the resource rather than from constants.
     */
    static Bitmap res(Activity a, String name) {
        return BitmapFactory.decodeResource(a.getResources(), a.getResources().getIdentifier(name, "drawable", a.getPackageName()));
    }

    /**
     * Throws ClassCastException if the view holds anything other than a BitmapDrawable, which
     * fails the calling test.
     */
    static Bitmap shown(ImageView iv) { return ((BitmapDrawable) iv.getDrawable()).getBitmap(); }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Press-and-hold compare: the original while pressed, the result again once lifted. */
    static void compare(Activity a, ImageView iv, Bitmap original) {
        // The result is captured before pressing, so the assertSame after lifting checks that the
        // very same bitmap instance comes back.
        Bitmap result = shown(iv);
        touch(v(a, "compare_btn"), MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(original, shown(iv));
        touch(v(a, "compare_btn"), MotionEvent.ACTION_UP, 1, 1);
        assertSame(result, shown(iv));
    }

    /** fg drawn over the opaque bg at opacity op (0..255). */
    static int over(int fg, int bg, int op) {
        // Effective alpha is the foreground's own alpha scaled by the opacity; for example, an
        // opaque overlay pixel at opacity 80 gives al = 80/255, about 0.314.
        float al = Color.alpha(fg) / 255f * op / 255f;
        int r = 0xff000000;
        // Shifts 0, 8 and 16 blend the blue, green and red bytes; a channel of 255 over 0 at al
        // 0.314 rounds to 80. Each result is ORed into an always-opaque colour.
        for (int s = 0; s < 24; s += 8) r |= Math.round(((fg >> s) & 255) * al + ((bg >> s) & 255) * (1 - al)) << s;
        return r;
    }

    static void near(int expected, int actual) {
        // All four bytes, alpha included, may differ by at most 3, which absorbs rounding in the
        // screens' drawing path.
        for (int s = 0; s < 32; s += 8)
            assertEquals(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), (expected >> s) & 255, (actual >> s) & 255, 3);
    }

    @Test
    public void cropButtonsFixTheWindowRatioAndDoneReturnsTheCrop() {
        // ids and ratio are parallel arrays; the last entry, custom_crop, expects the 500x200
        // picture's own 5:2.
        String[] ids = {"square_crop", "ratio_21_crop", "ratio_12_crop", "ratio_23_crop", "ratio_32_crop", "ratio_34_crop",
                "ratio_35_crop", "ratio_43_crop", "ratio_45_crop", "ratio_47_crop", "ratio_53_crop", "ratio_54_crop",
                "ratio_56_crop", "ratio_57_crop", "ratio_916_crop", "ratio_16_crop", "custom_crop"};
        // w:h per button; the free window keeps the picture's own 5:2
        int[][] ratio = {{1, 1}, {2, 1}, {1, 2}, {2, 3}, {3, 2}, {3, 4}, {3, 5}, {4, 3}, {4, 5}, {4, 7}, {5, 3}, {5, 4},
                {5, 6}, {5, 7}, {9, 16}, {16, 9}, {5, 2}};
        for (int i = 0; i < ids.length; i++) {
            // Each button gets a fresh screen and a new picture, so one ratio cannot carry over
            // into the next.
            CropActivity2 a = start(CropActivity2.class, solid(500, 200, P));
            if (i == ids.length - 1) click(a, "ratio_916_crop"); // free must undo a fixed ratio
            click(a, ids[i]);
            Bitmap out = done(a);
            float want = (float) ratio[i][0] / ratio[i][1];
            // Tolerance is 3% of the wanted ratio to allow for whole-pixel crop edges; for
            // example, 9:16 wants 0.5625 within about 0.0169.
            assertEquals(ids[i], want, (float) out.getWidth() / out.getHeight(), want * 0.03f);
            // The centre pixel must still be the picture colour, showing the crop was cut from the
            // picture.
            assertEquals(P, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
        }
    }

    @Test
    public void rotateButtonsTurnAndFlipThePicture() {
        int[] quarter = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW}; // top-left, top-right, bottom-left, bottom-right
        Bitmap pic = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // i % 2 picks the column offset (0 or 20) and i / 2 the row offset (0 or 10), so the loop
        // fills four 20x10 quarters.
        for (int i = 0; i < 4; i++) {
            paint.setColor(quarter[i]);
            new Canvas(pic).drawRect(i % 2 * 20, i / 2 * 10, i % 2 * 20 + 20, i / 2 * 10 + 10, paint);
        }
        String[] ids = {"rotate_left", "rotate_right", "rotate_vertical", "rotate_horizontal"};
        // size and new top-left colour: rotate_left turns 90 degrees clockwise, rotate_right 270 (their listeners)
        int[][] want = {{20, 40, Color.GREEN}, {20, 40, Color.BLUE}, {40, 20, Color.GREEN}, {40, 20, Color.BLUE}};
        // The same pic instance is handed to every fresh screen, and each expectation is computed
        // from that unturned picture.
        for (int i = 0; i < ids.length; i++) {
            RotateActivity a = start(RotateActivity.class, pic);
            click(a, ids[i]);
            // After a click, the view must show the screen's current bitmap field itself.
            assertSame(a.bitmap, shown((ImageView) v(a, "type_imageview")));
            Bitmap out = done(a);
            assertEquals(ids[i], want[i][0], out.getWidth());
            assertEquals(ids[i], want[i][1], out.getHeight());
            // Pixel (2, 2) lies inside whichever quarter ends up top-left. A clockwise quarter
            // turn moves the green bottom-left quarter there, and a horizontal flip moves the blue
            // top-right quarter there.
            assertEquals(ids[i], want[i][2], out.getPixel(2, 2));
        }
    }

    @Test
    public void borderSliderSetsWidthAndPickerSetsColour() {
        Bitmap pic = solid(30, 20, P);
        BorderEditActivity a = start(BorderEditActivity.class, pic);
        ImageView iv = (ImageView) v(a, "type_imageview");
        assertEquals(40, shown(iv).getWidth()); // default 5 pixels
        ((SeekBar) v(a, "main_seekbar_1")).setProgress(12);
        assertEquals(54, shown(iv).getWidth());
        click(a, "border_color_btn");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // the colour square's top-left corner: no saturation, full brightness
        View square = d.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The square must have been laid out, or a touch at (0, 0) would not land on its top-left
        // corner.
        assertTrue(square.getMeasuredWidth() > 0);
        touch(square, MotionEvent.ACTION_DOWN, 0, 0);
        touch(square, MotionEvent.ACTION_UP, 0, 0);
        // The positive button commits the picked colour; idling lets the screen redraw with the
        // white border.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        compare(a, iv, pic);
        Bitmap out = done(a);
        assertEquals(54, out.getWidth());
        assertEquals(44, out.getHeight());
        assertEquals(Color.WHITE, out.getPixel(0, 0));
        // With a 12-pixel border, the picture spans x 12..41 and y 12..31. So (11, 11) is border,
        // (12, 12) and (41, 31) are picture, and (42, 32) is border again.
        assertEquals(Color.WHITE, out.getPixel(11, 11));
        assertEquals(P, out.getPixel(12, 12));
        assertEquals(P, out.getPixel(41, 31));
        assertEquals(Color.WHITE, out.getPixel(42, 32));
    }

    @Test
    public void eachFrameIsStretchedOverThePicture() {
        Bitmap pic = solid(300, 160, P);
        FrameBlendActivity a = start(FrameBlendActivity.class, pic);
        ImageView iv = (ImageView) v(a, "type_imageview");
        // All 20 frames are clicked on one screen, and each expectation blends the frame with P. A
        // frame drawn over the previous frame's result would therefore fail wherever frames are
        // translucent.
        for (int n = 1; n <= 20; n++) {
            click(a, "frame" + n);
            Bitmap f = res(a, "image_frame_big_" + n), out = shown(iv);
            assertEquals(300, out.getWidth());
            assertEquals(160, out.getHeight());
            // The frame is stretched to 300x160, so its corner and centre fall on the output's
            // corner and its centre (150, 80).
            near(over(f.getPixel(0, 0), P, 255), out.getPixel(0, 0));
            near(over(f.getPixel(f.getWidth() / 2, f.getHeight() / 2), P, 255), out.getPixel(150, 80));
        }
        compare(a, iv, pic);
        // Done must hand back the very bitmap that is on screen.
        assertSame(shown(iv), done(a));
    }

    @Test
    public void overlaysBlendAtTheSliderOpacity() {
        Bitmap pic = solid(200, 150, P);
        OverlayBlendActivity a = start(OverlayBlendActivity.class, pic);
        ImageView iv = (ImageView) v(a, "type_imageview");
        SeekBar opacity = (SeekBar) v(a, "main_seekbar_1");
        // The opacity slider starts at 80, which every thumbnail and first blend below uses.
        assertEquals(80, opacity.getProgress());
        int centre = 0;
        for (int n = 1; n <= 15; n++) {
            // centre keeps the last overlay's sample, so the check after the loop blends overlay
            // 15 at the new opacity.
            centre = res(a, "image_opa_big_" + n).getPixel(50, 50);
            // the button shows the overlay on a thumbnail of the picture at 80, in a 3-pixel white border
            Bitmap thumb = ((BitmapDrawable) v(a, "overlays" + n).getBackground()).getBitmap();
            assertEquals(106, thumb.getWidth());
            assertEquals(Color.WHITE, thumb.getPixel(0, 0));
            // Pixel (53, 53) is the middle of the 106-wide thumbnail and is matched against the
            // overlay art's sample at (50, 50).
            near(over(centre, P, 80), thumb.getPixel(53, 53));
            click(a, "overlays" + n);
            // (100, 75) is the centre of the 200x150 picture.
            near(over(centre, P, 80), shown(iv).getPixel(100, 75));
        }
        // setProgress fires the slider listener, which re-blends the overlay selected last at 200.
        opacity.setProgress(200);
        near(over(centre, P, 200), shown(iv).getPixel(100, 75));
        compare(a, iv, pic);
        Bitmap out = done(a);
        assertSame(shown(iv), out);
        assertEquals(200, out.getWidth());
        assertEquals(150, out.getHeight());
    }
}
