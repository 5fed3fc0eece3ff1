/*
 * Reads the splash's state only when run, so a hasInternetReceiver value already set by an earlier
 * settings response decides whether the splash is blocked.
 */
package ads;

import android.app.Dialog;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Runs a second after the splash starts: offline with internet needed, it shows the retry dialog.
 */
public class RetryRunnable implements Runnable {
    public final ADS_SplashActivity activity;
    public final Dialog networkError;

    public RetryRunnable(ADS_SplashActivity activity, TextView retryButton, Dialog networkError) {
        this.activity = activity;
        this.networkError = networkError;
    }

    @Override
    public void run() {
        if (!activity.isNetworkAvailable() && activity.hasInternetReceiver) {
            // Cleared before the dialog appears, so the splash is already marked as unable to
            // proceed while the dialog is up.
            activity.canProceed = false;
            networkError.show();
        }
    }
}
