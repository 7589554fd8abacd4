/*
 * Tests the launcher screen under Robolectric against a local HTTP server that serves the
 * more-apps list and one icon. Before each test, `serve()` binds the server to a free loopback
 * port and points `AppConfig.moreAppsUrl` at it; after each test, `stop()` shuts it down. The
 * static helpers (`offline`, `waitFor`, `showsBitmap`, `nextScreen`) and `OTHER` are shared with
 * `SavedScreensTest` by static import. The tests cover request code 123 guarding the start and
 * gallery buttons, the denial dialog, store links, the online grid and the offline layout, and
 * what back does in each state.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import ad.my.network.Ads;
import ad.my.network.MoreAppsData;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Link of the other app in the served list; the grid and its click must hand it back
     * unchanged.
     */
    static final String OTHER = "market://details?id=other.app";
    /**
     * The two permissions the launcher is expected to request, in this order.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    HttpServer server;
    /**
     * Root URL of the server including its port, which is known only after binding.
     */
    String base;

    /** Serves a more-apps list on loopback: another app (its icon a 7x3 blue PNG) and this app's own entry. */
    @Before
    public void serve() throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        // Size 7x3 and solid blue let `showsBitmap` recognise this icon by width 7 and its first
        // pixel.
        Bitmap icon = Bitmap.createBitmap(7, 3, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, png);
        files.put("/icon.png", png.toByteArray());
        // Port 0 lets the system pick a free port, so parallel or repeated runs do not clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The JSON is built after `base` because the icon URLs embed the port; the app's own entry
        // is upper-cased to check that it is matched ignoring case.
        files.put("/apps.json", ("{\"Applications\":[{\"ap_link\":\"" + OTHER + "\",\"ap_icon\":\"" + base + "/icon.png\"},"
                + "{\"ap_link\":\"" + AppConfig.replacedAppLink.toUpperCase() + "\",\"ap_icon\":\"" + base + "/own.png\"}]}").getBytes("UTF-8"));
        // Serves bytes by request path; an unknown path gets 404 with length -1, which sends no
        // body.
        server.createContext("/", ex -> {
            byte[] body = files.get(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // `moreAppsUrl` is static, so each `serve()` overwrites whatever an earlier test left
        // there.
        AppConfig.moreAppsUrl = base + "/apps.json";
    }

    @After
    public void stop() { server.stop(0); }

    /**
     * With no active network info, the app's connectivity check reads as offline for the screens
     * built afterwards.
     */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each round so
     * results posted from background work are delivered. The last idle and assert fail the test if
     * the condition never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * False for a null or non-bitmap drawable; otherwise it matches the bitmap width and the
     * colour of pixel (0,0).
     */
    static boolean showsBitmap(ImageView view, int width, int color) {
        Drawable d = view.getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == width
                && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == color;
    }

    /** The class of the next started screen, skipping the system's permission request. */
    static String nextScreen(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        while (i != null && i.getComponent() == null) i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    LauncherActivity launcher() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /**
     * The first click without the permission only requests it (code 123, both storage permissions)
     * and opens no screen. A granted result alone grants nothing to the shadow application, so
     * permissions are granted before the second click.
     */
    @Test
    public void startAsksForStorageThenOpensBlendScreen() {
        LauncherActivity a = launcher();
        a.findViewById(R.id.start_imageview).performClick();
        assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        assertNull(nextScreen(a));
        // Both entries granted means no denial dialog is shown.
        a.onRequestPermissionsResult(123, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        a.findViewById(R.id.start_imageview).performClick();
        assertEquals(PhotoBlendActivity.class.getName(), nextScreen(a));
    }

    /**
     * A denied result shows the dialog without requesting again. `does_btn` closes it and requests
     * again with 123; an empty result array also counts as denied, and `later_btn` then finishes
     * the screen.
     */
    @Test
    public void deniedPermissionDialogAsksAgainOrCloses() {
        LauncherActivity a = launcher();
        a.onRequestPermissionsResult(123, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(a).getLastRequestedPermission());
        dialog.findViewById(R.id.does_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
        assertFalse(a.isFinishing());
        a.onRequestPermissionsResult(123, STORAGE, new int[0]);
        ShadowDialog.getLatestDialog().findViewById(R.id.later_btn).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * The gallery button goes through the same permission request before opening
     * `SavedImagesActivity`.
     */
    @Test
    public void myCreationsOpensGalleryBehindPermission() {
        LauncherActivity a = launcher();
        a.findViewById(R.id.mycreation_imageview1213).performClick();
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        assertNull(nextScreen(a));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        a.findViewById(R.id.mycreation_imageview1213).performClick();
        assertEquals(SavedImagesActivity.class.getName(), nextScreen(a));
    }

    /**
     * Rate opens this package's Play Store page. The more-apps button opens
     * `AppConfig.replacementAppLink`, not an entry from the served list.
     */
    @Test
    public void rateAndMoreAppsOpenStorePages() {
        LauncherActivity a = launcher();
        a.findViewById(R.id.rateme_imageview).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brarora.blendercamera.photoblender.photo.mixture", rate.getDataString());
        a.findViewById(R.id.moreapps_imageview).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(AppConfig.replacementAppLink, more.getDataString());
    }

    /** Also the replaced-link rule: the app's own entry (matched ignoring case) becomes the replacement link and icon. */
    @Test
    public void onlineGridShowsServedAppsAndOpensTheirLinks() throws Exception {
        LauncherActivity a = launcher();
        GridView grid = a.findViewById(R.id.slash_grid);
        // A count of 2 means both served entries were parsed into the adapter.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // `MoreAppsData` lists keep served order, with the app's own entry swapped for the
        // replacement link and icon.
        assertEquals(Arrays.asList(OTHER, AppConfig.replacementAppLink), MoreAppsData.appLinks);
        assertEquals(Arrays.asList(base + "/icon.png", AppConfig.replacementAppIcon), MoreAppsData.appIcons);
        // Online, the more-apps title shows and the app name is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.moreappsby123).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.appname_textview).getVisibility());
        View item = grid.getAdapter().getView(0, null, grid);
        // The item's icon loads in the background, so the test waits until the served 7-wide blue
        // PNG is shown.
        waitFor(() -> showsBitmap(item.findViewById(R.id.imageviewe), 7, Color.BLUE));
        item.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(OTHER, open.getDataString());
    }

    @Test
    public void moreAppsListFailureLeavesListsEmpty() {
        // Seeding a stale entry shows that a failed load clears the lists rather than keeping old
        // data.
        MoreAppsData.appLinks.add("stale");
        AppConfig.moreAppsUrl = base + "/missing.json";
        // Calls `loadApplications` directly on the test thread with a null constructor argument;
        // the URL answers 404.
        new LoadMoreAppsTask(null).loadApplications(new String[0]);
        assertTrue(MoreAppsData.appLinks.isEmpty() && MoreAppsData.appIcons.isEmpty());
    }

    /**
     * Offline, the app name shows, the ad view is gone and the title reads `R.string.disable`.
     */
    @Test
    public void offlineShowsAppNameAndDisabledTitle() {
        offline();
        LauncherActivity a = launcher();
        assertEquals(View.VISIBLE, a.findViewById(R.id.appname_textview).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.adView).getVisibility());
        assertEquals(a.getString(R.string.disable), ((TextView) a.findViewById(R.id.moreappsby123)).getText().toString());
    }

    /**
     * Online, back starts the `Ads` screen and finishes the launcher without asking.
     */
    @Test
    public void backOnlineOpensExitAd() {
        LauncherActivity a = launcher();
        a.onBackPressed();
        assertEquals(Ads.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Offline, back asks first: the negative button only closes the dialog, and the positive
     * button finishes the screen. Idling lets the work that the clicks post run before the checks.
     */
    @Test
    public void backOfflineAsksBeforeExit() {
        offline();
        LauncherActivity a = launcher();
        a.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
