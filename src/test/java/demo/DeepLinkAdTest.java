/*
 * Robolectric tests of the deep-link ad driven through MainActivity. They read the ad's events
 * back from MainActivity's log lines and check both the view placed in the banner container and
 * the intent a click starts. The two click tests differ only in whether a launcher activity for
 * the target package is registered, which decides between opening the deep link and opening its
 * web address.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.yaoling.zimu.vivo.R;

import demo.adchannel.deeplink.view.DeepLinkExpressADView;
import demo.view.ViewMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkAdTest {
    private static final String GAME = "com.example.game";
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns the events in log order with MainActivity's prefix dropped, so assertions compare
     * bare callback names.
     */
    private List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            events.add(item.msg.replace("deep-link ad: ", ""));
        }
        return events;
    }

    private Intent clickAd() throws Exception {
        main.showDeepLinkAd(null);
        // Clicks the cl_ad view inside the first child of the banner container, which
        // showDeepLinkAd has just put there.
        ViewMgr.getInst().getBannerContainer().getChildAt(0).findViewById(R.id.cl_ad).performClick();
        assertTrue(events().contains("onADClicked"));
        // Returns the intent the click started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void nullDataReportsNoAd() {
        new DeepLinkExpressADView(main, MainActivity.YOUR_DEEPLINK_AD_ID, main).loadAD(null);
        assertEquals(List.of("onNoAD"), events());
    }

    @Test
    public void loadsAndRenders() throws Exception {
        main.showDeepLinkAd(null);
        assertEquals(List.of("onADLoaded", "onRenderSuccess", "onADExposure"), events());
        assertTrue(ViewMgr.getInst().getBannerContainer().getChildAt(0) instanceof DeepLinkExpressADView);
    }

    @Test
    public void clickOpensTheInstalledAppByDeepLink() throws Exception {
        // Registers a launcher activity for GAME so that the package manager reports the app as
        // installed.
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        ComponentName launcher = new ComponentName(GAME, GAME + ".Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);

        Intent opened = clickAd();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(GAME, opened.getComponent().getPackageName());
        // With the app installed, the deep link is passed on unchanged, its encoded https
        // parameter included.
        assertEquals("examplegame://open?url=https%3A%2F%2Fgame.example.com%2Fplay", opened.getDataString());
    }

    @Test
    public void clickOpensTheWebPageWithoutTheApp() throws Exception {
        Intent opened = clickAd();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Without the app, the https address carried, decoded, in the deep link's url parameter is
        // opened.
        assertEquals("https://game.example.com/play", opened.getDataString());
    }
}
