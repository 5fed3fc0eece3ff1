package app.room;

import android.content.Intent;

import ads.AdManager;

import tool.go.livevideochat.randomcall.livetalk.videochat.appcontent.GuideActivity;
import tool.go.livevideochat.randomcall.livetalk.videochat.appcontent.MainActivity;

/**
 * Called by AdManager when the interstitial starts. Records the picked room index (0–11) in
 * pickedRoom, then opens GuideActivity.
 */
public class GuideStarter implements AdManager.ShowCallback {
    public final MainActivity.RoomSelectListener owner;
    public final int index;

    public GuideStarter(MainActivity.RoomSelectListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAdStart() {
        MainActivity.pickedRoom = this.index;
        this.owner.activity.startActivity(new Intent(this.owner.activity, GuideActivity.class));
    }
}
