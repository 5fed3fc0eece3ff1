/*
 * Runs AdApplication's setup, then configures an h2_2 builder and finishes it with b() before any
 * activity starts.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.splashexit;

import ads.AdApplication;

import d9.h2_2;

public class MyApplication extends AdApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        //Notification
        final h2_2.g_2 builder = h2_2.G(this);
        builder.c(new h2_2.l_2() {

        });
        builder.a(h2_2.n_2.Notification);
        builder.d(true);
        builder.b();
    }
}
