package ads;

/**
 * Lifecycle callbacks for a single ad; ready and error carry a text message.
 */
public interface AdEventListener {
    void onAdReady(String message);
    void onAdError(String error);
    void onAdDismissed();
    void onAdShown();
}
