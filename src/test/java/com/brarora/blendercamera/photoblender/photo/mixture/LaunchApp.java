/*
 * Resolves the app's launcher activity from the package manager, starts it through Robolectric,
 * and walks its view tree into a text listing. `start()` calls `launch()` first, because `print()`
 * reads the decor view of the activity that `launch()` returns.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host, Robolectric: the manifest's application class, then its launcher
 * activity, and a print of what that screen shows. Not part of the test suite; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /**
     * Finds the launcher activity by resolving a MAIN/LAUNCHER intent limited to the app's own
     * package, so the class comes from the manifest and is not named here.
     */
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // If no activity resolves, `launcher` is null and this line throws; `asSubclass` throws if
        // the resolved class is not an `Activity`.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // `setup()` drives create, start, resume and visible, so the view tree exists before it is
        // printed.
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /**
     * Depth-first, pre-order walk; the early return means a hidden view also hides its whole
     * subtree.
     */
    static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // A `TextView` with text is listed by its text, labelled as a button when clickable; any
        // other view with a click listener is listed by its resource entry name, which is empty
        // when it has no id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view.isClickable() ? "[button] " : "[text] ").append(((TextView) view).getText()).append('\n');
        } else if (view.hasOnClickListeners()) {
            out.append("[button] ").append(id).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        StringBuilder out = new StringBuilder(RuntimeEnvironment.getApplication().getClass().getSimpleName())
                .append(" started ").append(activity.getClass().getSimpleName()).append(":\n");
        // Starting at the decor view takes in the window's own views as well as the content
        // layout.
        print(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }
}
