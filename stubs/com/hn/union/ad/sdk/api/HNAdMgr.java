// Stand-in for the HN union ad SDK's ad managers, the piece they share: no ad network is reached.
// Each show is logged with its ad id. An empty id fails; any other is made ready and shown,
// rewarded where the kind rewards, and dismissed when a full-screen ad closes or a shown view ad
// is hidden.
package com.hn.union.ad.sdk.api;

import android.text.TextUtils;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

abstract class HNAdMgr {
    private static final String TAG = "HNUnionSDK";
    private final String kind;
    private final boolean fullScreen;
    private final boolean rewards;
    private IHNAdListener listener;
    private boolean showing;

    HNAdMgr(String kind, boolean fullScreen, boolean rewards) {
        this.kind = kind;
        this.fullScreen = fullScreen;
        this.rewards = rewards;
    }

    void create(IHNAdListener listener) {
        this.listener = listener;
    }

    void show(String adId) {
        Log.i(TAG, "show " + kind + " " + adId);
        if (TextUtils.isEmpty(adId)) {
            listener.onAdFailed(new HNAdError(-1, "empty ad id"));
            return;
        }
        listener.onAdReady();
        listener.onAdShow();
        if (rewards) {
            listener.onAdReward();
        }
        showing = !fullScreen;
        if (fullScreen) {
            listener.onAdDismissed();
        }
    }

    void hide() {
        Log.i(TAG, "hide " + kind);
        if (showing) {
            showing = false;
            listener.onAdDismissed();
        }
    }
}
