package p6;

import android.os.RemoteException;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: a loader builder, which holds the ad unit id and the listeners; this plain one has no ad unit
 * id, so what it builds fails to load.
 */
public class y1_2 {
    public String adUnitId = "";
    public hg nativeListener;
    public i5_2 options;
    public qs2 adListener;

    public void m3(hg listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void T3(i5_2 options) throws RemoteException {
        this.options = options;
    }

    public void O1(qs2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public x1_2 b() throws RemoteException {
        return new x1_2(this);
    }
}
