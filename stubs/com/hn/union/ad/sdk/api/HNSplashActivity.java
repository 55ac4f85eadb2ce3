// Stand-in for the HN union ad SDK's splash screen: when it finishes, it opens the game activity
// that its manifest entry names in the meta-data "hn_game_activity".
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class HNSplashActivity extends Activity {
    private static final String GAME_ACTIVITY = "hn_game_activity";

    @Override
    public void finish() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            startActivity(new Intent().setClassName(this, info.metaData.getString(GAME_ACTIVITY)));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("HNUnionSDK", "no game activity", e);
        }
        super.finish();
    }
}
