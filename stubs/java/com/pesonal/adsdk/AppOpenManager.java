package com.pesonal.adsdk;

/**
 * Stand-in for the ad SDK's open-app ad manager, which no registry serves: it keeps the loaded ad d
 * and the time c it loaded at.
 */
public class AppOpenManager {
    public long c;
    public m5.a_2 d;

    /**
     * Told whether the open-app ad loaded (a) or failed, with the error text (b).
     */
    public interface c_2 {
        void a();

        void b(String error);
    }
}
