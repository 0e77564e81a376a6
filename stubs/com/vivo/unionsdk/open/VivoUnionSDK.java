// Stand-in for the vivo union SDK (not the SDK's own code): the exit confirm dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;

public class VivoUnionSDK {
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (d, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (d, which) -> callback.onExitCancel())
                .setCancelable(false)
                .show();
    }
}
