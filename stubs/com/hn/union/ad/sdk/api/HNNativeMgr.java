// Stand-in for the HN union ad SDK's native ad manager; HNAdMgr does the work.
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNNativeMgr extends HNAdMgr {
    private static final HNNativeMgr INSTANCE = new HNNativeMgr();

    private HNNativeMgr() {
        super("native", false, false);
    }

    public static HNNativeMgr getInstance() {
        return INSTANCE;
    }

    public void createNative(IHNAdListener listener) {
        create(listener);
    }

    public void showNative(String adId) {
        show(adId);
    }

    public void hideNative() {
        hide();
    }
}
