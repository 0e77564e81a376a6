/*
 * Robolectric tests that press MainActivity's ad buttons, or build ads with an empty position id,
 * and then advance the main looper so the ads' delayed answers arrive. They check load states,
 * container children, toasts, and that a failed load queues nothing further.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.showedToast;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import demo.adchannel.vivo.VIVOBannerActivity;
import demo.adchannel.vivo.VIVOInterstitialActivity;
import demo.adchannel.vivo.VIVONativeStreamActivity;
import demo.view.ViewMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The launcher's banner, interstitial and native ad buttons. */
@RunWith(RobolectricTestRunner.class)
public class VivoAdsTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * One second covers every load here, since PlaceholderAd answers 300 ms after a request.
     */
    private static void waitFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerShowsThenClosesAndPreloads() {
        FrameLayout container = ViewMgr.getInst().getBannerContainer();
        main.showBanner(null);
        // The load state reads 1 while loading and 2 once the banner is ready and shown in the
        // container.
        assertEquals(1, main._banner.getLoadState());
        waitFor(1);
        assertEquals(1, container.getChildCount());
        assertEquals(2, main._banner.getLoadState());

        // Closing empties the container and starts the next load at once (state 1), but that
        // preloaded banner is not shown when it arrives.
        main.closeBanner(null);
        assertEquals(0, container.getChildCount());
        assertEquals(1, main._banner.getLoadState());
        waitFor(1);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerFailedLoadLetsTheNextShowRetry() {
        // An empty id fails the load and returns the state to 0, so the next showAd loads again.
        VIVOBannerActivity banner = VIVOBannerActivity.creator(main, "");
        banner.showAd(null);
        waitFor(1);
        assertEquals(0, banner.getLoadState());
        banner.showAd(null);
        assertEquals(1, banner.getLoadState());
    }

    @Test
    public void interstitialLoadsThenShowsPlaysAndCloses() throws Exception {
        String started = "广告开始播放：" + MainActivity.YOUR_INTERSTITIAL_POSITION_ID;
        main.showInterstitial(null);
        assertTrue(showedToast("开始加载广告"));
        waitFor(1);
        assertTrue(showedToast("广告加载完成"));
        // The first press only loads; the start tip needs a second press once the ad is ready.
        assertFalse(showedToast(started));

        main.showInterstitial(null);
        waitFor(1);
        assertTrue(showedToast(started));
        // The video starts 300 ms after the press and completes 3000 ms later, so by 5 s the end
        // tip has been shown.
        waitFor(4);
        assertTrue(showedToast("广告播放完毕"));

        // Dismissing the video dialog reports the close tip, and the next press starts a fresh
        // load.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(1);
        assertTrue(showedToast("广告已关闭"));
        ShadowToast.reset();
        main.showInterstitial(null);
        assertTrue(showedToast("开始加载广告"));
    }

    @Test
    public void interstitialFailedLoadReportsTheErrorsMessageAndCode() throws Exception {
        VIVOInterstitialActivity.creator(main, "").showAd(null);
        waitFor(1);
        // This is the shape adLoadFail builds, with the error's number 40218 and its message
        // inside msg and "0" as the code.
        assertTrue(showedToast("广告加载失败:40218  广告位ID为空 code:0"));
        assertEquals(2, ShadowToast.shownToastCount()); // one load, one failure: no reload loop
    }

    @Test
    public void nativeShowsScreenSizedAdThatClosesItself() {
        FrameLayout container = ViewMgr.getInst().getSplashContainer();
        main.showNative(null);
        waitFor(1);
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        DisplayMetrics dm = main.getResources().getDisplayMetrics();
        // The view fills the whole display, and a second show while it stays adds no further view.
        assertEquals(dm.widthPixels, ad.getWidth());
        assertEquals(dm.heightPixels, ad.getHeight());
        main.showNative(null); // shown again while it stays
        assertEquals(1, container.getChildCount());

        // Child 0 is the text, so index 1 is the mark that fill adds when onClose is given; once
        // it is clicked, a new show yields a different view.
        ad.getChildAt(1).performClick(); // the ad's own close mark
        assertEquals(0, container.getChildCount());
        main.showNative(null);
        waitFor(1);
        assertEquals(1, container.getChildCount());
        assertNotSame(ad, container.getChildAt(0));
    }

    @Test
    public void nativeFailedLoadIsNotRequestedAgainByItself() {
        VIVONativeStreamActivity.creator(main, "").showAd(0, null);
        waitFor(1);
        // A result of Duration.ZERO means no task is left queued on the main looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void nativeClosedBeforeReadyIsNotShown() {
        main.showNative(null);
        main.closeNative(null);
        waitFor(1);
        // Closing while the load is pending keeps its late answer from adding the view.
        assertEquals(0, ViewMgr.getInst().getSplashContainer().getChildCount());
    }
}
