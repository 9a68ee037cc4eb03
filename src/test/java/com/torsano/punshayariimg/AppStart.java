/*
 * Steps through up to five screens, starting from the launch intent the package manager gives for
 * the app's own package. Each screen's activity is created and resumed with that intent and then
 * given ten simulated seconds of looper time. Its view tree is printed and its decor view is drawn
 * to a PNG file. The next screen is the activity this one started, and the loop ends when none was
 * started.
 */
package com.torsano.punshayariimg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): launches the launcher activity as Android would, lets its
 * delays run, follows each screen it opens, prints what each shows and writes it as a PNG under
 * target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // This is null when the package declares no launcher activity, and then the loop body
        // never runs.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.torsano.punshayariimg");
        // The cap of five ends a chain of screens that keep starting further screens.
        for (int screen = 0; next != null && screen < 5; screen++) {
            // The intent's component names the activity class, and passing the intent itself lets
            // the activity read its extras as on a real start.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The host's part: time passes, so posted steps and loads run.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(root, "");
            // createBitmap rejects a zero width or height, so the decor view must have been laid
            // out with a real size by now.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The screen index at the front keeps the files in visit order, for example
            // 0-SomeActivity.png.
            File png = new File("target/start/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + png);
            // This is null when the screen started no activity, which ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        // Only ids whose top byte is 0x7f, Android's package id for an app's own resources, are
        // looked up by name. Framework ids and generated ids get an empty name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        CharSequence words = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        String text = words != null ? " \"" + words + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible";
        // A view with neither an app id nor text is not printed, but its children are still
        // visited with deeper indentation.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + shown);
        }
        // Children of a hidden or gone group are not printed.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
