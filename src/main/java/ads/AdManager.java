/*
 * Turns a cached JSON response into app settings and ad ids, and uses those ids to load and show
 * ads. The constructor, which getInstance runs only once, copies APP_SETTINGS into static fields
 * and back into the package-named preference file, writes non-empty placement ids to an "ads"
 * file, then rereads the ids from it. loadInterstitial keeps its result in interstitialAd for
 * showInterstitial. The two native methods each build a loader, inflate a layout and swap it into
 * a container, and getMoreApps lists other apps from an "ad_pref" file. currentActivity is static
 * and replaced on each getInstance call.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import k5.s_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p6.dd;
import p6.gg;
import p6.hg;
import p6.i1_2;
import p6.i5_2;
import p6.j1_2;
import p6.qs2;
import p6.qt2;
import p6.vt2;
import p6.x1_2;
import p6.xs2;
import p6.y1_2;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;

public class AdManager {
    public static AdManager instance;
    /**
     * Set by loadInterstitial's listener: the loaded ad on success, null on failure.
     * showInterstitial shows it only when it is not null.
     */
    public t5.a_2 interstitialAd = null;
    /**
     * Static and reassigned by each construction; it is the preference file named after the
     * package, holding the cached "response", the copied app_ settings and AppOpenID.
     */
    public static SharedPreferences prefs;
    public static String accountLink = "";
    public static String privacyPolicyLink = "";
    public static int needInternet = 0;
    public static int updateAppDialogStatus = 0;
    public static String versionCode = "";
    public static int redirectOtherAppStatus = 0;
    public static String newPackageName = "";
    /**
     * Starts at 1 and keeps it only while no APP_SETTINGS object has been parsed; once one parses,
     * a missing app_adShowStatus reads as 0.
     */
    public static int adShowStatus = 1;
    public static int howShowAd = 0;
    public static String adPlatformSequence = "";
    public static String alternateAdShow = "";
    public static int mainClickCount = 0;
    public static int innerClickCount = 0;
    public static int adMobShowStatus = 0;
    public static String admobAppId = "";
    public static String admobInterstitialId = "";
    public static String admobNativeId = "";
    public static String admobNativeBannerId = "";
    public static String admobOpenId = "";
    public static int fbShowStatus = 0;
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";
    public static String fbNativeBannerId = "";
    public static String fbBannerId = "";
    /**
     * Points to the "ads" preference file once parsing reaches the placement ids; stays null if
     * the constructor stops earlier.
     */
    public SharedPreferences adPrefs;
    /**
     * Replaced on every loadInterstitial call. The load listener reads this field when it fires,
     * so if two loads overlap both results go to the newer callback.
     */
    public InterstitialCallback interstitialCallback;
    public ShowCallback showCallback;
    /**
     * Static and overwritten by getInstance and the constructor; the "ads" file and getMoreApps's
     * "ad_pref" file are opened through it.
     */
    public static Activity currentActivity;

    /**
     * onAdLoaded runs after interstitialAd is set and onAdFailed after it is cleared, so either
     * callback can read the field.
     */
    public interface InterstitialCallback {
        void onAdFailed();
        void onAdLoaded();
    }

    /**
     * Called by the load listeners after the container's visibility is set: GONE before
     * onAdFailed, VISIBLE before onAdLoaded.
     */
    public interface NativeAdCallback {
        void onAdFailed();
        void onAdLoaded();
    }

    /**
     * onAdStart runs before the interstitial is shown and also when none is loaded.
     */
    public interface ShowCallback {
        void onAdStart();
    }

    /**
     * Updates currentActivity on every call, even when the instance exists; the constructor, and
     * so all response parsing, runs only on the first call, so a response cached afterwards is not
     * parsed by later calls.
     */
    public static AdManager getInstance(Activity activity) {
        currentActivity = activity;
        if (instance == null) {
            instance = new AdManager(activity);
        }
        return instance;
    }

    /**
     * Parsing runs in stages, APP_SETTINGS, then Admob, then Facebookaudiencenetwork; an exception
     * at any stage is caught at the end, so fields assigned before it keep their new values and
     * the rest keep their old ones.
     */
    public AdManager(Activity activity) {
        currentActivity = activity;
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        String responseStr = prefs.getString("response", "");
        // With no cached response every static keeps its current value, which on first
        // construction is its declared default, and adPrefs stays null.
        if (responseStr.isEmpty()) return;

        try {
            JSONObject response = new JSONObject(responseStr);
            // getJSONObject throws when APP_SETTINGS is missing or not an object, which skips all
            // parsing below.
            JSONObject appSettings = response.getJSONObject("APP_SETTINGS");
            // The helpers turn a missing or unreadable key into "" or 0, so one absent setting
            // doesn't stop the rest.
            accountLink = getStringValue(appSettings, "app_accountLink");
            privacyPolicyLink = getStringValue(appSettings, "app_privacyPolicyLink");
            needInternet = getIntValue(appSettings, "app_needInternet");
            updateAppDialogStatus = getIntValue(appSettings, "app_updateAppDialogStatus");
            versionCode = getStringValue(appSettings, "app_versionCode");
            redirectOtherAppStatus = getIntValue(appSettings, "app_redirectOtherAppStatus");
            newPackageName = getStringValue(appSettings, "app_newPackageName");

            getIntValue(appSettings, "app_dialogBeforeAdShow");

            adShowStatus = getIntValue(appSettings, "app_adShowStatus");
            howShowAd = getIntValue(appSettings, "app_howShowAd");
            adPlatformSequence = getStringValue(appSettings, "app_adPlatformSequence");
            alternateAdShow = getStringValue(appSettings, "app_alernateAdShow");
            mainClickCount = getIntValue(appSettings, "app_mainClickCntSwAd");
            innerClickCount = getIntValue(appSettings, "app_innerClickCntSwAd");
            // Unlike getIntValue, getInt throws when the key is missing or not numeric. That skips
            // the commit below and all placement parsing.
            // Only 1 counts as enabled; 0, 2 or any other value disables it.
            boolean appOpenAdEnabled = appSettings.getInt("app_AppOpenAdStatus") == 1;
            // Copies the settings into the package file under their JSON key names; commit writes
            // synchronously before parsing continues.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_accountLink",accountLink);
            editor.putString("app_privacyPolicyLink",privacyPolicyLink);
            editor.putInt("app_needInternet",needInternet);
            editor.putInt("app_updateAppDialogStatus",updateAppDialogStatus);
            editor.putString("app_versionCode",versionCode);
            editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
            editor.putString("app_newPackageName",newPackageName);
            editor.putInt("app_adShowStatus",adShowStatus);
            editor.putInt("app_howShowAd",howShowAd);
            editor.putString("app_adPlatformSequence",adPlatformSequence);
            editor.putString("app_alernateAdShow",alternateAdShow);
            editor.putInt("app_mainClickCntSwAd",mainClickCount);
            editor.putInt("app_innerClickCntSwAd",innerClickCount);
            editor.putBoolean("app_AppOpenAdStatus",appOpenAdEnabled);
            editor.commit();

            // PLACEMENT, Admob and Facebookaudiencenetwork must all exist. If Admob parses but
            // Facebookaudiencenetwork is missing, the Admob fields and AppOpenID are already set,
            // but nothing is written to the "ads" file.
            JSONObject placement = response.getJSONObject("PLACEMENT");

            JSONObject admob = placement.getJSONObject("Admob");
            adMobShowStatus = getIntValue(admob, "ad_showAdStatus");
            admobAppId = getStringValue(admob, "AppID");
            admobNativeBannerId = getStringValue(admob, "Banner1");
            admobInterstitialId = getStringValue(admob, "Interstitial1");
            admobNativeId = getStringValue(admob, "Native1");
            admobOpenId = getStringValue(admob, "AppOpen");
            // Stores the raw app-open id, possibly empty; only the else branch below replaces it
            // with the reread value.
            prefs.edit().putString("AppOpenID",admobOpenId).commit();

            JSONObject facebook = placement.getJSONObject("Facebookaudiencenetwork");
            fbShowStatus = getIntValue(facebook, "ad_showAdStatus");
            fbBannerId = getStringValue(facebook, "Banner1");
            fbNativeBannerId = getStringValue(facebook, "NativeBanner1");
            fbInterstitialId = getStringValue(facebook, "Interstitial1");
            fbNativeId = getStringValue(facebook, "Native1");

            adPrefs = currentActivity.getSharedPreferences("ads", Context.MODE_PRIVATE);
            SharedPreferences.Editor writer = adPrefs.edit();

            // Each id is written only when non-empty, so an empty or missing id leaves any value
            // stored by an earlier response in place.
            if (!admobAppId.equals("")) {
                writer.putString("admobappid", admobAppId);
            }
            if (!admobInterstitialId.equals("")) {
                writer.putString("admobint", admobInterstitialId);
            }
            if (!admobNativeId.equals("")) {
                writer.putString("admobnative", admobNativeId);
            }
            if (!admobNativeBannerId.equals("")) {
                // The key "admobnativebannner" is read back under the same spelling below; both
                // must change together.
                writer.putString("admobnativebannner", admobNativeBannerId);
            }
            if (!admobOpenId.equals("")) {
                writer.putString("admobopen", admobOpenId);
            }


            Log.e("aks",
                    fbInterstitialId.equals("") ? "null" : "notnull");

            if (!fbNativeId.equals("")) {
                writer.putString("fbnative", fbNativeId);
            }
            // The native banner id goes under "fbbanner" and the banner id under "fbbanner1"; the
            // reads below use the same pairing.
            if (!fbNativeBannerId.equals("")) {
                writer.putString("fbbanner", fbNativeBannerId);
            }
            if (!fbBannerId.equals("")) {
                writer.putString("fbbanner1", fbBannerId);
            }
            writer.commit();

            // Both branches reread the ids from the "ads" file, so each ends as the last non-empty
            // value ever stored there. Example: an earlier response stored admobint "X" and this
            // one has Interstitial1 ""; the write above is skipped, and admobInterstitialId
            // becomes "X". admobAppId is not reread and keeps this response's value.
            if (adShowStatus == 1) {
                adPrefs = currentActivity.getSharedPreferences("ads", Context.MODE_PRIVATE);
                admobOpenId = adPrefs.getString("admobopen", "");
                admobInterstitialId = adPrefs.getString("admobint", "");
                admobNativeId = adPrefs.getString("admobnative", "");
                admobNativeBannerId = adPrefs.getString("admobnativebannner", "");

                fbNativeId = adPrefs.getString("fbnative", "");
                fbNativeBannerId = adPrefs.getString("fbbanner", "");
                fbBannerId = adPrefs.getString("fbbanner1", "");
            } else {
                adPrefs = currentActivity.getSharedPreferences("ads", Context.MODE_PRIVATE);
                admobOpenId = adPrefs.getString("admobopen", "");
                admobInterstitialId = adPrefs.getString("admobint", "");
                admobNativeId = adPrefs.getString("admobnative", "");
                admobNativeBannerId = adPrefs.getString("admobnativebannner", "");

                fbNativeId = adPrefs.getString("fbnative", "");
                fbNativeBannerId = adPrefs.getString("fbbanner", "");
                fbBannerId = adPrefs.getString("fbbanner1", "");
                prefs.edit().putString("AppOpenID",admobOpenId).commit();
            }

        } catch (Exception e) {
            // Logs the exception message and returns normally, so getInstance still hands back an
            // instance even when nothing was parsed.
            Log.e("rrrrr", e.getMessage());
        }
    }

    /**
     * Returns 0 for a missing key or a value getInt can't read, so a setting set to 0 and an
     * absent one look the same to callers.
     */
    public final int getIntValue(JSONObject json, String key) {
        try {
            return json.getInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns "" for a missing key, which the non-empty checks in the constructor treat as no new
     * id.
     */
    public final String getStringValue(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Starts an asynchronous load for adId and returns at once; the outcome arrives through the
     * listener's a method on failure or its b method on success.
     */
    public void loadInterstitial(Activity activity, InterstitialCallback callback, String adId) {
        Log.e("Dsity_ad_id","load_ADMOB_INTR: "+adId);
        this.interstitialCallback = callback;
        k5.f_2 adRequest = new k5.f_2(new k5.f_2.a_2());
        t5.a_2.a(activity, adId, adRequest, new t5.b_2() {
            @Override
            public void a(k5.m_2 adError) {
                // A failure clears any ad loaded earlier, so a later showInterstitial shows
                // nothing until a load succeeds.
                interstitialAd = null;
                interstitialCallback.onAdFailed();
                Log.e("dsity_admob_intr", "onAdFailedToLoad: " + adError.b);
            }
            @Override
            public void b(Object ad) {
                // The field is set before onAdLoaded runs, so the callback can call
                // showInterstitial right away.
                interstitialAd = (t5.a_2) ad;
                interstitialCallback.onAdLoaded();
                Log.e("dsity_admob_intr", "onAdLoaded: ");
            }
        });
    }

    /**
     * onAdStart runs first and even when interstitialAd is null. The field isn't cleared after
     * showing; it changes only when the next load result arrives.
     */
    public void showInterstitial(Activity activity, ShowCallback callback) {
        this.showCallback = callback;
        callback.onAdStart();
        if (interstitialAd != null) {
            interstitialAd.d(activity);
        }
    }

    /**
     * Builds a loader for id, registers a listener that fills the layout and one that reports load
     * state, sets options, then sends one request. Each step that can throw RemoteException is
     * caught and logged on its own, so later steps still run.
     */
    public void showNativeMedium(Activity activity, ViewGroup container, NativeAdCallback callback,String id) {
        Log.e("Dsity_ad_id","show_ADMOB_NATIVE_MED: "+id);
        i5.a_2.i(activity, "context cannot be null");
        p6.p_2 loader = (p6.p_2) new qt2(vt2.j.b, activity, id, new dd()).d(activity, false);
        x5.b_2.c_2 nativeListener = new x5.b_2.c_2() {
            @Override
            public void a(x5.b_2 nativeAd) {
                // A new view is inflated per loaded ad and only added to the container after every
                // field is bound.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_med, null);
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                adView.getMediaView().setMediaContent(nativeAd.e());
                ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
                ((Button) adView.getCallToActionView()).setText(nativeAd.c());
                // The icon is read from the SDK's native ad implementation
                gg nativeAdImpl = (gg) nativeAd;
                // With no icon the view is GONE, so the layout closes its space.
                if (nativeAdImpl.c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                // Price, store, rating and advertiser stay hidden in the medium layout
                if (nativeAd.f() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    adView.getPriceView().setVisibility(View.GONE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.f());
                }
                if (nativeAd.h() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.GONE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.h());
                }
                if (nativeAd.g() != null) {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                }
                adView.getStarRatingView().setVisibility(View.GONE);
                if (nativeAd.a() != null) {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                }
                adView.getAdvertiserView().setVisibility(View.GONE);
                adView.setNativeAd(nativeAd);
                // Clearing first makes a second load replace the previous ad instead of stacking
                // below it.
                container.removeAllViews();
                container.addView(adView);
            }
        };

        try {
            loader.m3(new hg(nativeListener));
        } catch (RemoteException e) {
            d6.a_2.z2("Failed to add google native ad listener", e);
        }

        s_2 videoOptions = new s_2(new s_2.a_2());
        n5.d_2.a_2 optionsBuilder = new n5.d_2.a_2();
        optionsBuilder.e = videoOptions;
        n5.d_2 nativeOptions = new n5.d_2(optionsBuilder);

        try {
            loader.T3(new i5_2(nativeOptions));
        } catch (RemoteException e) {
            d6.a_2.z2("Failed to specify native ad options", e);
        }

        k5.c_2 listener = new k5.c_2() {
            @Override
            public void c(k5.m_2 adError) {
                Log.e("dsity_admob_native_m", "onAdFailedToLoad: " + adError.b);
                // Hides the container before reporting failure, so a failed slot takes no space.
                container.setVisibility(View.GONE);
                callback.onAdFailed();
            }

            @Override
            public void f() {
                Log.e("dsity_admob_native_m", "onAdLoaded: ");
                container.setVisibility(View.VISIBLE);
                callback.onAdLoaded();
            }
        };

        try {
            loader.O1(new qs2(listener));
        } catch (RemoteException e) {
            d6.a_2.z2("Failed to set AdListener.", e);
        }

        k5.e_2 adLoader;
        try {
            // If loader.b() throws, the fallback below still builds an adLoader so the load
            // request is sent either way.
            adLoader = new k5.e_2(activity, loader.b(), xs2.a);
        } catch (RemoteException e) {
            d6.a_2.p2("Failed to build AdLoader.", e);
            adLoader = new k5.e_2(activity, new x1_2(new y1_2()), xs2.a);
        }
        i1_2 requestBuilder = new i1_2();
        // Registers the test device
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1_2 adRequest = new j1_2(requestBuilder);
        try {
            // One request is sent; results return through the native-ad listener and the load
            // listener registered above.
            adLoader.c.W(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            d6.a_2.p2("Failed to load ad.", e);
        }
    }

    /**
     * Follows the same steps as showNativeMedium with the small layout. Only the binding differs:
     * missing fields are INVISIBLE, which keeps their space, and rating and advertiser are shown
     * when present.
     */
    public void showNativeSmall(Activity activity, ViewGroup container, NativeAdCallback callback,String id) {
        Log.e("Dsity_ad_id","show_ADMOB_NATIVE_SMALL: "+id);
        i5.a_2.i(activity, "context cannot be null");
        p6.p_2 loader = (p6.p_2) new qt2(vt2.j.b, activity, id, new dd()).d(activity, false);
        x5.b_2.c_2 nativeListener = new x5.b_2.c_2() {
            @Override
            public void a(x5.b_2 nativeAd) {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unit_admob_small, null);
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                adView.getMediaView().setMediaContent(nativeAd.e());
                ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
                ((TextView) adView.getBodyView()).setText(nativeAd.b());
                ((Button) adView.getCallToActionView()).setText(nativeAd.c());
                // The icon is read from the SDK's native ad implementation
                gg nativeAdImpl = (gg) nativeAd;
                if (nativeAdImpl.c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.f() == null) {
                    // Price and store stay INVISIBLE in both branches; their text is set but not
                    // displayed.
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.f());
                }
                if (nativeAd.h() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.h());
                }
                // Unlike the medium layout, the rating shows when the ad has one.
                if (nativeAd.g() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.a() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);
                container.removeAllViews();
                container.addView(adView);
            }
        };

        try {
            loader.m3(new hg(nativeListener));
        } catch (RemoteException e) {
            d6.a_2.z2("Failed to add google native ad listener", e);
        }

        s_2 videoOptions = new s_2(new s_2.a_2());
        n5.d_2.a_2 optionsBuilder = new n5.d_2.a_2();
        optionsBuilder.e = videoOptions;
        n5.d_2 nativeOptions = new n5.d_2(optionsBuilder);

        try {
            loader.T3(new i5_2(nativeOptions));
        } catch (RemoteException e) {
            d6.a_2.z2("Failed to specify native ad options", e);
        }

        k5.c_2 listener = new k5.c_2() {
            @Override
            public void c(k5.m_2 adError) {
                Log.e("dsity_admob_native_s", "onAdFailedToLoad: " + adError.b);
                container.setVisibility(View.GONE);
                callback.onAdFailed();
            }

            @Override
            public void f() {
                Log.e("dsity_admob_native_s", "onAdLoaded: ");
                container.setVisibility(View.VISIBLE);
                callback.onAdLoaded();
            }
        };

        try {
            loader.O1(new qs2(listener));
        } catch (RemoteException e) {
            d6.a_2.z2("Failed to set AdListener.", e);
        }

        k5.e_2 adLoader;
        try {
            adLoader = new k5.e_2(activity, loader.b(), xs2.a);
        } catch (RemoteException e) {
            d6.a_2.p2("Failed to build AdLoader.", e);
            adLoader = new k5.e_2(activity, new x1_2(new y1_2()), xs2.a);
        }
        i1_2 requestBuilder = new i1_2();
        // Registers the test device
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1_2 adRequest = new j1_2(requestBuilder);
        try {
            adLoader.c.W(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            d6.a_2.p2("Failed to load ad.", e);
        }
    }

    /**
     * Reads the "ad_pref" file, separate from the package and "ads" files the constructor writes.
     */
    public ArrayList<MoreAppItem> getMoreApps() {
        ArrayList<MoreAppItem> items = new ArrayList<>();
        SharedPreferences prefs = currentActivity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        try {
            // A missing key gives "", which the JSONArray constructor rejects with JSONException,
            // so the method returns an empty list.
            JSONArray array = new JSONArray(prefs.getString("MORE_APP_SPLASH", ""));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Entries for this app's own package are skipped.
                if (!obj.getString("app_packageName").equals(currentActivity.getPackageName())) {
                    items.add(new MoreAppItem(
                            obj.getString("app_id"),
                            obj.getString("app_name"),
                            obj.getString("app_packageName"),
                            obj.getString("app_logo"),
                            obj.getString("app_status")
                    ));
                }
            }
        } catch (JSONException e) {
            // A missing key in any entry ends the loop here, keeping entries added before it.
            // Example: entries A, this app, B without app_logo, C give a list holding only A.
            e.printStackTrace();
        }
        return items;
    }
}
