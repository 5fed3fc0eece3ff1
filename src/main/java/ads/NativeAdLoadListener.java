/*
 * Reports a native ad load outcome to a NativeAdCallback: failure logs the error text, hides the
 * container with GONE and calls onAdFailed; success makes the container VISIBLE and calls
 * onAdLoaded, matching the inline listeners in AdManager.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdLoadListener extends k5.c_2 {

    public final ViewGroup container;
    public final AdManager.NativeAdCallback listener;

    public NativeAdLoadListener(AdManager nativeManager, ViewGroup container, AdManager.NativeAdCallback listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void c(k5.m_2 adError) {
        Log.e("dsity_admob_native_e", "onAdFailedToLoad: " + adError.b);
        container.setVisibility(View.GONE);
        listener.onAdFailed();
    }

    @Override
    public void f() {
        Log.e("dsity_admob_native_e", "onAdLoaded: ");
        container.setVisibility(View.VISIBLE);
        listener.onAdLoaded();
    }
}
