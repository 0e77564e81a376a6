/*
 * Banner ad control, plus getters that callers poll for its id, load state and play state.
 */
package demo.adchannel.interfaces;

import org.json.JSONObject;

public interface IBannerAD {
    void loadAd();

    void showAd(JSONObject json);

    void closeAd();

    void destroyAd();

    String getId();

    int getLoadState();

    int getPlayState();

    boolean getWaitplay();
}
