/*
 * Connects a Unity game activity to Java-side services. Unity code calls the public methods to
 * read fixed feature flags and to request ads, and results go back through UnitySendMessage. Int
 * and single-argument ad requests all end up in the two-argument String overloads, which forward
 * to AdsManager. Many show and close methods are empty. onCreate stores the instance in a static
 * field and passes it to native code through setApp.
 */
package com.dalnezo.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.evvario.main.AdsManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class YMBridgeActivity extends UnityPlayerActivity {
    private static final String TAG = "xNative";
    /**
     * Assigned in onCreate, so it stays null until an instance is created and is overwritten by
     * each new instance.
     */
    public static YMBridgeActivity mActivity;

    static {
        // Runs when the class is initialized, so the library is loaded before setApp can be
        // called. If the library is missing, loadLibrary throws and the class cannot be used.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in native-lib and called from each onCreate with this activity as the context.
     */
    public static native void setApp(Context context);

    public static void showBanner() {
    }

    public boolean IsOpenHeji() {
        return true;
    }

    private void javaCallUnity(String gameobject, String method, String event) {
        UnityPlayer.UnitySendMessage(gameobject, method, event);
    }

    public int[] GetCustomText() {
        return new int[]{80, 100, 80, 1};
    }

    public boolean isShowShopButton() {
        return false;
    }

    public boolean isShowPrivacyPolicy() {
        return false;
    }

    public boolean isShowAdButton() {
        return true;
    }

    public String isChangeSplashTexture() {
        return "default";
    }

    public boolean isShowFeedback() {
        return false;
    }

    public boolean isShowMoreGame() {
        return false;
    }

    public boolean isOpenGiftCode() {
        return false;
    }

    public boolean isShowISBN() {
        return false;
    }

    public boolean isOPPO() {
        return false;
    }

    public boolean isOpenCollection() {
        return false;
    }

    public boolean isOpenShare() {
        return false;
    }

    public void showFeedback() {
    }

    public void showPrivacyPolicy() {
    }

    public void quit() {
    }

    public void showRightAgeWarn() {
    }

    public void showPauseDialog() {
    }

    public void closePauseDialog() {
        Log.e(TAG, "closePauseDialog--- ");
    }

    public String showRightAgeWarnIndex() {
        return "0";
    }

    public void payOrderAttachStart() {
    }

    public void showFloatIconAd() {
    }

    public void closeFloatIconAd() {
    }

    public void showNativeBannerAd() {
    }

    public void closeBannerAd() {
    }

    public void reportUMEvent(String eventID, String eventName) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is set before setApp, so it is already assigned while the native call runs.
        mActivity = this;
        setApp(this);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Sends "success" for true and "fail" for false, both to method AndroidSdkResult on Unity
     * object AndroidCallUnity. Any exception from the success send is swallowed.
     */
    public static void onReward(boolean isVideoReward) {
        if (isVideoReward) {
            try {
                UnityPlayer.UnitySendMessage("AndroidCallUnity", "AndroidSdkResult", "success");
            } catch (Exception e) {
            }
        } else {
            UnityPlayer.UnitySendMessage("AndroidCallUnity", "AndroidSdkResult", "fail");
        }
    }

    /**
     * adappid is ignored. adType goes through the int overload, so 5 arrives as type "5" with an
     * empty ad_param.
     */
    public void showRewardVideo(int adType, String adappid) {
        showRewardVideoAd(adType);
    }

    public void showInteractionAD(int adType, String adappid) {
        showInterstitialAd(adType);
    }

    /**
     * The int becomes its decimal string, so 2 arrives as "2" and shows an interstitial, while any
     * other value does nothing.
     */
    public void showInterstitialAd(int type) {
        showInterstitialAd(String.valueOf(type), "");
    }

    public void showRewardVideoAd(int type) {
        showRewardVideoAd(String.valueOf(type), "");
    }

    public void showInterstitialAd(String type) {
        showInterstitialAd(type, "");
    }

    public void showRewardVideoAd(String type) {
        showRewardVideoAd(type, "");
    }

    public void showBannerAd() {
        showBannerAd("BOTTOM");
    }

    /**
     * Only logs the position. No banner is shown here.
     */
    public void showBannerAd(String param) {
        Log.e(TAG, "showBannerAd: " + "展示Banner广告：" + param);
    }

    public void showInterstitialAd(String type, String ad_param) {
        // Only ad type "2" shows an interstitial
        if ("2".equals(type)) {
            AdsManager.showInterstitial();
        }
    }

    /**
     * Both arguments are ignored, so every reward request calls AdsManager.showReward whatever its
     * type.
     */
    public void showRewardVideoAd(String type, String ad_param) {
        AdsManager.showReward();
    }
}
