/*
 * Stores the running application object in the static instance once onCreate runs.
 */
package ads;

import androidx.multidex.MultiDexApplication;

public class AdApplication extends MultiDexApplication {
    public static AdApplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
