/*
 * Shows a vivo native express ad, sized to the full screen, inside ViewMgr's splash container.
 * creator sets the requested width and height from the display metrics, and _load builds a new
 * UnifiedVivoNativeExpressAd for every load. onAdReady keeps the view, attaches the media
 * listener, clears the container and moves to state 2, showing at once if showAd set _waitplay. A
 * close by the user or a closeAd call destroys the view, empties the container and sets the state
 * to 0, so the next showAd loads again.
 */
package demo.adchannel.vivo;

import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import demo.adchannel.BaseExpressAd;
import demo.view.ViewMgr;

import org.json.JSONObject;

public class VIVONativeStreamActivity extends BaseExpressAd {

    private AppCompatActivity _context;
    private boolean _waitplay;
    private AdParams.Builder builder;
    private UnifiedVivoNativeExpressAd _ad;
    private NativeResponse mNativeResponse;
    /**
     * The latest view from onAdReady; destroyAd destroys it but keeps the reference.
     */
    private VivoNativeExpressView _adView;

    private UnifiedVivoNativeExpressListener expressListener = new UnifiedVivoNativeExpressListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            showTip("VivoNativeExpressView广告加载成功");
            // A null view is ignored and _loadstate goes back to 0, so a later loadAd retries.
            if (null == adView) {
                _loadstate = 0;
                return;
            }
            _adView = adView;
            _adView.setMediaListener(mediaListener);
            // The container is emptied before the new view is marked ready, so no older ad view
            // stays next to it.
            ViewMgr.getInst().getSplashContainer().removeAllViews();
            _loadstate = 2;
            if(_waitplay){
                _show();
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + error.toString());
            // The next showAd loads again.
            _loadstate = 0;
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClick................");
            showTip("广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            // The container is emptied here, then closeAd clears _waitplay and destroys the view.
            ViewMgr.getInst().getSplashContainer().removeAllViews();
            closeAd();
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }
    };

    public static VIVONativeStreamActivity creator(AppCompatActivity context, String id) {
        VIVONativeStreamActivity nativead = new VIVONativeStreamActivity();
        nativead._context = context;
        nativead.TAG = "VIVONativeStreamActivity(" + id + ")";

        nativead.builder = new AdParams.Builder(id);
        DisplayMetrics dm = nativead._context.getResources().getDisplayMetrics();
        // The request size is the screen in pixels; for example, a 1080 by 2340 display asks for a
        // 1080 by 2340 express ad.
        nativead.builder.setNativeExpressWidth(dm.widthPixels);
        nativead.builder.setNativeExpressHegiht(dm.heightPixels);
        // showTip does nothing in this class, so this and the other tips only matter if it is
        // changed.
        nativead.showTip(nativead.TAG);
        return nativead;
    }

    @Override
    protected void _load() {
        _loadstate = 1;
        // A fresh SDK object is made each load, so destroyed views never get reused.
        _ad = new UnifiedVivoNativeExpressAd(_context, builder.build(), expressListener);
        _ad.loadAd();
    }

    @Override
    protected void _show() {
        // When ready, add the view at wrap_content size, taken out first if already shown. At state
        // 0, load, and onAdReady shows it because _waitplay is set.
        if (_loadstate == 2) {
            showTip("_show");
            // Adding a view that already has a parent throws IllegalStateException, so it is
            // removed from this container first.
            ViewMgr.getInst().getSplashContainer().removeView(_adView);
            ViewMgr.getInst().getSplashContainer().addView(_adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else if (_loadstate == 0) {
            //没准备好，加载
            loadAd();
        }
    }

    @Override
    public void loadAd() {
        // Loads only from state 0, not while a load is pending.
        if (_loadstate == 0) {
            _load();
        }
    }

    /**
     * The width and JSON arguments are unused; the size was fixed when creator ran.
     */
    @Override
    public void showAd(int width, JSONObject json) {
        showTip("showAd"+_loadstate);
        _waitplay = true;
        _show();
    }

    @Override
    public void closeAd() {
        // Cleared first so an onAdReady that arrives later does not put the ad back on screen.
        _waitplay = false;
        destroyAd();
    }

    @Override
    public void destroyAd() {
        // The state goes to 0 even when there is no view, so the next loadAd always starts a new
        // load.
        _loadstate = 0;
        //destroy了的广告不能再次使用，会刷不出，所以得重新创建。
        if (_adView != null) {
            _adView.destroy();
            ViewMgr.getInst().getSplashContainer().removeAllViews();
        }
    }

    protected void showTip(String msg){
    }
}
