// Stand-in for the HN union ad SDK's lifecycle entry: the hooks the app forwards to do nothing.
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

public class HNCUnionSDK {
    public static void attachBaseContext(Application application) {
    }

    public static void onApplicationCreate(Application application) {
    }

    public static void onApplicationConfigurationChanged(Application application, Configuration newConfig) {
    }

    public static void onApplicationTerminate(Application application) {
    }

    public static void onApplicationLowMemory(Application application) {
    }

    public static void onMainActivityCreate(Activity activity) {
    }

    public static void onRestart(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
