package p6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the native ad loader. W loads on the main thread: a non-empty ad unit id delivers a native ad
 * to the native listener, then tells the ad listener it loaded; an empty one tells it of the failure.
 */
public class x1_2 {
    public final y1_2 builder;

    public x1_2(y1_2 builder) {
        this.builder = builder;
    }

    public void W(j1_2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = builder.adUnitId;
            if (id == null || id.isEmpty()) {
                if (builder.adListener != null) {
                    builder.adListener.a.c(k5.m_2.noFill());
                }
                return;
            }
            if (builder.nativeListener != null) {
                builder.nativeListener.a.a(new gg(id));
            }
            if (builder.adListener != null) {
                builder.adListener.a.f();
            }
        });
    }
}
