/*
 * Drives a vivo interstitial video through the load and show hooks of BaseFullVideo. creator
 * builds one UnifiedVivoInterstitialAd with both listeners, and that instance is reused for every
 * load. _load marks loading, asks the SDK for a video and calls toLoad; onAdReady marks ready and
 * calls adLoadedAndReady. A load failure reports adLoadFail, video start and completion report
 * adStart and adEnd, and closing resets the state and calls toClose.
 */
package demo.adchannel.vivo;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.adchannel.BaseFullVideo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interstitial video ad. _loadstate: 0 idle, failed or closed, 1 loading, 2 ready, so a loadAd
 * call during a load does not call _load again.
 */
public class VIVOInterstitialActivity extends BaseFullVideo {

    private UnifiedVivoInterstitialAd _ad;
    private int _loadstate;
    private int _playstate;
    private boolean _waitplay;
    private AdParams.Builder builder;
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            _loadstate = 2;
            adLoadedAndReady();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed:" + error.toString());
            // All three are reset so the next loadAd passes the state-0 check and loads again.
            _loadstate = 0;
            _playstate = 0;
            _waitplay = false;
            //可以继续加载，下次showAd时加载
            adLoadFail("广告加载失败:"+error.getCode()+"  "+error.getMsg(),"0");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            // Back to 0 so the next loadAd asks the same instance for a new video.
            _loadstate = 0;
            _playstate = 0;
            _waitplay = false;
            toClose();
        }
    };
    /**
     * Only video start and completion reach the base class; the other events are only logged.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            adStart(_id);
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            adEnd();
        }
    };


    public static VIVOInterstitialActivity creator(AppCompatActivity context, String id) {
        VIVOInterstitialActivity interstitial = new VIVOInterstitialActivity();
        interstitial._context = context;
        interstitial._id = id;
        interstitial.TAG = "VIVOInterstitialActivity(" + id + "):";
        interstitial.builder = new AdParams.Builder(id);
        // Field initialisers run in the constructor, so adListener and mediaListener already exist
        // when this static method passes them to the SDK.
        interstitial._ad = new UnifiedVivoInterstitialAd(interstitial._context, interstitial.adListener, interstitial.builder.build());
        interstitial._ad.setMediaListener(interstitial.mediaListener);
        return interstitial;
    }

    @Override
    protected void _load() {
        // Set before the SDK call so a loadAd made during the load finds state 1 and does nothing.
        _loadstate = 1;
        _ad.loadVideoAd();
        toLoad();
    }

    @Override
    protected void _show() {
        _ad.showVideoAd(_context);
    }

    @Override
    public void loadAd() {
        if (_loadstate == 0) {
            _load();
        }
    }

    @Override
    public void showAd(JSONObject json) throws JSONException {
        // The JSON is unused. When not ready, this only starts a load from state 0 and does not
        // show on its own here.
        if (_loadstate == 2) {
            _show();
        } else {
            loadAd();
        }
    }

    /**
     * Unlike the other ad classes, showTip here shows a Toast on the stored context.
     */
    protected void showTip(String msg) {
        Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
    }
}
