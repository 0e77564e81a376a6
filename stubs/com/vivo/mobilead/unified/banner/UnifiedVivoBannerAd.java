// Stand-in for the vivo ad SDK (not the SDK's own code): a placeholder banner.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;

/**
 * Returns a coloured placeholder view 300 ms after loadAd, not a banner fetched from vivo's ad
 * service.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        PlaceholderAd.later(() -> {
            if (destroyed) {
                return;
            }
            if (PlaceholderAd.noPositionId(params.positionId)) {
                listener.onAdFailed(PlaceholderAd.noPositionIdError());
                return;
            }
            listener.onAdReady(PlaceholderAd.fill(new FrameLayout(activity), "横幅", PlaceholderAd.BANNER,
                    listener::onAdClick, listener::onAdClose, listener::onAdShow));
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
