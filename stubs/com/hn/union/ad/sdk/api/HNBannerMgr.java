// Stand-in for the HN union ad SDK's banner ad manager; HNAdMgr does the work.
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNBannerMgr extends HNAdMgr {
    private static final HNBannerMgr INSTANCE = new HNBannerMgr();

    private HNBannerMgr() {
        super("banner", false, false);
    }

    public static HNBannerMgr getInstance() {
        return INSTANCE;
    }

    public void createBanner(IHNAdListener listener) {
        create(listener);
    }

    public void showBanner(String adId) {
        show(adId);
    }
}
