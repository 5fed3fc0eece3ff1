package ads;

/**
 * Splash callbacks: redirect carries the new app's package, update the store link of this app.
 */
public interface AdEventListener {
    void onRedirect(String url);
    void onUpdate(String updateUrl);
    void onAdDismissed();
    void onAdShown();
}
