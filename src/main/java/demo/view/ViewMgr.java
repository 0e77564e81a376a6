/*
 * A lazily created singleton that MainActivity fills once in onCreate; every getter returns null
 * until init runs.
 */
package demo.view;

import android.widget.FrameLayout;

/**
 * Holds the launcher's ad containers and its splash dialog.
 */
public class ViewMgr {
    private static ViewMgr _inst;
    private FrameLayout _bannerContainer;
    private FrameLayout _splashContainer;
    private SplashDialog _splashDialog;

    public static ViewMgr getInst() {
        if (_inst == null) {
            _inst = new ViewMgr();
        }
        return _inst;
    }

    /**
     * Stores the arguments without checks, so a later call replaces all three references, nulls
     * included.
     */
    public void init(FrameLayout bannerContainer, FrameLayout splashContainer, SplashDialog splashDialog) {
        _bannerContainer = bannerContainer;
        _splashContainer = splashContainer;
        _splashDialog = splashDialog;
    }

    public SplashDialog getSplashDialog() {
        return _splashDialog;
    }

    public FrameLayout getBannerContainer() {
        return _bannerContainer;
    }

    public FrameLayout getSplashContainer() {
        return _splashContainer;
    }
}
