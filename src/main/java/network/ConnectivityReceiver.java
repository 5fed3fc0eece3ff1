/*
 * Rebuilds MoreAppsActivity's grid by writing directly into that activity's public fields. Each
 * broadcast creates a new adapter from a fresh getMoreApps list.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ads.AdManager;

import d9.z3_2;

import moreapps.MoreAppsAdapter;

import tool.go.livevideochat.randomcall.livetalk.videochat.splashexit.activity.MoreAppsActivity;

/**
 * On each connectivity broadcast: online, fills the more-apps grid from the stored MORE_APP_SPLASH;
 * offline or with no other app, shows the no-data image.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final MoreAppsActivity activity;

    public ConnectivityReceiver(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When z3_2.a returns false, only the no-data image is shown. The list and any adapter
        // already set stay as they were.
        if (!z3_2.a(context)) {
            activity.noDataImage.setVisibility(View.VISIBLE);
            return;
        }
        activity.appList = AdManager.getInstance(activity).getMoreApps();
        activity.appListAdapter = new MoreAppsAdapter(activity, activity.appList);
        activity.animatedRecyclerView.setLayoutManager(activity.gridLayoutManager);
        activity.animatedRecyclerView.setAdapter(activity.appListAdapter);
        // An empty list shows the image in place of the grid. A list with items hides it, undoing
        // an earlier early return.
        activity.noDataImage.setVisibility(activity.appList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
