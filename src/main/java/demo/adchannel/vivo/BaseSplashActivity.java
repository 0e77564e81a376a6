/*
 * Shows a vivo splash ad at launch and leaves once the ad ends, fails or is clicked. doInit first
 * fills the params builder in fetchSplashAd, then loadAd builds a VivoSplashAd from it with the
 * listener, so that order is required. Leaving always goes through toNextActivity, which finishes,
 * dismisses the splash dialog held by ViewMgr and calls back into JavaScript through SysMgr. After
 * a click, leaving waits for the user to return from whatever the ad opened.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import demo.sys.SysMgr;
import demo.view.ViewMgr;

public class BaseSplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Once set, next() no longer leaves on dismiss; the delayed check or onResume leaves instead.
     */
    public boolean clicked = false;
    public boolean paused = false;
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    private Handler handler = new Handler();
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        /**
         * 广告消失的回调，一般在此回调中立即finish开屏界面
         */
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        /**
         * 加载广告失败时回调此方法，并返回广告错误信息
         */
        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD" + ":" + adError.getErrorMsg());
            showTip("没有广告：" + adError.toString());
            // The ad is closed before leaving so it does not outlive the finished activity.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        /**
         * 成功展示广告时回调此法，可进行计数
         */
        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        /**
         * 广告被点击回调
         */
        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            showTip("广告被点击");
            clicked = true;
            // If the click opened another screen, onPause sets paused within 200 ms and this run
            // does nothing; the later onResume leaves instead.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused)
                        toNextActivity();
                }
            }, 200);
        }
    };
    /**
     * Counts onStart calls and feeds needStatistics.
     */
    private int mStartedCount = 0;

    @Override
    protected void doInit() {
        fetchSplashAd();
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd() {
        // Fetch timeout is 5000 ms.
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(5000);
        builder.setAppTitle("广告联盟");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity context, SplashAdListener adListener) {
        vivoSplashAd = new VivoSplashAd(context, adListener, builder.build());
        vivoSplashAd.loadAd();
    }

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        finish();
        ViewMgr.getInst().getSplashDialog().dismissSplash();
        SysMgr.getInst().runJS("jsbridge_callBack_0('ok')");
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home key events, so these keys do not close the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean needStatistics(boolean standard) {
        // With standard true it holds only before the first start (count 0); otherwise it holds
        // for counts 0 and 1. After one onStart, standard gives false and non-standard gives true.
        return standard ? mStartedCount < 1 : mStartedCount < 2;
    }
}
