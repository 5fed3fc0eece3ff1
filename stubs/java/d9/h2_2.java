package d9;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK, which no registry serves: its init builder. b() only
 * logs the settings, as no push service is reached here.
 */
public class h2_2 {

    public static g_2 G(Context context) {
        return new g_2();
    }

    /**
     * Handles an opened notification.
     */
    public interface l_2 {
    }

    /**
     * How a notification shows while the app is in front.
     */
    public enum n_2 {
        Notification
    }

    public static class g_2 {
        public l_2 openedHandler;
        public n_2 inFocusDisplaying;
        public boolean unsubscribeWhenNotificationsDisabled;

        public void a(n_2 displayOption) {
            inFocusDisplaying = displayOption;
        }

        public void c(l_2 handler) {
            openedHandler = handler;
        }

        public void d(boolean unsubscribe) {
            unsubscribeWhenNotificationsDisabled = unsubscribe;
        }

        public void b() {
            Log.i("Push", "initialised: " + inFocusDisplaying + ", unsubscribe when disabled: "
                    + unsubscribeWhenNotificationsDisabled);
        }
    }
}
