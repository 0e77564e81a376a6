// Stand-in for the vivo ad SDK (not the SDK's own code): a placeholder native ad of the asked size.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private boolean destroyed;

    VivoNativeExpressView(Context context, int width, int height, UnifiedVivoNativeExpressListener listener) {
        super(context);
        setMinimumWidth(width);
        setMinimumHeight(height);
        PlaceholderAd.fill(this, "原生", PlaceholderAd.NATIVE, () -> {
            if (!destroyed) listener.onAdClick(this);
        }, () -> {
            if (!destroyed) listener.onAdClose(this);
        }, () -> {
            if (!destroyed) listener.onAdShow(this);
        });
    }

    /** The placeholder plays no video, so the listener gets no events. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        destroyed = true;
    }
}
