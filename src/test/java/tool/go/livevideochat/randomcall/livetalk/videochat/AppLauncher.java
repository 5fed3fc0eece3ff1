/*
 * Walks the app's screens by following each intent that an activity starts. Every activity is
 * built with the intent that started it, and the main looper is advanced by hand, so timed tasks
 * and network replies run much as on a device.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import settings.SettingsServer;

/**
 * Starts the app as a user does, from its launcher activity, with the settings server stand-in on
 * this machine. As the host, it starts each activity that the app asks for, prints what each
 * screen shows, and saves the last one as target/screen.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        SettingsServer server = new SettingsServer(SettingsServer.FOLDER, 0);
        // Set before any activity is built, so code that reads ads.settings.url during start-up
        // sees this server.
        System.setProperty("ads.settings.url", server.url());
        System.out.println("Settings server stand-in on " + server.url());
        Context context = RuntimeEnvironment.getApplication();
        // The same intent a home screen would use; its component names the first activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        View screen = null;
        // The loop ends when nothing new was started, or when the intent has no component, such as
        // a view intent for a store page.
        while (intent != null && intent.getComponent() != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Cleared so the poll starts empty; if the screen starts nothing before the limit, the
            // loop ends.
            intent = null;
            // Polls for up to 5 s of real time. Each pass runs 100 ms of main-looper tasks and
            // then sleeps 50 ms, so background network threads can deliver their results.
            for (long end = System.currentTimeMillis() + 5000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                // getNextStartedActivity removes the intent from the queue, so each start is
                // handled once.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            screen = activity.getWindow().getDecorView();
            print(screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The owner check keeps a dialog from an earlier screen from being printed again.
            if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                System.out.println("-- dialog");
                screen = dialog.getWindow().getDecorView();
                print(screen);
            }
            if (intent != null && intent.getComponent() == null) {
                System.out.println("-> " + intent.getAction() + " " + intent.getData());
            }
        }
        // After the loop, screen holds the last decor view printed, either the activity's or its
        // dialog's.
        server.stop();
        // createBitmap throws unless width and height are above zero; NATIVE graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream does not create it.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
