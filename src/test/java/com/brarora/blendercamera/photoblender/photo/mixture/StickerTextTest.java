/*
 * Robolectric tests that drive the sticker screen, the draw screen and the text editor end to end.
 * Each test seeds CapturedBitmapHolder.capturedBitmap with a 300x200 blue picture, opens
 * activities, clicks views found by their resource-id names and sends touch sequences, then checks
 * the bitmap the done button writes back to that same static field. The text editor and the draw
 * screen share DrawActivity's static textValue, textTypeface and textColor, so the @Before method
 * resets them before every test. Helpers map view-local points into root coordinates, so pixel
 * checks can follow views that were dragged, scaled and turned.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StickerTextTest {
    /**
     * Any pixel of a captured shot that shows this colour is untouched background.
     */
    static final int BLUE = Color.BLUE;

    @Before
    public void picture() {
        // The 3:2 shape matters because fittedHeight expects a picture widened to the screen width
        // to keep a height of width*200/300.
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(BLUE);
        CapturedBitmapHolder.capturedBitmap = b;
        // These fields are static and outlive each activity, so a test that leaves text behind
        // would leak it into the next one.
        DrawActivity.textValue = "";
        DrawActivity.textTypeface = null;
        DrawActivity.textColor = Color.BLACK;
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so posted work such as layout or dialog setup
        // has finished before the asserts read views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> c) {
        // setup() takes the activity through create, start and resume, so its views exist and are
        // attached before any click.
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    static View view(Activity a, String name) {
        // Ids are looked up by name at runtime, so a renamed id only fails when the test runs, not
        // when it compiles.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static Bitmap sticker(int n) {
        // A bare, never-set-up Activity is enough here: it only provides the app's resources for
        // decoding the drawable that is compared with sameAs.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        return BitmapFactory.decodeResource(a.getResources(),
                a.getResources().getIdentifier("image_stick_big_" + n, "drawable", a.getPackageName()));
    }

    /** Fingers as x,y pairs, in the coordinates of the view the event is dispatched to. */
    static void touch(View to, int action, float... xy) {
        // Using dispatchTouchEvent lets the view's own touch handling and its children see the
        // event, as a real touch would.
        to.dispatchTouchEvent(GestureRulesTest.ev(action, xy));
    }

    /** Drags one finger by (dx,dy), then pinches two fingers around (x,y) from span 20 across to span 40 down: scale x2, turn 90. */
    static void dragPinchTurn(View parent, float x, float y, float dx, float dy) {
        // One-finger drag: down, one move by (dx,dy), up.
        touch(parent, MotionEvent.ACTION_DOWN, x, y);
        touch(parent, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(parent, MotionEvent.ACTION_UP, x + dx, y + dy);
        // The pinch is centred where the drag ended: both fingers keep their midpoint at (x,y)
        // throughout.
        x += dx;
        y += dy;
        touch(parent, MotionEvent.ACTION_DOWN, x - 10, y);
        // The pointer index 1 is packed into the action's index bits, so the event reports that
        // the second finger went down.
        touch(parent, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 10, y, x + 10, y);
        // Fingers go from (x-10,y),(x+10,y) to (x,y-20),(x,y+20): the span grows from 20 to 40
        // (x2) and the line between them turns from horizontal to vertical (90 degrees).
        touch(parent, MotionEvent.ACTION_MOVE, x, y - 20, x, y + 20);
        touch(parent, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y - 20, x, y + 20);
        touch(parent, MotionEvent.ACTION_UP, x, y - 20);
    }

    /** Where point (x,y) of v's content lands in root's coordinates. */
    static float[] map(View root, View v, float x, float y) {
        float[] p = {x, y};
        // From v up to root, each view's matrix (translation, scale, rotation about its pivot) is
        // applied first and then its left/top offset inside its parent; v must lie inside root.
        for (View c = v; c != root; c = (View) c.getParent()) {
            c.getMatrix().mapPoints(p);
            p[0] += c.getLeft();
            p[1] += c.getTop();
        }
        return p;
    }

    static int pixel(Bitmap b, float[] p) {
        // Points are passed as pixel centres, and subtracting 0.5 before rounding gives back the
        // index: 10.5 becomes round(10.0), which is 10.
        return b.getPixel(Math.round(p[0] - 0.5f), Math.round(p[1] - 0.5f));
    }

    static int fittedHeight(Activity a) {
        // For a 320 px wide screen this is (int) 213.33, which is 213.
        return (int) (a.getResources().getDisplayMetrics().widthPixels * (200f / 300f));
    }

    @Test
    public void eachOfTheSixtyButtonsAddsItsSticker() {
        StickerEditActivity a = open(StickerEditActivity.class);
        // Buttons stickerBtn1 to stickerBtn60 each append one child in click order, so child i-1
        // is the sticker just added; 0.5 is its starting scale.
        for (int i = 1; i <= 60; i++) {
            view(a, "stickerBtn" + i).performClick();
            ImageView s = (ImageView) a.stickerLayout.getChildAt(i - 1);
            assertTrue("sticker " + i, ((BitmapDrawable) s.getDrawable()).getBitmap().sameAs(sticker(i)));
            assertEquals(0.5f, s.getScaleX(), 0f);
        }
        assertEquals(60, a.stickerLayout.getChildCount());
    }

    @Test
    public void stickerIsDraggedScaledTurnedAndDoneCapturesItWherePlaced() {
        StickerEditActivity a = open(StickerEditActivity.class);
        view(a, "stickerBtn7").performClick();
        idle();
        ImageView s = (ImageView) a.stickerLayout.getChildAt(0);
        // 64x64 at half scale around its centre (32,32): drag the centre to (72,62), then pinch there.
        dragPinchTurn(a.stickerLayout, 32, 32, 40, 30);
        // Translation equals the drag; scale goes from 0.5 to 1 under the x2 pinch; the pinch adds
        // the rotation of 90.
        assertEquals(40f, s.getTranslationX(), 0.01f);
        assertEquals(30f, s.getTranslationY(), 0.01f);
        assertEquals(1f, s.getScaleX(), 0.01f);
        assertEquals(90f, s.getRotation(), 0.01f);
        idle();
        view(a, "text_done_button").performClick();
        Bitmap shot = CapturedBitmapHolder.capturedBitmap;
        assertEquals(a.getResources().getDisplayMetrics().widthPixels, shot.getWidth());
        assertEquals(fittedHeight(a), shot.getHeight());
        int red = sticker(7).getPixel(32, 32);
        // The centre (32,32) moved by (40,30) lands at (72,62).
        assertEquals(red, shot.getPixel(72, 62));
        // At scale 1 the sticker reaches 32 px from its centre, so a point 24 px away is covered
        // only after the pinch.
        assertEquals(red, shot.getPixel(72 + 24, 62)); // outside the half-size sticker
        assertEquals(BLUE, shot.getPixel(32, 32)); // where it was before the drag
        assertEquals(BLUE, shot.getPixel(200, 150));
        // Done stores the shot and finishes the screen.
        assertTrue(a.isFinishing());
    }

    /** Opens the hub on a picture of the blend screen's size and follows its button to the screen it starts. */
    static <T extends Activity> T openFromHub(Class<T> c, int button) {
        // A 320x386 picture is taller than it is wide, unlike the 300x200 default.
        CapturedBitmapHolder hub = HubTest.openFromBlend(HubTest.solid(320, 386, BLUE)).get();
        hub.findViewById(button).performClick();
        // The screen is built from the intent the hub started, so it receives whatever the hub put
        // in it.
        T a = Robolectric.buildActivity(c, shadowOf(hub).getNextStartedActivity()).setup().get();
        idle();
        return a;
    }

    static void assertShapeKept(Bitmap shot) {
        // Width/height must stay within 2% of 320/386 (about 0.829, so a tolerance of about
        // 0.017).
        assertEquals(320f / 386, (float) shot.getWidth() / shot.getHeight(), 0.02f * 320 / 386);
    }

    @Test
    public void tallPictureKeepsItsShapeThroughStickersAndText() {
        StickerEditActivity s = openFromHub(StickerEditActivity.class, R.id.sticker_btn);
        view(s, "stickerBtn7").performClick();
        idle();
        view(s, "text_done_button").performClick();
        assertShapeKept(CapturedBitmapHolder.capturedBitmap);
        // A new sticker starts with its centre at (32,32), so without a drag that pixel shows the
        // sticker.
        assertEquals(sticker(7).getPixel(32, 32), CapturedBitmapHolder.capturedBitmap.getPixel(32, 32));

        DrawActivity d = openFromHub(DrawActivity.class, R.id.text_textview);
        addText("HH");
        idle();
        ImageView text = DrawActivity.textImageView;
        view(d, "text_done_button").performClick();
        Bitmap shot = CapturedBitmapHolder.capturedBitmap;
        assertShapeKept(shot);
        boolean ink = false;
        // The text view's bounds are used directly as shot coordinates; any black pixel inside
        // them means the text was drawn.
        for (int x = text.getLeft(); x < text.getRight(); x++)
            for (int y = text.getTop(); y < text.getBottom(); y++)
                ink |= shot.getPixel(x, y) == Color.BLACK;
        assertTrue(ink);
    }

    @Test
    public void undoRemovesTheLastStickerAndHidesWhenNoneLeft() {
        StickerEditActivity a = open(StickerEditActivity.class);
        View undo = view(a, "delete_sticker_btn");
        // Undo stays hidden until a sticker exists.
        assertEquals(View.INVISIBLE, undo.getVisibility());
        view(a, "stickerBtn1").performClick();
        view(a, "stickerBtn2").performClick();
        assertEquals(View.VISIBLE, undo.getVisibility());
        undo.performClick();
        // Undo removes the most recent sticker, leaving sticker 1.
        assertEquals(1, a.stickerLayout.getChildCount());
        assertTrue(((BitmapDrawable) ((ImageView) a.stickerLayout.getChildAt(0)).getDrawable()).getBitmap().sameAs(sticker(1)));
        assertEquals(View.VISIBLE, undo.getVisibility());
        undo.performClick();
        assertEquals(0, a.stickerLayout.getChildCount());
        assertEquals(View.INVISIBLE, undo.getVisibility());
        // Undo with no stickers left changes nothing and does not fail.
        undo.performClick();
        assertEquals(0, a.stickerLayout.getChildCount());
        view(a, "stickerBtn3").performClick();
        assertEquals(View.VISIBLE, undo.getVisibility());
        assertEquals(1, a.stickerLayout.getChildCount());
    }

    @Test
    public void textButtonOpensTheTextEditor() {
        DrawActivity d = open(DrawActivity.class);
        view(d, "text_Button").performClick();
        // Only the target class of the started intent is checked; the editor itself is never
        // created here.
        assertEquals(TextEditActivity.class.getName(),
                shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typingUpdatesThePreview() {
        TextEditActivity t = open(TextEditActivity.class);
        // The preview follows every change of the edit text, appended text included.
        t.textEditText.setText("Hello");
        assertEquals("Hello", t.previewTextView.getText().toString());
        t.textEditText.append(" you");
        assertEquals("Hello you", t.previewTextView.getText().toString());
    }

    @Test
    public void eachFontButtonSetsItsFont() {
        TextEditActivity t = open(TextEditActivity.class);
        android.graphics.Typeface[] f = {t.typeface1, t.typeface2, t.typeface3, t.typeface4, t.typeface5,
                t.typeface6, t.typeface7, t.typeface8, t.typeface9, t.typeface10, t.typeface11, t.typeface12,
                t.typeface13, t.typeface14, t.typeface15};
        // Going from 15 down to 1 makes each click switch away from the font set just before;
        // assertSame requires the exact Typeface object.
        for (int i = 15; i >= 1; i--) {
            view(t, "typeface" + i).performClick();
            assertSame("font " + i, f[i - 1], t.previewTextView.getTypeface());
        }
    }

    @Test
    public void colourPickerSetsTheColour() {
        TextEditActivity t = open(TextEditActivity.class);
        view(t, "text_color_button").performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // Top right of the square: full saturation and brightness of the hue (red).
        touch(square, MotionEvent.ACTION_UP, square.getMeasuredWidth(), 0);
        // The positive button commits the picked colour.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, DrawActivity.textColor);
        assertEquals(Color.RED, t.previewTextView.getCurrentTextColor());
        // The next visit starts from the kept colour.
        assertEquals(Color.RED, open(TextEditActivity.class).previewTextView.getCurrentTextColor());
    }

    /** Types text, picks font 5 and confirms: the rendered text goes to DrawActivity's text image. */
    static TextEditActivity addText(String text) {
        TextEditActivity t = open(TextEditActivity.class);
        t.textEditText.setText(text);
        // Font 5 is picked so callers can compare against t.typeface5.
        view(t, "typeface5").performClick();
        idle();
        view(t, "text_done_button").performClick();
        return t;
    }

    @Test
    public void doneKeepsTextAndFontAndCancelKeepsNothing() {
        open(DrawActivity.class);
        TextEditActivity t = addText("Kept");
        assertTrue(t.isFinishing());
        assertEquals("Kept", DrawActivity.textValue);
        assertSame(t.typeface5, DrawActivity.textTypeface);
        Bitmap shown = ((BitmapDrawable) DrawActivity.textImageView.getDrawable()).getBitmap();
        // The text bitmap shown on the draw screen has the size of the editor's text layout.
        assertEquals(t.textLayout.getWidth(), shown.getWidth());
        assertEquals(t.textLayout.getHeight(), shown.getHeight());
        // Reopened, the editor shows what was kept; cancel then keeps nothing of the new edit.
        TextEditActivity again = open(TextEditActivity.class);
        assertEquals("Kept", again.textEditText.getText().toString());
        assertSame(DrawActivity.textTypeface, again.previewTextView.getTypeface());
        again.textEditText.setText("Dropped");
        // Text and font are both changed before cancel, so the check covers both.
        view(again, "typeface9").performClick();
        view(again, "text_cancel_button").performClick();
        assertTrue(again.isFinishing());
        assertEquals("Kept", DrawActivity.textValue);
        assertSame(t.typeface5, DrawActivity.textTypeface);
        // The same bitmap instance shows that cancel did not render again.
        assertSame(shown, ((BitmapDrawable) DrawActivity.textImageView.getDrawable()).getBitmap());
    }

    @Test
    public void textIsMovedScaledTurnedAndDoneCapturesItThenForgetsIt() {
        DrawActivity d = open(DrawActivity.class);
        addText("HH");
        idle();
        ImageView text = DrawActivity.textImageView;
        Bitmap ink = ((BitmapDrawable) text.getDrawable()).getBitmap();
        // A pixel deep inside a stroke of the letters: it and its neighbours are opaque ink.
        int ix = -1, iy = -1;
        // The scan skips the border so x±1 and y±1 stay in range, and it stops at the first pixel
        // whose 3x3 block is all black; such a pixel stays black after scaling by 2 and turning.
        for (int y = 1; y < ink.getHeight() - 1 && ix < 0; y++)
            for (int x = 1; x < ink.getWidth() - 1 && ix < 0; x++) {
                boolean solid = true;
                for (int k = -1; k <= 1; k++)
                    for (int m = -1; m <= 1; m++)
                        solid &= ink.getPixel(x + k, y + m) == Color.BLACK;
                if (solid) { ix = x; iy = y; }
            }
        assertTrue(ix >= 0);
        ViewGroup main = d.mainLayout;
        // The text's centre in mainLayout coordinates is where the drag starts.
        float[] c = map(main, text, text.getWidth() / 2f, text.getHeight() / 2f);
        dragPinchTurn(main, c[0], c[1], -30, 20);
        assertEquals(2f, text.getScaleX(), 0.01f);
        assertEquals(90f, text.getRotation(), 0.01f);
        idle();
        view(d, "text_done_button").performClick();
        Bitmap shot = CapturedBitmapHolder.capturedBitmap;
        assertEquals(d.getResources().getDisplayMetrics().widthPixels, shot.getWidth());
        assertEquals(fittedHeight(d), shot.getHeight());
        float[] centre = map(main, text, text.getWidth() / 2f, text.getHeight() / 2f);
        // The pinch keeps the centre fixed, so it moves only by the drag of (-30,20).
        assertEquals(c[0] - 30, centre[0], 0.01f);
        assertEquals(c[1] + 20, centre[1], 0.01f);
        // +0.5 marks the pixel's centre; pixel() subtracts it again after mapping.
        assertEquals(Color.BLACK, pixel(shot, map(main, text, ix + 0.5f, iy + 0.5f)));
        // The corner lies far from the text, so it stays background.
        assertEquals(BLUE, shot.getPixel(1, 1));
        assertTrue(d.isFinishing());
        // Done forgets the text state.
        assertEquals("", DrawActivity.textValue);
        assertNull(DrawActivity.textTypeface);
    }

    @Test
    public void backLeavesWithoutSavingAndForgetsTheText() {
        Bitmap before = CapturedBitmapHolder.capturedBitmap;
        DrawActivity d = open(DrawActivity.class);
        addText("Gone");
        // Setting red here checks that back also restores the default black.
        DrawActivity.textColor = Color.RED;
        d.onBackPressed();
        assertTrue(d.isFinishing());
        // The same instance shows that back stored no new shot.
        assertSame(before, CapturedBitmapHolder.capturedBitmap);
        assertEquals("", DrawActivity.textValue);
        assertNull(DrawActivity.textTypeface);
        assertEquals(Color.BLACK, DrawActivity.textColor);
    }
}
