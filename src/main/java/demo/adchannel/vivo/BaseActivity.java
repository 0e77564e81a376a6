/*
 * Base for activities that run their setup in doInit right after onCreate. The back key goes
 * through the vivo SDK's exit dialog, and the activity finishes only when the user confirms there.
 * ctx holds the activity itself so the startActivity(Class) helper can build an explicit intent.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public abstract class BaseActivity extends Activity {
    private Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        doInit();
    }

    protected abstract void doInit();

    /**
     * Always true here; BaseSplashActivity overrides it with a check on how many times it was
     * started.
     */
    public boolean needStatistics(boolean standard) {
        return true;
    }

    protected void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(ctx, clz));
    }

    protected void showTip(String msg) {
    }


    @Override
    public void onBackPressed() {
        Toast.makeText(this, "退出===", Toast.LENGTH_SHORT).show();
        // Cancelling the dialog does nothing, so the activity stays open.
        VivoUnionSDK.exit(this, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                finish();
            }
        });
    }
}
