package demo.adchannel;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen video ad. The subclass loads and shows it and reports each event through the hooks
 * below, which tell it through showTip and the log.
 */
public abstract class BaseFullVideo {
    protected AppCompatActivity _context;
    protected String TAG;
    protected String _id;

    protected abstract void _load();

    protected abstract void _show();

    public abstract void loadAd();

    public abstract void showAd(JSONObject json) throws JSONException;

    protected abstract void showTip(String msg);

    protected void toLoad() {
        report("开始加载广告");
    }

    protected void adLoadedAndReady() {
        report("广告加载完成");
    }

    protected void adLoadFail(String msg, String code) {
        report(msg + " code:" + code);
    }

    protected void adStart(String id) {
        report("广告开始播放：" + id);
    }

    protected void adEnd() {
        report("广告播放完毕");
    }

    protected void toClose() {
        report("广告已关闭");
    }

    private void report(String msg) {
        Log.i(TAG, msg);
        showTip(msg);
    }
}
