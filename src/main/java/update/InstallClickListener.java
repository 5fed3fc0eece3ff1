/*
 * Reads AdManager.newPackageName at tap time, not at construction, so it uses whatever the latest
 * settings response set. Example: tool.go.newapp opens that package's store page.
 */
package update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.AdManager;

/**
 * Opens the store page of the app that the settings redirect to.
 */
public class InstallClickListener implements View.OnClickListener {
    public final Activity activity;

    public InstallClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + AdManager.newPackageName)));
    }
}
