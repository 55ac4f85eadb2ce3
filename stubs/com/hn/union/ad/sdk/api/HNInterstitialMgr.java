// Stand-in for the HN union ad SDK's interstitial ad manager; HNAdMgr does the work.
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNInterstitialMgr extends HNAdMgr {
    private static final HNInterstitialMgr INSTANCE = new HNInterstitialMgr();

    private HNInterstitialMgr() {
        super("interstitial", true, false);
    }

    public static HNInterstitialMgr getInstance() {
        return INSTANCE;
    }

    public void createInterstitial(IHNAdListener listener) {
        create(listener);
    }

    public void showInterstitial(String adId) {
        show(adId);
    }
}
