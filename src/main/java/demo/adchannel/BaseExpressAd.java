package demo.adchannel;

import org.json.JSONObject;

/**
 * Native express ad. _loadstate: 0 idle, failed or closed, 1 loading, 2 ready.
 */
public abstract class BaseExpressAd {
    protected String TAG;
    protected int _loadstate;

    protected abstract void _load();

    protected abstract void _show();

    public abstract void loadAd();

    public abstract void showAd(int width, JSONObject json);

    public abstract void closeAd();

    public abstract void destroyAd();
}
