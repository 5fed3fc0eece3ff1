/*
 * Full-screen list of other apps that slides its top bar, centre panel and note in on open and
 * slides them out before leaving. A new ConnectivityReceiver, given this activity, is registered
 * on each resume and unregistered on each pause. Leaving always sets RESULT_OK: either after a
 * 1200 ms exit animation triggered by back or the arrow, or at once when request 1001 returns
 * RESULT_OK.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.splashexit.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import ads.MoreAppItem;

import java.util.ArrayList;

import moreapps.MoreAppsAdapter;

import network.ConnectivityReceiver;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;

public class MoreAppsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int moreAppsFlag = 0;
    public ConnectivityReceiver connectivityReceiver;
    public ArrayList<MoreAppItem> appList;
    public MoreAppsAdapter appListAdapter;
    public GridLayoutManager gridLayoutManager;
    public FrameLayout arrowFrame;
    public ImageView noDataImage;
    public LinearLayout topView;
    public RelativeLayout centerLayout;
    public AnimatedRecyclerView animatedRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_activity_moreapps);
        noDataImage = findViewById(R.id.iv_nodata);
        topView = findViewById(R.id.fl_topview);
        arrowFrame = findViewById(R.id.fl_arrow);
        centerLayout = findViewById(R.id.rl_center);
        topView.setOnClickListener(this);
        arrowFrame.setOnClickListener(this);
        centerLayout.setOnClickListener(this);
        animatedRecyclerView = findViewById(R.id.rvAppList);
        // Runs 10 ms after onCreate. Each slide lasts 1200 ms and plays once, because repeat(0)
        // adds no repeats.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                YoYo.with(Techniques.SlideInDown).duration(1200L).repeat(0).playOn(findViewById(R.id.fl_topview));
                YoYo.with(Techniques.SlideInRight).duration(1200L).repeat(0).playOn(findViewById(R.id.rl_center));
                YoYo.with(Techniques.SlideInUp).duration(1200L).repeat(0).playOn(findViewById(R.id.tv_note));
            }
        }, 10L);
        // 3 columns, vertical, not reversed. ConnectivityReceiver attaches it to
        // animatedRecyclerView.
        gridLayoutManager = new GridLayoutManager(MoreAppsActivity.this, 3, GridLayoutManager.VERTICAL, false);
        // At 2200 ms the 10 ms delay plus the 1200 ms slide-ins have finished, so the arrow
        // bounces only after them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                arrowFrame.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.skip_skip_bounce));
            }
        }, 2200L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result up and closes this screen straight away, skipping the exit animation.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // The slide-outs below start now and last 1200 ms; this step waits the same 1200 ms, so
        // the views are gone before the activity goes back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                // Going through the dispatcher instead of this override means the exit animation
                // is not started a second time.
                getOnBackPressedDispatcher().onBackPressed();
                // Zero animations replace the default transition, since the slide-outs have
                // already played.
                overridePendingTransition(0, 0);
            }
        }, 1200L);
        YoYo.with(Techniques.SlideOutUp).duration(1200L).repeat(0).playOn(findViewById(R.id.fl_topview));
        YoYo.with(Techniques.SlideOutRight).duration(1200L).repeat(0).playOn(findViewById(R.id.rl_center));
        YoYo.with(Techniques.SlideOutDown).duration(1200L).repeat(0).playOn(findViewById(R.id.tv_note));
    }

    @Override
    public void onClick(View v) {
        // Only fl_arrow does anything; clicks on fl_topview and rl_center, also routed here, fall
        // through with no effect.
        switch (v.getId()) {
            case R.id.fl_arrow:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: each resume registers a fresh receiver and each pause unregisters
        // it, so exactly one is registered while the screen is in front.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        connectivityReceiver = new ConnectivityReceiver(this);
        // CONNECTIVITY_ACTION broadcasts reach the receiver only between onResume and onPause.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
