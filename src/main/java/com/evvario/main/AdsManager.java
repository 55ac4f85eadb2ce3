/*
 * Static bridge between the game side and the ad layer, tied to one Activity set by init. init
 * starts the ad SDK, shows a banner and starts a repeating timer driven by the AD_4 config value.
 * onPause and onResume share the isPause flag and the last interstitial time, so an interstitial
 * only plays on a resume that follows a pause, at most once every 30 seconds. The show methods all
 * hop to the UI thread of the stored activity, and reward results are forwarded to
 * YMBridgeActivity.
 */
package com.evvario.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.evvario.ad.AdInterface;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.RewardCallback;
import com.unity3d.player.UnityPlayer;
import com.dalnezo.activity.YMBridgeActivity;

public class AdsManager {


    /**
     * Set by init. Any method that uses it before init throws a NullPointerException.
     */
    private static Activity mActivity;
    private static Handler mHandler = new Handler();
    /**
     * Interval in seconds for interRunnable. It starts at 90 for the first run and is then
     * replaced by the AD_4 value.
     */
    private static int timer = 90;

    public static void onPause() {
        isPause = true;
    }

    public static void onResume() {
        // Requires 30 000 ms since the last resume interstitial. With resumeInterstitialTime at 0,
        // the first resume after a pause always qualifies.
        boolean canShowInterstitial = System.currentTimeMillis() - resumeInterstitialTime >= 1000 * 30;
        Log.i("xNative_CustomEvents", "------------------CustomEvents onResume isShowsplash " + canShowInterstitial);
        // Both conditions are needed: a resume without a preceding onPause shows nothing. The flag
        // is cleared on every resume, whether or not an ad was shown.
        if (isPause && canShowInterstitial) {
            resumeInterstitialTime = System.currentTimeMillis();
            AdInterface.ShowInterstitial("3-2");
        }
        isPause = false;
    }

    public static void init(Activity activity) {
        mActivity = activity;
        AdManager.init(activity, new AdCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void showAdFail() {
            }
        });
        AdInterface.autoShowBanner();
        // First tick comes 90 seconds after init. Later ticks use the interval read from AD_4.
        mHandler.postDelayed(interRunnable, timer * 1000);
    }

    //AD_4 游戏中 每 n 秒 展示插屏
    private static Runnable interRunnable = new Runnable() {
        @Override
        public void run() {
            // AD_4 defaults to 30 with no config. A configured 0 is replaced by 90.
            timer = CustomEvents.getEventSwitch(CustomEvents.AD_4);
            if (timer == 0) {
                timer = 90;
            }
            Log.i("xNative_CustomEvents", "--CustomEvents AD_4 " +"游戏中每n秒展示插屏3");
            Log.i("xNative_CustomEvents", "--CustomEvents AD_4: " + timer + " AD_4值为0时，默认90秒展示插屏");
            // The runnable posts itself again on every run, so the chain runs for as long as the
            // handler's looper lives.
            mHandler.postDelayed(this, timer * 1000);
        }
    };

    public static void saveLockType() {
        // Writes lock_type as 1 in the "data" preferences. getLockType returns 2 until this has
        // been called once.
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putInt("lock_type", 1);
        editor.commit();
    }

    public static int getLockType() {
        return mActivity.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("lock_type", 2);
    }

    /**
     * Time in ms of the last resume interstitial, compared against now in onResume.
     */
    private static long resumeInterstitialTime = 0;//上一次恢复时展示插屏的时间
    public static boolean isPause = false;

    public static void showReward() {
        // The ad call is moved onto the UI thread because callers may come from other threads.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.ShowRewardedVideo(new RewardCallback() {
                    @Override
                    public void onClose(boolean isSuccess) {
                        // Only a close with isSuccess true grants the reward. Both a failed close
                        // and onFail report false.
                        if (isSuccess) {
                            YMBridgeActivity.onReward(true);
                        } else {
                            YMBridgeActivity.onReward(false);
                        }
                    }

                    @Override
                    public void onFail() {
                        YMBridgeActivity.onReward(false);
                    }
                });
            }
        });
    }

    public static void showBanner() {
        Log.i("xNative", "-----showBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void hideBanner() {
        Log.i("xNative", "-----hideBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void showNativeBanner() {
        Log.i("xNative", "-----showNativeBanner ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the native ad with an empty argument.
                AdInterface.showNative("");
            }
        });
    }

    public static void hideNativeBanner() {
        Log.i("xNative", "-----hideNativeBanner ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdInterface.hideNative();
            }
        });
    }

    public static void showInterstitial() {
        Log.i("xNative", "-----showInterstitial ");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Passes "1" to ShowInterstitial, while the resume path uses "3-2".
                AdInterface.ShowInterstitial("1");

            }
        });
    }

    public static void autoShwo() {
    }


    private static Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            UnityPlayer.UnitySendMessage("Player", "ActivateBoosterTxt", "autoShwo");
            autoShwo();
        }
    };

    public static void initSDK(Application application) {
    }


}
