// Stand-in for the vivo ad SDK (not the SDK's own code): a placeholder splash over the activity.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.PlaceholderAd;

/**
 * Overlays a coloured placeholder 300 ms after loadAd, instead of a splash ad fetched from vivo's
 * ad service, and dismisses it after three seconds.
 */
public class VivoSplashAd {
    private static final long COUNTDOWN_MILLIS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private View view;
    private final Runnable dismiss = () -> {
        close();
        VivoSplashAd.this.listener.onADDismissed();
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        PlaceholderAd.later(() -> {
            if (PlaceholderAd.noPositionId(params.positionId)) {
                listener.onNoAD(new AdError(PlaceholderAd.NO_POSITION_ID, PlaceholderAd.NO_POSITION_ID_MSG));
                return;
            }
            view = PlaceholderAd.fill(new FrameLayout(activity), "开屏\n" + params.appTitle + "\n" + params.appDesc,
                    PlaceholderAd.SPLASH, listener::onADClicked, null, null);
            activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            PlaceholderAd.later(dismiss, COUNTDOWN_MILLIS);
        });
    }

    public void close() {
        PlaceholderAd.cancel(dismiss);
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }
}
