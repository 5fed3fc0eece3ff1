/*
 * Tests the first splash against a local settings server started per test. It covers the normal
 * path to the room list, the redirect and update dialogs, the offline retry path, a failed
 * request, and moving on only once when the open-app ad is set up.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.splashexit.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ads.AdApplication;
import ads.AdManager;
import settings.SettingsServer;
import tool.go.livevideochat.randomcall.livetalk.videochat.R;
import tool.go.livevideochat.randomcall.livetalk.videochat.appcontent.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstSplashActivityTest {
    /**
     * Preferences read through this application are the same ones the app under test writes.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Prefix of every store link the splash builds, followed by a package name.
     */
    private final String store = "https://play.google.com/store/apps/details?id=";
    /**
     * Set by serve and stopped after each test; serverDown leaves it null, so stop has nothing to
     * do.
     */
    private SettingsServer server;

    @Before
    public void reset() {
        // AdManager is a static singleton; clearing it makes each splash start from its own
        // response.
        AdManager.instance = null;
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Serves the shipped settings with the given APP_SETTINGS changes (key, value, ...).
     */
    private void serve(Object... changes) throws Exception {
        // The shipped file is named after the package. Changes go into a copy in a temp folder, so
        // the shipped file is never touched.
        Path shipped = SettingsServer.FOLDER.resolve(context.getPackageName() + ".json");
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(shipped), UTF_8));
        // Arguments come in pairs, so an odd count throws ArrayIndexOutOfBoundsException. Values
        // keep their type, so 1 is stored as a number and "2" as a string.
        for (int i = 0; i < changes.length; i += 2) {
            settings.getJSONObject("APP_SETTINGS").put((String) changes[i], changes[i + 1]);
        }
        Path folder = Files.createTempDirectory("settings");
        Files.write(folder.resolve(context.getPackageName() + ".json"), settings.toString().getBytes(UTF_8));
        server = new SettingsServer(folder, 0);
        // Must be set before the splash is built, because each test builds its splash after
        // calling serve.
        System.setProperty("ads.settings.url", server.url());
    }

    /**
     * Points the app at a port where nothing answers.
     */
    private void serverDown() throws Exception {
        serve();
        server.stop();
        server = null;
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that is already true costs nothing. Otherwise
        // each pass runs 20 ms of looper time and sleeps 20 ms, for up to 10 s, since network
        // replies arrive on other threads.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda. Each call removes an intent from the
        // queue, so a later call sees only newer starts.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private Dialog shownDialog() throws InterruptedException {
        // Waits until the newest dialog exists and is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void setOnline(boolean online) {
        // A null active network means no connection; the connected wifi network means one.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void startStoresTheSettingsAndGoesOnToTheRoomList() throws Exception {
        // AdApplication must hold this same application, the one whose preferences the test reads.
        assertSame(context, AdApplication.instance);
        serve();
        Activity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        Intent next = started(splash);

        assertEquals(SecondSplashActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences app = prefs(context.getPackageName());
        // These values come from the shipped settings: the stored response, the open-app id,
        // need_internet true, and three more-app entries.
        assertTrue(new JSONObject(app.getString("response", "")).has("PLACEMENT"));
        assertEquals("false", app.getString("firsttime", ""));
        assertEquals("test-admob-open", app.getString("AppOpenID", ""));
        assertTrue(prefs("ad_pref").getBoolean("need_internet", false));
        assertEquals(3, new JSONArray(prefs("ad_pref").getString("MORE_APP_SPLASH", "")).length());
        assertEquals("test-admob-open", AdManager.admobOpenId);
        assertEquals("test-admob-native", AdManager.admobNativeId);

        // SecondSplashActivity is built from the intent the first splash started.
        Activity second = Robolectric.buildActivity(SecondSplashActivity.class, next).setup().get();
        second.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), started(second).getComponent().getClassName());
    }

    @Test
    public void redirectShowsTheInstallDialogForTheNewApp() throws Exception {
        // Only the redirect is switched on; its dialog reuses the R.id.update button.
        serve("app_redirectOtherAppStatus", 1, "app_newPackageName", "tool.go.newapp");
        Activity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        TextView install = shownDialog().findViewById(R.id.update);

        assertEquals("Install Now", install.getText().toString());
        install.performClick();
        Intent next = started(splash);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(store + "tool.go.newapp", next.getDataString());
    }

    @Test
    public void onlyANewerVersionAsksForAnUpdate() throws Exception {
        // versionCode "2" is newer than the installed build, so the update dialog shows. In the
        // second half "1" is not newer, so the splash moves on, which means the installed version
        // is 1.
        serve("app_updateAppDialogStatus", 1, "app_versionCode", "2");
        Activity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        TextView update = shownDialog().findViewById(R.id.update);

        assertEquals("Update Now", update.getText().toString());
        update.performClick();
        assertEquals(store + context.getPackageName(), started(splash).getDataString());

        // @Before and @After run once per test, so the first server is stopped and the singleton
        // cleared by hand before the second splash.
        stop();
        AdManager.instance = null;
        serve("app_updateAppDialogStatus", 1, "app_versionCode", "1");
        splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        assertEquals(SecondSplashActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void offlineWithInternetNeededOffersRetry() throws Exception {
        // Stored before the splash is built, so the internet-needed flag is already on; with the
        // server down, no response can change it.
        prefs("ad_pref").edit().putBoolean("need_internet", true).commit();
        serverDown();
        setOnline(false);
        FirstSplashActivity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        // The dialog comes from the failed request. The one-second wait then lets the delayed
        // check run as well, which clears canProceed.
        TextView retry = shownDialog().findViewById(R.id.retry_buttton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(splash.canProceed);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Still offline, so the tap gives only the toast and starts no activity.
        retry.performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once online, the retry restarts FirstSplashActivity and finishes this one.
        setOnline(true);
        retry.performClick();
        assertEquals(FirstSplashActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedRequestGoesOnWhenInternetIsNotNeeded() throws Exception {
        // Fresh preferences hold no need_internet, so the failed request leads straight to
        // SecondSplashActivity.
        serverDown();
        Activity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
        assertEquals(SecondSplashActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void openAppAdLeadsOnOnce() throws Exception {
        // Open-app status and id are stored before start; a single move to SecondSplashActivity is
        // expected.
        prefs(context.getPackageName()).edit().putBoolean("app_AppOpenAdStatus", true)
                .putString("AppOpenID", "test-admob-open").commit();
        serve();
        Activity splash = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();

        assertEquals(SecondSplashActivity.class.getName(), started(splash).getComponent().getClassName());
        // Waits until the settings response is stored, then drains the looper; no second start may
        // follow once the response is handled.
        await(() -> !prefs(context.getPackageName()).getString("response", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
