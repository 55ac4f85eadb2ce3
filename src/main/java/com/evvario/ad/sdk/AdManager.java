/*
 * Reports the ads as ready at start-up, and shows the confirmation dialog that must be accepted
 * before the game closes.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class AdManager {
    private static final String TAG = "xNative";

    /**
     * The ad SDK is started by the application and the game activity's hooks, so the ads are ready
     * here and the callback hears success.
     */
    public static void init(Activity activity, AdCallBack callBack) {
        Log.i(TAG, "AdManager init");
        // The callback runs synchronously, before init returns, and the activity is not used.
        callBack.onSuccess();
    }

    //退出游戏确认框
    public static void exitGame(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button finishes the activity; the negative button has
                        // a null listener, so pressing it just dismisses the dialog.
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
