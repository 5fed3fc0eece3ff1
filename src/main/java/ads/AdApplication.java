package ads;

/**
 * instance is null until onCreate has run.
 */
public class AdApplication extends b1.b_2 {
    public static AdApplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
