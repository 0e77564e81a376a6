package demo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.yaoling.zimu.vivo.R;

/**
 * Placeholder splash over the game while the splash ad runs: one solid colour and the app's name.
 */
public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView name = new TextView(context);
        name.setText(R.string.app_name);
        name.setTextSize(32);
        name.setTextColor(Color.WHITE);
        name.setBackgroundColor(0xFF263238);
        name.setGravity(Gravity.CENTER);
        setContentView(name);
        setCancelable(false);
    }

    public void dismissSplash() {
        dismiss();
    }
}
