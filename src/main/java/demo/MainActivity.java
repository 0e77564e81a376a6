/*
 * The WebView goes to SysMgr, and the two ad containers and a splash dialog go to ViewMgr. Both
 * are process-wide singletons, and both are filled before the dialog is shown and
 * BaseSplashActivity is started over it. The three vivo ads are built once into fields that the
 * button handlers forward to. The deep-link handler instead builds a new view from a bundled JSON
 * asset on each press, with this activity as its listener.
 */
package demo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.yaoling.zimu.vivo.R;

import demo.adchannel.deeplink.interfaces.DeepLinkExpressADListener;
import demo.adchannel.deeplink.view.DeepLinkExpressADView;
import demo.adchannel.vivo.BaseSplashActivity;
import demo.adchannel.vivo.VIVOBannerActivity;
import demo.adchannel.vivo.VIVOInterstitialActivity;
import demo.adchannel.vivo.VIVONativeStreamActivity;
import demo.sys.SysMgr;
import demo.view.SplashDialog;
import demo.view.ViewMgr;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Scanner;

/**
 * The game's WebView with the ad containers over it. It starts the splash ad, creates the vivo ads
 * once and offers one button per ad action.
 */
public class MainActivity extends AppCompatActivity implements DeepLinkExpressADListener {
    private static final String TAG = "MainActivity";
    /**
     * Every id here is non-empty, which PlaceholderAd.noPositionId needs for a load to succeed;
     * the tests pass "" instead to reach the failure paths.
     */
    public static final String YOUR_BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    public static final String YOUR_INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static final String YOUR_NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static final String YOUR_DEEPLINK_AD_ID = "YOUR_DEEPLINK_AD_ID";
    /**
     * Package-visible because VivoAdsTest reads _banner's load state directly.
     */
    VIVOBannerActivity _banner;
    VIVOInterstitialActivity _interstitial;
    VIVONativeStreamActivity _native;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // runJS later evaluates scripts in this WebView; SplashAdTest expects
        // jsbridge_callBack_0('ok') to be evaluated in it once the splash ad ends.
        SysMgr.getInst().init(webView);
        SplashDialog splashDialog = new SplashDialog(this);
        // Registered before show() so that the splash step can reach this dialog through ViewMgr
        // and dismiss it.
        ViewMgr.getInst().init(findViewById(R.id.banner_container), findViewById(R.id.splash_container), splashDialog);
        splashDialog.show();
        startActivity(new Intent(this, BaseSplashActivity.class));

        _banner = VIVOBannerActivity.creator(this, YOUR_BANNER_POSITION_ID);
        _interstitial = VIVOInterstitialActivity.creator(this, YOUR_INTERSTITIAL_POSITION_ID);
        _native = VIVONativeStreamActivity.creator(this, YOUR_NATIVE_POSITION_ID);
    }

    public void showBanner(View v) {
        _banner.showAd(null);
    }

    public void closeBanner(View v) {
        _banner.closeAd();
    }

    public void showInterstitial(View v) throws JSONException {
        _interstitial.showAd(null);
    }

    public void showNative(View v) {
        // Passes the display's width in pixels; VivoAdsTest expects the native view to fill the
        // display's full width and height.
        _native.showAd(getResources().getDisplayMetrics().widthPixels, null);
    }

    public void closeNative(View v) {
        _native.closeAd();
    }

    public void showDeepLinkAd(View v) throws IOException, JSONException {
        DeepLinkExpressADView adView = new DeepLinkExpressADView(this, YOUR_DEEPLINK_AD_ID, this);
        // The \A delimiter matches only at the start of input, so next() returns the whole asset
        // as one string.
        try (Scanner json = new Scanner(getAssets().open("deeplink_ad.json"), "UTF-8")) {
            adView.loadAD(new JSONObject(json.useDelimiter("\\A").next()));
        }
        adView.render();
        // Removes whatever the banner container held, so this view becomes its only child, which
        // DeepLinkAdTest reads at index 0.
        ViewMgr.getInst().getBannerContainer().removeAllViews();
        ViewMgr.getInst().getBannerContainer().addView(adView);
    }

    @Override
    public void onNoAD() {
        // Every callback only logs with this prefix, which DeepLinkAdTest strips to compare the
        // order of events.
        Log.i(TAG, "deep-link ad: onNoAD");
    }

    @Override
    public void onADLoaded() {
        Log.i(TAG, "deep-link ad: onADLoaded");
    }

    @Override
    public void onRenderSuccess() {
        Log.i(TAG, "deep-link ad: onRenderSuccess");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "deep-link ad: onADExposure");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "deep-link ad: onADClicked");
    }
}
