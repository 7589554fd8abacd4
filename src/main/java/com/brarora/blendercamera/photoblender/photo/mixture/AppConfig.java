package com.brarora.blendercamera.photoblender.photo.mixture;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Values shared by all screens: names of the app's files and folders, font assets, the display
 * size measured by LauncherActivity, and the more-apps settings.
 */
public class AppConfig {
    /** Set by LauncherActivity from R.string.app_name; also the name of the folder saved pictures go to. */
    public static String appName = "Photo Blender";
    /**
     * Defaults until LauncherActivity measures the display; anything read earlier gets 480x800 at
     * density 1.
     */
    public static int screenWidth = 480, screenHeight = 800;
    public static float density = 1f;
    /** 1 when a saved picture is opened from the gallery (watermark removal hidden), 0 after a fresh save. */
    public static int hideWatermarkFlag = 0;
    public static String fontPath = "font_type_face1.ttf";
    public static String labelFontPath = "font_type_face2.ttf";
    public static String captureFileName = "blend_capture.jpg";
    public static String tempImageName = "blend_temp.jpg";
    /**
     * Built once, when the class loads, as the string form of a file URI under the external
     * storage root.
     */
    public static String tempImageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "blend_temp_uri.jpg")).toString();
    /** The more-apps list; a setting (system property "moreAppsUrl") that points at this machine. */
    public static String moreAppsUrl = System.getProperty("moreAppsUrl", "http://127.0.0.1:8080/more_apps.json");
    /** The app's own entry in the more-apps list, shown as the replacement link and icon instead. */
    public static String replacedAppLink = "market://details?id=com.brarora.blendercamera.photoblender.photo.mixture";
    public static String replacementAppLink = "market://search?q=pub:brarora";
    public static String replacementAppIcon = "drawable://" + R.drawable.ic_stub;

    /** True when a network connection is up; ads and the more-apps list load only then. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, and that counts as unavailable.
        return info != null && info.isConnected();
    }
}
