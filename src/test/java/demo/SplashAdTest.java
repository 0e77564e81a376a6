/*
 * Robolectric tests of the splash step that MainActivity starts. The recorded intent is replayed
 * into a real BaseSplashActivity, and the main looper is advanced by hand to fire its timed
 * events.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.yaoling.zimu.vivo.R;

import demo.adchannel.vivo.BaseSplashActivity;
import demo.view.ViewMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private BaseSplashActivity startSplash() {
        // onCreate's startActivity is only recorded, not run, so this takes the intent and builds
        // the splash activity from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseSplashActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BaseSplashActivity.class, next).setup().get();
    }

    @Test
    public void splashLeavesToTheGameOnceItsAdIsDismissed() {
        BaseSplashActivity splash = startSplash();
        // Back must be consumed while the splash ad shows, and the splash dialog must stay up.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(ViewMgr.getInst().getSplashDialog().isShowing());
        // VivoSplashAd appears 300 ms after loading and dismisses 3000 ms later, 3.3 s in all. So
        // after 1 s the splash is still running, and after 5 s it has finished, hidden the dialog
        // and answered the game.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertFalse(ViewMgr.getInst().getSplashDialog().isShowing());
        WebView webView = main.findViewById(R.id.webview);
        assertEquals("jsbridge_callBack_0('ok')", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void backAsksToExitAndOnlyConfirmFinishes() {
        BaseSplashActivity splash = startSplash();
        // Back opens an exit dialog; the negative button keeps the splash and only the positive
        // one finishes it, and idle() runs the work each click queues.
        splash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
