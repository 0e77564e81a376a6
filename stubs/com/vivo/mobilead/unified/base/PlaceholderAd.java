// Stand-in for the vivo ad SDK (not the SDK's own code): what its placeholder ads share.
package com.vivo.mobilead.unified.base;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {
    public static final int SPLASH = 0xFF2E7D32, BANNER = 0xFF1565C0, INTERSTITIAL = 0xFF6A1B9A, NATIVE = 0xFFE65100;
    public static final int NO_POSITION_ID = 40218;
    public static final String NO_POSITION_ID_MSG = "广告位ID为空";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private PlaceholderAd() {
    }

    /** The id fails the load when it is empty. */
    public static boolean noPositionId(String positionId) {
        return TextUtils.isEmpty(positionId);
    }

    /** What a load with an empty id fails with. */
    public static VivoAdError noPositionIdError() {
        return new VivoAdError(NO_POSITION_ID, NO_POSITION_ID_MSG);
    }

    /** Answers a moment later on the main thread, as a network answer would. */
    public static void later(Runnable r) {
        later(r, 300);
    }

    public static void later(Runnable r, long delayMillis) {
        HANDLER.postDelayed(r, delayMillis);
    }

    public static void cancel(Runnable r) {
        HANDLER.removeCallbacks(r);
    }

    /**
     * Fills the layout with one solid colour and a text that says it is an ad of this kind. A tap
     * runs onClick; onClose, when given, gets a close mark; onShow runs once the view is attached.
     */
    public static <T extends FrameLayout> T fill(T layout, String kind, int color, Runnable onClick, Runnable onClose, Runnable onShow) {
        layout.setBackgroundColor(color);
        TextView text = new TextView(layout.getContext());
        text.setText("广告 · " + kind);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        text.setGravity(Gravity.CENTER);
        text.setPadding(24, 24, 24, 24);
        layout.addView(text, new FrameLayout.LayoutParams(-1, -1));
        layout.setOnClickListener(v -> onClick.run());
        if (onClose != null) {
            TextView close = new TextView(layout.getContext());
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0x80000000);
            close.setPadding(24, 8, 24, 8);
            close.setOnClickListener(v -> onClose.run());
            layout.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        if (onShow != null) {
            layout.post(onShow); // held until the view is attached
        }
        return layout;
    }
}
