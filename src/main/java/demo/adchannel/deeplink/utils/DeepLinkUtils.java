package demo.adchannel.deeplink.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public class DeepLinkUtils {
    private static final String TAG = "DeepLinkUtils";

    /**
     * The deep link to hand the installed app: jumpUrl when it is not a web link, else null.
     */
    public static String getUrlByAPP(String appid, String jumpUrl) {
        return jumpUrl == null || isHttp(jumpUrl) ? null : jumpUrl;
    }

    /**
     * The web page of the same target: jumpUrl when it is a web link, else the first web link that
     * the deep link carries as a query parameter, else null.
     */
    public static String getHttpLink(String jumpUrl) {
        if (jumpUrl == null || isHttp(jumpUrl)) {
            return jumpUrl;
        }
        Uri uri = Uri.parse(jumpUrl);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if (isHttp(value)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static void openSystemWeb(Context context, String url) {
        if (url != null) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "openSystemWeb: " + url, e);
            }
        }
        Toast.makeText(context, "打开链接出错~", Toast.LENGTH_SHORT).show();
    }

    private static boolean isHttp(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
