/*
 * Tests of the room list: the layout of room and native-ad rows, the timed room highlight and how
 * it stops on destroy, opening a room's guide, and native-ad containers shown or hidden by load
 * results.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.appcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ads.AdManager;
import ads.NativeAdLoadListener;
import tool.go.livevideochat.randomcall.livetalk.videochat.R;

/**
 * h2400dp makes the window tall enough that all 17 rows are laid out, which the child count and
 * card() both rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MainActivityTest {

    /**
     * Counts which native-ad callbacks came.
     */
    static class Callback implements AdManager.NativeAdCallback {
        /**
         * The counts add up across calls; one instance is reused, so later asserts expect 2.
         */
        int loaded;
        int failed;

        @Override
        public void onAdFailed() {
            failed++;
        }

        @Override
        public void onAdLoaded() {
            loaded++;
        }
    }

    /**
     * Kept so a test can destroy the activity it started.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void ids() {
        // AdManager.instance is static, so it is cleared to keep a manager from an earlier test
        // from carrying over, and the ids are set before the activity reads them.
        AdManager.instance = null;
        AdManager.admobNativeId = "test-admob-native";
        AdManager.admobInterstitialId = "test-admob-interstitial";
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs whatever setup posted to the main looper before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private CardView card(MainActivity activity, int room) {
        // Only rows laid out right now are searched, so a room that is off screen is reported as
        // missing.
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            View row = activity.recyclerView.getChildAt(i);
            TextView name = row.findViewById(R.id.txtName);
            if (name != null && name.getText().toString().equals("Room " + room)) {
                return (CardView) row;
            }
        }
        throw new AssertionError("no card for room " + room);
    }

    private int count(CardView card) {
        return Integer.parseInt(((TextView) card.findViewById(R.id.txtOnline)).getText().toString());
    }

    @Test
    public void listShowsRoomsAdsAndChangingCounts() {
        MainActivity activity = start();

        // 12 rooms plus 5 ad rows. Ads sit at positions 0, 4, 8, 12 and 16, one before every three
        // rooms and one at the end.
        assertEquals(17, activity.recyclerView.getChildCount());
        for (int position = 0; position < 17; position += 4) {
            assertEquals(R.id.cv_native_ad, activity.recyclerView.getChildAt(position).getId());
        }
        for (int room = 1; room <= 12; room++) {
            int count = count(card(activity, room));
            // Every online count must lie between 500 and 9999, both included.
            assertTrue(count >= 500 && count <= 9999);
        }
        ViewGroup top = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals("Test ad", ((TextView) top.findViewById(R.id.ad_headline)).getText().toString());
        // Starting the list has also loaded an interstitial.
        assertNotNull(AdManager.instance.interstitialAd);

        // Just past one second the pick has run. randomIndex is zero-based, so room randomIndex +
        // 1 shows #1b1b1b, and within 100 ms more it is back to #2b2b2b.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050));
        CardView picked = card(activity, MainActivity.randomIndex + 1);
        assertEquals(Color.parseColor("#1b1b1b"), picked.getCardBackgroundColor().getDefaultColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Color.parseColor("#2b2b2b"), picked.getCardBackgroundColor().getDefaultColor());

        // Once the screen is gone, the room pick no longer runs.
        controller.destroy();
        int[] changes = {0};
        // Registered after destroy, so only changes made after that point are counted.
        activity.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Twice the time before the first pick; with the pick loop stopped, no change may arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, changes[0]);
    }

    @Test
    public void pickedRoomOpensItsGuide() {
        MainActivity activity = start();
        // Room 5 is list index 4, which the click stores for the guide.
        card(activity, 5).performClick();

        assertEquals(GuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Built without the started intent, since the guide reads the static pick and still shows
        // Room 5.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals("Room 5", ((TextView) guide.findViewById(R.id.txt_room)).getText().toString());
    }

    @Test
    public void nativeAdsShowOrHideTheirContainers() {
        // With an empty native id, the top container must be gone after start.
        AdManager.admobNativeId = "";
        MainActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());

        FrameLayout medium = new FrameLayout(activity);
        Callback callback = new Callback();
        AdManager manager = AdManager.getInstance(activity);
        // Loads into a bare FrameLayout that is not on screen; the ad view becomes its first
        // child.
        manager.showNativeMedium(activity, medium, callback, "test-admob-native");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, callback.loaded);
        NativeAdView ad = (NativeAdView) medium.getChildAt(0);
        assertEquals("Open", ((TextView) ad.getCallToActionView()).getText().toString());
        assertNotNull(ad.getMediaView().getBackground());

        // The same container with an empty id: the failure hides it and raises failed to 1.
        manager.showNativeMedium(activity, medium, callback, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, callback.failed);
        assertEquals(View.GONE, medium.getVisibility());

        // Driven by hand with no real load. The asserts after each call fix the container
        // visibility and callback counts it must produce.
        NativeAdLoadListener listener = new NativeAdLoadListener(manager, medium, callback);
        listener.f();
        assertEquals(View.VISIBLE, medium.getVisibility());
        assertEquals(2, callback.loaded);
        listener.c(new k5.m_2(3, "No fill"));
        assertEquals(View.GONE, medium.getVisibility());
        assertEquals(2, callback.failed);
    }
}
