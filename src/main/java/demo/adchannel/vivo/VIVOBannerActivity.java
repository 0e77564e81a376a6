/*
 * Wraps a vivo unified banner that is placed into ViewMgr's banner container and refreshes every
 * 30 seconds. _loadstate goes from 0 (idle) to 1 (loading) to 2 (ready), and back to 0 on failure
 * or close. showAd sets _waitplay so onAdReady shows the view as soon as it arrives. closeAd
 * empties the container, destroys the SDK ad and starts a new load, so a later showAd can show at
 * once.
 */
package demo.adchannel.vivo;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.adchannel.interfaces.IBannerAD;
import demo.view.ViewMgr;

import org.json.JSONObject;

//banner支持自动刷新，不报错就表示没关闭
public class VIVOBannerActivity implements IBannerAD {

    private View _adView;
    private UnifiedVivoBannerAd _ad;
    private int _loadstate;
    /**
     * 1 while this banner's view is in the container, 0 otherwise.
     */
    private int _playstate;
    /**
     * Set by showAd; onAdReady shows the view only while it is true.
     */
    private boolean _waitplay;
    private AppCompatActivity _context;
    private String _id;
    private String TAG;
    private AdParams.Builder builder;

    public static VIVOBannerActivity creator(AppCompatActivity context, String id) {
        VIVOBannerActivity banner = new VIVOBannerActivity();
        banner._context = context;
        banner._id = id;
        banner.TAG = "VIVOBannerActivity(" + id + "):";
        banner.builder = new AdParams.Builder(id);
        banner.builder.setRefreshIntervalSeconds(30);

        return banner;
    }

    protected void showTip(String msg) {
    }

    @Override
    public void loadAd() {
        // Only state 0 loads, so calls while loading or ready do nothing.
        if (_loadstate == 0) {
            _load();
        }
    }

    private void _load() {
        // A destroyed ad cannot be used again, so each load builds a new UnifiedVivoBannerAd after
        // destroying the old one.
        if (_ad != null) {
            _ad.destroy();
        }
        _ad = new UnifiedVivoBannerAd(_context, builder.build(), vivoBannerAdListener);
        _ad.loadAd();
        _loadstate = 1;
    }

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError ad) {
            showTip("广告加载失败：" + ad.getCode() + "  " + ad.getMsg());
            _loadstate = 0;
        }

        @Override
        public void onAdReady(View adView) {
            //View只有完全准备好之后才能获取
            _loadstate = 2;
            _adView = adView;
            if (_waitplay) {
                _show();
            }
        }

        @Override
        public void onAdClick() {
            showTip("广告被点击了");
        }

        @Override
        public void onAdClose() {
            _loadstate = 0;
        }
    };

    @Override
    public void showAd(JSONObject json) {
        _waitplay = true;
        // At state 1 the call starts nothing new; the pending onAdReady shows the view because
        // _waitplay is set.
        if (_loadstate == 2) {
            _show();
        } else {
            //没准备好，加载
            loadAd();
        }
    }

    public void _show() {
        if (_adView != null) {
            // The container is emptied first, so it holds just this banner view.
            ViewMgr.getInst().getBannerContainer().removeAllViews();
            ViewMgr.getInst().getBannerContainer().addView(_adView);
            _waitplay = false;
            _playstate = 1;
        } else {
            _waitplay = true;
            _playstate = 0;
            loadAd();
        }
    }

    @Override
    public void closeAd() {
        // The state is reset before loadAd, because loadAd loads only from 0.
        _loadstate = 0;
        _playstate = 0;
        _waitplay = false;
        ViewMgr.getInst().getBannerContainer().removeAllViews();
        _adView = null;
        destroyAd();
        loadAd();
    }

    @Override
    public void destroyAd() {
        //destroy了的广告不能再次使用，会刷不出，所以得重新创建。
        if (_ad != null) {
            _ad.destroy();
        }
    }

    @Override
    public String getId() {
        return _id;
    }

    @Override
    public int getLoadState() {
        return _loadstate;
    }

    @Override
    public int getPlayState() {
        return _playstate;
    }

    @Override
    public boolean getWaitplay() {
        return _waitplay;
    }
}
