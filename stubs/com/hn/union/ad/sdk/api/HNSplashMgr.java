// Stand-in for the HN union ad SDK's splash ad manager; HNAdMgr does the work.
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr extends HNAdMgr {
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();

    private HNSplashMgr() {
        super("splash", true, false);
    }

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        create(listener);
    }

    public void showSplash(String adId) {
        show(adId);
    }
}
