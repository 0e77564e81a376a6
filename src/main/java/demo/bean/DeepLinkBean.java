package demo.bean;

/**
 * A deep-link ad as its JSON gives it: the target app's package, the banner image URL and the
 * link that opens the target.
 */
public class DeepLinkBean {
    private String appid;
    private String banner;
    private String jump_url;

    public String getAppid() {
        return appid;
    }

    public String getBanner() {
        return banner;
    }

    public String getJump_url() {
        return jump_url;
    }
}
