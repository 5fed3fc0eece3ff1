/*
 * Checks MoreAppsActivity under Robolectric from start to finish. It seeds the saved more-apps
 * list from this package's JSON in the settings server's folder, builds the activity, then drives
 * it with connectivity broadcasts. With a network it expects two app tiles, and a click opens a
 * store link. With no network it expects the no-data image. The arrow must finish the activity
 * with RESULT_OK, but only after a delay.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.splashexit.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdManager;
import settings.SettingsServer;
import tool.go.livevideochat.randomcall.livetalk.videochat.R;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * The looper must be idled because the broadcast is delivered on the main thread; without
     * this, the views would still show the state from before the change.
     */
    private void connectivityChanged() {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheOtherAppsOnlineNoDataOfflineAndClosesWithOk() throws Exception {
        String shipped = new String(Files.readAllBytes(
                SettingsServer.FOLDER.resolve(context.getPackageName() + ".json")), UTF_8);
        // commit writes before it returns, so the list is saved by the time setup creates the
        // activity.
        context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putString("MORE_APP_SPLASH",
                new JSONObject(shipped).getJSONArray("MORE_APP_SPLASH").toString()).commit();
        // Resets the static instance so that an AdManager kept from an earlier test in the same
        // process is not reused.
        AdManager.instance = null;
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class,
                new Intent(context, MoreAppsActivity.class)).setup().get();

        // Robolectric's default active network is connected, so this broadcast reports that the
        // device is online.
        connectivityChanged();
        assertSame(activity.gridLayoutManager, activity.animatedRecyclerView.getLayoutManager());
        assertEquals(2, activity.animatedRecyclerView.getChildCount());
        View first = activity.animatedRecyclerView.getChildAt(0);
        assertEquals("Random Call", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Live Talk", ((TextView) activity.animatedRecyclerView.getChildAt(1)
                .findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, activity.noDataImage.getVisibility());
        first.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=tool.go.randomcall",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // With no active network, the same broadcast now reports that the device is offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        connectivityChanged();
        assertEquals(View.VISIBLE, activity.noDataImage.getVisibility());

        activity.findViewById(R.id.fl_arrow).performClick();
        assertFalse(activity.isFinishing());
        // Moving the main looper clock ahead by 2300 ms runs the delayed finish; the assertion
        // above shows that the finish does not happen at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
