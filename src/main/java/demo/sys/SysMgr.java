package demo.sys;

import android.webkit.WebView;

/**
 * Answers the game in the launcher's WebView.
 */
public class SysMgr {
    private static SysMgr _inst;
    private WebView _webView;

    public static SysMgr getInst() {
        if (_inst == null) {
            _inst = new SysMgr();
        }
        return _inst;
    }

    public void init(WebView webView) {
        _webView = webView;
    }

    /**
     * Evaluates the script in the game's WebView on the main thread.
     */
    public void runJS(final String js) {
        _webView.post(() -> _webView.evaluateJavascript(js, null));
    }
}
