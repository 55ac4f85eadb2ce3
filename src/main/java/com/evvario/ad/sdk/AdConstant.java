/*
 * Holds the fixed ad slot ids that the splash screen and ad calls pass to the ad SDK, plus an
 * analytics app key, all as compile-time string constants.
 */
package com.evvario.ad.sdk;

public class AdConstant {
	//友盟 appkey
	public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    //banner id
    public static final String AD_BANNER_ID_1 = "1000006427";
    public static final String AD_BANNER_ID_2 = "1000006427";
    //splash id
    public static final String AD_SPLASH_ID = "1000006428";
    //reward id
    public static final String AD_REWARDVIDEO_1 = "1000006430";
    public static final String AD_REWARDVIDEO_2 = "1000006635";
    //interstitial id
    public static final String AD_INTERSTITIAL_ID_1 = "1000006431";
    public static final String AD_INTERSTITIAL_ID_2 = "1000006431";
    public static final String AD_INTERSTITIAL_ID_3 = "1000006431";
    //icon feed id
    public static final String AD_ICON_FEED_ID = "1000006274";
    //feed id
    public static final String AD_FEED_ID_1 = "1000006426";
    public static final String AD_FEED_ID_2 = "1000006426";
    //全屏广告id
    public static final String AD_FULLVIDEO_ID = "1000006425";
}
