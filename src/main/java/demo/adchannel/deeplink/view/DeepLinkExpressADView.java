/*
 * Shows a banner image for a deep-link ad and, when tapped, opens the target app or falls back to
 * a web page. loadAD turns the JSON into a DeepLinkBean with Gson, starts loading the banner into
 * the inflated image view, then reports onADLoaded; render just reports render success and
 * exposure to the listener. A tap does nothing until data has been set. After that, a tap checks
 * whether the package named by the bean's appid is installed, then opens it with a view URI from
 * DeepLinkUtils or opens the HTTP link in the system browser, and reports onADClicked either way.
 */
package demo.adchannel.deeplink.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.yaoling.zimu.vivo.R;

import demo.adchannel.deeplink.interfaces.DeepLinkExpressADListener;
import demo.adchannel.deeplink.utils.DeepLinkUtils;
import demo.bean.DeepLinkBean;

import org.json.JSONObject;

public class DeepLinkExpressADView extends ConstraintLayout {
    private DeepLinkExpressADListener listener;
    private Context mContext;
    private ImageView ivAd;
    private ConstraintLayout clAd;
    private String adid;
    private boolean isDownloading = false;
    private DeepLinkBean mGameData;

    public DeepLinkExpressADView(Context context, String adId, DeepLinkExpressADListener listener) {
        super(context);
        this.listener = listener;
        this.adid = adId;
        mContext = context;
        initView(context);
    }

    /**
     * A null payload reports onNoAD without parsing, so mGameData keeps any earlier value and taps
     * still act on it.
     */
    public void loadAD(JSONObject data) {
        if (data == null) {
            listener.onNoAD();
        } else {
            _setAdData(data);
            listener.onADLoaded();
        }
    }

    /**
     * Gson parses the JSON text again rather than reading the JSONObject. Glide loads the banner
     * asynchronously, so onADLoaded fires before the image is on screen.
     */
    public void _setAdData(JSONObject data) {
       mGameData = new Gson().fromJson(data.toString(), DeepLinkBean.class);
        Glide.with(mContext)
                .load(mGameData.getBanner())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivAd);
    }

    public void render() {
        listener.onRenderSuccess();
        listener.onADExposure();
    }

    /**
     * The layout is attached to this view, so ivAd and clAd are found inside it; the click handler
     * reads mGameData when tapped, not when it is built.
     */
    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.view_my_ad, this, true);
        ivAd = findViewById(R.id.iv_ad);
        clAd = findViewById(R.id.cl_ad);
        clAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGameData != null) {
                    PackageInfo info = null;
                    try {
                        // A package that is not installed throws NameNotFoundException, which
                        // leaves info null and sends the tap down the web branch.
                        info = mContext.getPackageManager().getPackageInfo(mGameData.getAppid(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (info != null) {
                        //本机已经安装
                        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mGameData.getAppid());
                        // The package manager returns null when the installed app has no launcher
                        // activity, and that case also falls back to the browser.
                        if (intent != null) {

                            String url = DeepLinkUtils.getUrlByAPP(mGameData.getAppid(),mGameData.getJump_url());
                            if (url != null) {
                                // The launch intent is reused, so it keeps its target app, but its
                                // action becomes VIEW and it carries the deep-link URI. setFlags
                                // replaces the launch flags with NEW_TASK, which starting from a
                                // non-activity context requires.
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "打开链接出错~", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            String httpLink = DeepLinkUtils.getHttpLink(mGameData.getJump_url());
                            DeepLinkUtils.openSystemWeb(mContext, httpLink);
                        }
                    } else {
                        String httpLink = DeepLinkUtils.getHttpLink(mGameData.getJump_url());
                        DeepLinkUtils.openSystemWeb(mContext, httpLink);
                    }
                    // Reported on every tap with data, including the case where only an error
                    // toast was shown.
                    listener.onADClicked();
                }
            }
        });
    }
}
