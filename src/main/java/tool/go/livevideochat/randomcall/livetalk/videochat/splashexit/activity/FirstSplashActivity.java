/*
 * Splash screen that logs the app's signing-certificate digests and reads the app version. It then
 * posts a request to a server URL built from the package name, a signature digest, a visit flag
 * and a timestamp. The response and any error go to SplashResponseListener and
 * SplashErrorListener, which share the retry dialog, its button and mAdEventListener with
 * onCreate. That listener picks the next step: a dismissed ad leads to SecondSplashActivity, and
 * redirect or update events show a non-cancellable dialog. Preferences named "ad_pref" and named
 * after the package hold the internet requirement, the open-app ad settings and the last visit
 * date.
 */
package tool.go.livevideochat.randomcall.livetalk.videochat.splashexit.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.pesonal.adsdk.ADS_SplashActivity;

import d9.z3_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import ads.AdEventListener;
import ads.AdManager;
import ads.RetryClickListener;
import ads.RetryRunnable;
import ads.SplashErrorListener;
import ads.SplashResponseListener;
import ads.StringDecoder;

import tool.go.livevideochat.randomcall.livetalk.videochat.R;

import update.InstallClickListener;
import update.UpdateClickListener;

public class FirstSplashActivity extends ADS_SplashActivity {
    /**
     * Always 0, so the else branch in onAdDismissed starts SecondSplashActivity.
     */
    public static final int splashStartFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_activity_first_splash);
        PackageManager packageManager = getPackageManager();
        // Stays 0 if the version lookup below fails.
        int appVersion = 0;
        try {
            // Without GET_SIGNATURES the signatures array is not filled.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // "SHA" selects SHA-1. Base64.DEFAULT keeps line wrapping, so each logged value ends
            // with a newline.
            for (Signature signature : packageInfo.signatures) {
                MessageDigest digest = MessageDigest
                        .getInstance("SHA");
                digest.update(signature.toByteArray());
                Log.e("dsity_hash key",
                        new String(Base64.encode(digest.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("dsity_name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("dsity_no such algorithm", e.toString());
        } catch (Exception e) {
            Log.e("dsity_exception", e.toString());
        }
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The integer version code is later handed to SplashResponseListener.
            appVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AdEventListener mAdEventListener = new AdEventListener() {
            @Override
            public void onRedirect(String url) {
                // The url is only logged; the install dialog's button gets its behaviour from
                // InstallClickListener.
                Log.e("my_log", "onRedirect: " + url);
                showInstallDialog();
            }

            @Override
            public void onUpdate(String updateUrl) {
                Log.e("my_log", "onUpdate: " + updateUrl);
                // Uses the same layout as showInstallDialog, but hides the description and hands
                // updateUrl to UpdateClickListener.
                final Dialog updateDialog = new Dialog(FirstSplashActivity.this);
                updateDialog.setCancelable(false);
                LayoutInflater layoutInflater = getLayoutInflater();
                final View dialogView = layoutInflater.inflate(R.layout.installnewappdialog,
                        null);
                updateDialog.setContentView(dialogView);
                TextView btn_update = dialogView.findViewById(R.id.update);
                TextView txt_title = dialogView.findViewById(R.id.txt_title);
                TextView txt_decription = dialogView.findViewById(R.id.txt_decription);
                btn_update.setText("Update Now");
                txt_title.setText("Update our new app now and enjoy");
                txt_decription.setText("");
                txt_decription.setVisibility(View.GONE);
                btn_update.setOnClickListener(new UpdateClickListener(FirstSplashActivity.this, updateUrl));
                // create() is called only from API 21 up; on older versions show() creates the
                // dialog itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    updateDialog.create();
                }
                updateDialog.show();
                Window window = updateDialog.getWindow();
                // Full width, height of the content, with a transparent window background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onAdShown() {
                // Starts this same activity again and closes the current one, so the splash flow
                // reruns from onCreate.
                startActivity(new Intent(FirstSplashActivity.this,
                        FirstSplashActivity.class));
                finish();
            }

            @Override
            public void onAdDismissed() {

                // When internet is required, the flow moves on only if z3_2.a returns true;
                // otherwise a toast is shown and the screen stays.
                if (hasInternetReceiver) {
                    if (z3_2.a(FirstSplashActivity.this)) {
                        startActivity(new Intent(FirstSplashActivity.this, SecondSplashActivity.class));
                        finish();
                    } else {
                        Toast.makeText(FirstSplashActivity.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (splashStartFlag == 0) {
                        startActivity(new Intent(FirstSplashActivity.this, SecondSplashActivity.class));
                        finish();
                    }
                }
            }
        };

        // Built up front and shared with RetryRunnable, RetryClickListener's flow and both request
        // listeners, so they all show and hide this one dialog.
        final Dialog networkError = new Dialog(FirstSplashActivity.this);
        networkError.setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        final View dialogView = layoutInflater.inflate(R.layout.retry_layout, null);
        networkError.setContentView(dialogView);
        TextView retry_button = dialogView.findViewById(R.id.retry_buttton);
        SharedPreferences sharedPrefs = getSharedPreferences("ad_pref", MODE_PRIVATE);
        SharedPreferences.Editor adPrefsEditor = sharedPrefs.edit();
        // The field's current value is the default when "need_internet" was never stored.
        hasInternetReceiver = sharedPrefs.getBoolean("need_internet", hasInternetReceiver);

        // The dialog shows only when both conditions hold; with no internet requirement the flow
        // continues offline.
        if (!isNetworkAvailable() && hasInternetReceiver) {
            canProceed = false;
            networkError.show();
        }
        //_____________________________OPEN APP AD_____________________________//
        AdManager.prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        boolean showResume = AdManager.prefs.getBoolean("app_AppOpenAdStatus", false);
        String resumeAdId = AdManager.prefs.getString("AppOpenID", "");
        // The open-app ad is tried only when it is enabled, an ID is stored and a network is
        // available; an empty ID skips it.
        if (showResume && !resumeAdId.isEmpty() &&
                isNetworkAvailable()) {
            showAppOpenAd(mAdEventListener);
        }

        networkError.dismiss();
        handler = new Handler();
        // RetryRunnable receives the button and dialog and first runs 1000 ms from here.
        runnable = new RetryRunnable(this, retry_button, networkError);
        handler.postDelayed(runnable, 1000);

        // Retrying reuses mAdEventListener, so a retried attempt reaches the same handlers.
        retry_button.setOnClickListener(new RetryClickListener(this, mAdEventListener));

        // The date is formatted in a fixed time zone with Locale.US, so month names and day
        // boundaries don't depend on device settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        dateFormat.setTimeZone(calendar.getTimeZone());
        String cur_date_executed = dateFormat.format(calendar.getTime());
        String firstTime = AdManager.prefs.getString("firsttime", "true");
        SharedPreferences.Editor editor = AdManager.prefs.edit();
        int appModuleFlag;

        // The first run stores today's date and sets firsttime to false. Later runs compare the
        // stored date with today: the same day leaves it unchanged, and a new day overwrites it.
        // Each of the three cases gives appModuleFlag its own value for the request.
        if (firstTime.equals("true")) {
            editor.putString("date", cur_date_executed).apply();
            editor.putString("firsttime", "false").apply();
            appModuleFlag = 13421;
        } else {
            if (cur_date_executed.equals(AdManager.prefs.getString("date", ""))) {
                appModuleFlag = 87332;
            } else {
                editor.putString("date", cur_date_executed).apply();
                appModuleFlag = 26894;
            }
        }

        try {
            // If decoding throws, the stack trace is printed and the query parts below are still
            // appended.
            requestUrl = StringDecoder.decode("C0C78B66B28C260765D308ABB84BB4098E0667019B4254D16E45D255C455ED8EB8564A121410B4905F091762686F73CCA34C3FE276B4BF0586798FC36F0FF1C0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The query carries the package name, the signature digest, appModuleFlag, and a fixed
        // pair whose value has the timestamp appended directly to it.
        requestUrl += "?PHSUGSG6783019KG=" + getPackageName();
        requestUrl += "&AFHJNTGDGD563200K=";

        String data = null;

        try {
            PackageInfo info =
                    packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatureArray = info.signatures;
            // Only the first signer's certificate is hashed.
            if (signatureArray.length > 0) {
                Signature signature = signatureArray[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                // NO_WRAP drops the trailing newline that DEFAULT adds in the logging loop above,
                // so the digest fits inside a URL.
                data = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                // '+' is turned into '*' so a query parser doesn't read it as a space; '/' and '='
                // are left as they are.
                data = data.replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
        } catch (Exception e) {
            data = null;
        }

        requestUrl += data;
        requestUrl += "&DTNHGNH7843DFGHBSA=" + appModuleFlag;
        requestUrl += "&DBMNBXRY4500991G=TRSOFTAG82382I";
        // Uses the device's default time zone and locale, unlike the date format above.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        requestUrl += timeFormat.format(new Date());
        RequestQueue requestQueue = Volley.newRequestQueue(FirstSplashActivity.this);
        // A POST with no body, so everything travels in the query string. The response goes to
        // SplashResponseListener together with showResume, resumeAdId and appVersion; errors go to
        // SplashErrorListener.
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, requestUrl, null,
                new SplashResponseListener(FirstSplashActivity.this, adPrefsEditor, networkError
                        , retry_button, mAdEventListener, FirstSplashActivity.this, showResume
                        , resumeAdId, appVersion), new SplashErrorListener(FirstSplashActivity.this, networkError
                , retry_button, mAdEventListener));
        // Caching is off, so each launch asks the server again instead of reusing a stored
        // response.
        request.setShouldCache(false);
        requestQueue.add(request);

        // Glide ties this image load to the activity's lifecycle.
        Glide.with(this).load(getResources().getDrawable(R.drawable.ad_splash_loader)).into((ImageView) findViewById(R.id.iv_loader));
    }

    /**
     * Empty override, so the back key does nothing while the splash is showing.
     */
    @Override
    public void onBackPressed(){
    }

    /**
     * The dialog can't be cancelled, so it only closes through its button. The transparent
     * background lets the layout's own shape show.
     */
    public void showInstallDialog(){
        final Dialog installDialog = new Dialog(this);
        installDialog.setCancelable(false);
        LayoutInflater layoutInflater
                = getLayoutInflater();
        final View dialogView = layoutInflater
                .inflate(R.layout.installnewappdialog, null);
        installDialog.setContentView(dialogView);
        TextView btn_update
                = dialogView
                .findViewById(R.id.update);
        TextView txt_title
                = dialogView
                .findViewById(R.id.txt_title);
        TextView txt_decription
                = dialogView
                .findViewById(R.id.txt_decription);
        btn_update.setText("Install Now");
        txt_title.setText("Install our new app now and enjoy");
        txt_decription.setText("We have transferred our server, so install our new app" +
                " by clicking the button below to enjoy the new features of app.");
        btn_update.setOnClickListener(new InstallClickListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            installDialog.create();
        }
        installDialog.show();
        Window window = installDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
    }
}
