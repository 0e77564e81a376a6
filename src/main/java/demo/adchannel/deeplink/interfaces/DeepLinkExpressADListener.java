/*
 * Callbacks through which a DeepLinkExpressADView reports its events to its owner.
 */
package demo.adchannel.deeplink.interfaces;

public interface DeepLinkExpressADListener {
    void onNoAD();

    void onADLoaded();

    void onRenderSuccess();

    void onADExposure();

    void onADClicked();
}
