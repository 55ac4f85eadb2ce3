// Stand-in for the HN union ad SDK's reward video ad manager; HNAdMgr does the work.
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNRewardVideoMgr extends HNAdMgr {
    private static final HNRewardVideoMgr INSTANCE = new HNRewardVideoMgr();

    private HNRewardVideoMgr() {
        super("reward video", true, true);
    }

    public static HNRewardVideoMgr getInstance() {
        return INSTANCE;
    }

    public void createRewardVideo(IHNAdListener listener) {
        create(listener);
    }

    public void showRewardVideo(String adId) {
        show(adId);
    }
}
