/*
 * The URL is fixed when the listener is made and opened with ACTION_VIEW; startActivity throws
 * ActivityNotFoundException if no installed app handles it.
 */
package update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the update link it was given.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;

    public UpdateClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
