/*
 * Splash screen activity that shows one splash ad through the SDK's splash manager on creation and
 * closes itself once the ad ends. The listener is registered before the show call, so the SDK has
 * somewhere to report results. Only failure and dismissal finish the activity; the other callbacks
 * just log.
 */
package com.evvario.ad.sdk;

import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.yy.wdshxz.R;

public class GameSplashActivity extends HNSplashActivity {

    private static final String TAG = GameSplashActivity.class.getSimpleName() + "xNative:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // createSplash must come before showSplash so the listener is in place when the ad loads
        // or fails.
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError error) {
                Log.i(TAG, "splash onAdFailed: " + error.toString());
                // Finishing on failure keeps the user from being stuck on the splash layout when
                // no ad arrives.
                GameSplashActivity.this.finish();
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
                // Dismissal is the normal exit path once the ad has been shown and closed.
                GameSplashActivity.this.finish();
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        });
        showSplash();
    }

    private void showSplash() {
        // Uses the single splash slot id from AdConstant.
        HNSplashMgr.getInstance().showSplash(AdConstant.AD_SPLASH_ID);
    }
}
