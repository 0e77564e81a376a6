// Stand-in for the vivo ad SDK (not the SDK's own code): a placeholder video in a dialog.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Shows a full-screen placeholder dialog instead of a fetched video, ignores the constructor's
 * activity, and reports video completion after three seconds unless the dialog closes first.
 */
public class UnifiedVivoInterstitialAd {
    private static final long VIDEO_MILLIS = 3000;
    private final UnifiedVivoInterstitialAdListener listener;
    private final AdParams params;
    private MediaListener mediaListener;
    private final Runnable completion = () -> {
        if (mediaListener != null) {
            mediaListener.onVideoCompletion();
        }
    };

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        PlaceholderAd.later(() -> {
            if (PlaceholderAd.noPositionId(params.positionId)) {
                listener.onAdFailed(PlaceholderAd.noPositionIdError());
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(PlaceholderAd.fill(new FrameLayout(activity), "插屏视频", PlaceholderAd.INTERSTITIAL,
                listener::onAdClick, dialog::dismiss, null));
        dialog.setOnDismissListener(d -> {
            PlaceholderAd.cancel(completion);
            listener.onAdClose();
        });
        dialog.show();
        PlaceholderAd.later(() -> {
            listener.onAdShow();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
            PlaceholderAd.later(completion, VIDEO_MILLIS);
        });
    }
}
