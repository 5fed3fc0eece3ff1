/*
 * Shows a list of rooms through RoomAdapter with a small native ad above it. Once a second it
 * picks a new randomIndex and asks the adapter to redraw. onCreate also fills twelve public static
 * counts, so their values outlive a single activity instance. onResume requests an interstitial
 * every time the screen returns. The repeating handler task keeps running until onDestroy removes
 * it.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.appcontent;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import app.room.RoomAdapter;

import java.util.Random;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the current pick in 0..11, rewritten by the repeating task in onCreate.
     */
    public static int randomIndex = 0;
    public static int countOne = 0;
    public static int countTwo = 0;
    public static int countThree = 0;
    public static int countFour = 0;
    public static int countFive = 0;
    public static int countSix = 0;
    public static int countSeven = 0;
    public static int countEight = 0;
    public static int countNine = 0;
    public static int countTen = 0;
    public static int countEleven = 0;
    public static int countTwelve = 0;
    public static int pickedRoom = 0;

    public RecyclerView recyclerView;
    public RoomAdapter adapter;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up ids in this layout.
        setContentView(R.layout.activity_main);

        // Both callbacks are empty, so the native ad loading or failing changes nothing on this
        // screen.
        AdManager.getInstance(this).showNativeSmall(this, findViewById(R.id.native_ad_container), new AdManager.NativeAdCallback() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }
        }, AdManager.admobNativeId);

        recyclerView = findViewById(R.id.recyclerView);
        // RoomSelectListener gives the adapter a reference back to this activity.
        adapter = new RoomAdapter(MainActivity.this, new RoomSelectListener(this));
        recyclerView.setAdapter(adapter);

        // Get random index value at regular intervals of 1 second
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // nextInt(12) gives 0..11. The index is stored before
                // adapter.notifyDataSetChanged() is called, so that call sees the new value.
                randomIndex = new Random().nextInt(12);
                adapter.notifyDataSetChanged();
                // Reposts itself, so this repeats every 1000 ms until onDestroy removes it.
                handler.postDelayed(this, 1000);
            }
        }, 1000);

        // Random online counts between 500 and 9999
        countOne = new Random().nextInt(9500) + 500;
        // nextInt(9500) returns 0..9499, so each count falls in 500..9999, e.g. 0 gives 500 and
        // 9499 gives 9999.
        countTwo = new Random().nextInt(9500) + 500;
        countThree = new Random().nextInt(9500) + 500;
        countFour = new Random().nextInt(9500) + 500;
        countFive = new Random().nextInt(9500) + 500;
        countSix = new Random().nextInt(9500) + 500;
        countSeven = new Random().nextInt(9500) + 500;
        countEight = new Random().nextInt(9500) + 500;
        countNine = new Random().nextInt(9500) + 500;
        countTen = new Random().nextInt(9500) + 500;
        countEleven = new Random().nextInt(9500) + 500;
        countTwelve = new Random().nextInt(9500) + 500;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so an interstitial load is requested each time
        // the screen comes back; its callbacks are empty.
        AdManager.getInstance(this).loadInterstitial(this, new AdManager.InterstitialCallback() {
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdFailed() {

            }
        }, AdManager.admobInterstitialId);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message on this handler, which ends the
        // one-second loop before the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The adapter's listener: RoomClickListener reaches this screen through activity.
     */
    public static class RoomSelectListener implements RoomAdapter.RoomListener {
        public final MainActivity activity;

        public RoomSelectListener(MainActivity activity) {
            this.activity = activity;
        }
    }
}
