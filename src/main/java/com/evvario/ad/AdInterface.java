/*
 * Static entry points that show each kind of ad through the ad SDK's singleton managers. Every
 * call first registers a fresh LogListener with the manager and only then asks it to show a fixed
 * placement id from AdConstant, so the events of that show reach the new listener. LogListener
 * writes each SDK event to the log under xNative, prefixed with the ad's name. Only the reward
 * video adds behaviour on top of the logging: it folds the reward, dismissal and failure events
 * into one RewardCallback result, and the other kinds report nothing back to their caller.
 */
package com.evvario.ad;

import android.util.Log;

import com.evvario.ad.sdk.AdConstant;
import com.evvario.ad.sdk.RewardCallback;
import com.hn.union.ad.sdk.api.HNBannerMgr;
import com.hn.union.ad.sdk.api.HNInterstitialMgr;
import com.hn.union.ad.sdk.api.HNNativeMgr;
import com.hn.union.ad.sdk.api.HNRewardVideoMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class AdInterface {
    private static final String TAG = "xNative";

    /**
     * The type names the place in the game that asks; every type shows the same interstitial id.
     */
    public static void ShowInterstitial(String type) {
        // The type only becomes part of the log name, so a caller passing "3-2" produces lines
        // such as "interstitial 3-2 onAdShow".
        HNInterstitialMgr.getInstance().createInterstitial(new LogListener("interstitial " + type));
        HNInterstitialMgr.getInstance().showInterstitial(AdConstant.AD_INTERSTITIAL_ID_1);
    }

    /**
     * A reward followed by the dismissal closes with success, a dismissal without reward closes
     * without it, and a failure calls onFail.
     */
    public static void ShowRewardedVideo(final RewardCallback callback) {
        HNRewardVideoMgr.getInstance().createRewardVideo(new LogListener("reward video") {
            // Each show builds a new listener, so every video starts unrewarded; onAdReward sets
            // this flag and onAdDismissed reads it.
            private boolean rewarded = false;

            @Override
            public void onAdReward() {
                super.onAdReward();
                rewarded = true;
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                callback.onClose(rewarded);
            }

            @Override
            public void onAdFailed(HNAdError error) {
                super.onAdFailed(error);
                // onClose is never called from this path, so a caller that waits only for onClose
                // would not hear about a failed video.
                callback.onFail();
            }
        });
        HNRewardVideoMgr.getInstance().showRewardVideo(AdConstant.AD_REWARDVIDEO_1);
    }

    public static void autoShowBanner() {
        HNBannerMgr.getInstance().createBanner(new LogListener("banner"));
        HNBannerMgr.getInstance().showBanner(AdConstant.AD_BANNER_ID_1);
    }

    /**
     * The type is not used: there is one native placement.
     */
    public static void showNative(String type) {
        HNNativeMgr.getInstance().createNative(new LogListener("native"));
        HNNativeMgr.getInstance().showNative(AdConstant.AD_FEED_ID_1);
    }

    public static void hideNative() {
        // No listener is passed here; any dismissal goes to the listener that the last showNative
        // registered.
        HNNativeMgr.getInstance().hideNative();
    }

    /**
     * Formats every callback as "<name> <event>" under xNative; the tests count exact lines such
     * as "native onAdShow", so changing this format breaks them.
     */
    private static class LogListener implements IHNAdListener {
        private final String name;

        LogListener(String name) {
            this.name = name;
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, name + " onAdShow");
        }

        @Override
        public void onAdFailed(HNAdError error) {
            Log.i(TAG, name + " onAdFailed: " + error.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, name + " onAdReady");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, name + " onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.i(TAG, name + " onAdDismissed");
        }

        @Override
        public void onAdReward() {
            Log.i(TAG, name + " onAdReward");
        }
    }
}
