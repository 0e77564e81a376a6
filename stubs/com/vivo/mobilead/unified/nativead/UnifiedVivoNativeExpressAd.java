// Stand-in for the vivo ad SDK (not the SDK's own code): loads a placeholder native ad.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;

/**
 * Later gives onAdFailed without a position ID, else onAdReady with a placeholder view of params'
 * size.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        PlaceholderAd.later(() -> {
            if (PlaceholderAd.noPositionId(params.positionId)) {
                listener.onAdFailed(PlaceholderAd.noPositionIdError());
            } else {
                listener.onAdReady(new VivoNativeExpressView(activity, params.nativeExpressWidth,
                        params.nativeExpressHeight, listener));
            }
        });
    }
}
