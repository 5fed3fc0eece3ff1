/*
 * Handles taps on the retry control of the splash's network dialog, checking the connection at the
 * moment of each tap rather than when the listener is made.
 */
package ads;

import android.view.View;
import android.widget.Toast;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * The retry button: online, onAdShown runs the splash again; offline, a toast asks for internet.
 */
public class RetryClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;
    public final AdEventListener listener;

    public RetryClickListener(ADS_SplashActivity activity, AdEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Checked on every tap, so a user who reconnects while the dialog is still up gets through
        // on the next tap.
        if (activity.isNetworkAvailable()) {
            listener.onAdShown();
        } else {
            Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
