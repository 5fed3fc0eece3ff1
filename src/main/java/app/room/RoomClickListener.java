/*
 * Handles a tap on a room card. It converts RoomAdapter's 1-based position to a 0-based room index
 * and asks AdManager to show an interstitial, passing a GuideStarter that carries the index and
 * the owning listener.
 */
package app.room;

import android.view.View;

import ads.AdManager;

import tool.go.livevideochat.randomcall.livetalk.videochat.appcontent.MainActivity;

public class RoomClickListener implements View.OnClickListener {
    public final RoomAdapter adapter;
    public final int position;

    public RoomClickListener(RoomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int idx = this.position - 1;
        MainActivity.RoomSelectListener owner = (MainActivity.RoomSelectListener) this.adapter.listener;
        AdManager.getInstance(owner.activity)
                .showInterstitial(owner.activity, new GuideStarter(owner, idx));
    }
}
