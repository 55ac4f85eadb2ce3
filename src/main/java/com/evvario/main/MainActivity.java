/*
 * Main Unity activity that hands each lifecycle, intent, permission and result callback to
 * HNCUnionSDK. It covers the game with a black "please wait" overlay whose dots animate on a
 * main-thread handler until hideUnitySplash removes it. onPause and onResume also drive
 * AdsManager, whose resume interstitial depends on that pairing. A few static helpers use the
 * stored activity: preference flags and native library loading.
 */
package com.evvario.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.union.hnu.pub.HNCUnionSDK;
import com.evvario.ad.sdk.AdManager;
import com.dalnezo.activity.YMBridgeActivity;

public class MainActivity extends YMBridgeActivity {

    /**
     * Set in onCreate. Static helpers called before that throw a NullPointerException.
     */
    public static Activity mActivity;
    static final int HANDLER_MSG_CALLJAVA = 1000;
    /**
     * Bound to the main looper, so posted runnables may touch views.
     */
    static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_MSG_CALLJAVA:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private static RelativeLayout mLoadingContainer;
    private static TextView mTextView;
    /**
     * Index into the dots array, cycling 0 to 3.
     */
    private static int loadingCount = 0;

    /**
     * Redraws the text every 100 ms while mLoadingContainer exists. Setting the container to null
     * ends the chain.
     */
    private static void loading() {
        if (mLoadingContainer != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String[] loadingStr = new String[]{"", ".", "..", "..."};
                    // Wraps the index: after "..." at 3 the count reaches 4 and resets to 0, the
                    // empty suffix.
                    if (loadingCount >= 4) {
                        loadingCount = 0;
                    }
                    if (mTextView != null) {
                        mTextView.setText("请稍候" + loadingStr[loadingCount]);
                    }
                    loadingCount += 1;
                    // Schedules the next frame. The chain stops at the first tick after
                    // mLoadingContainer becomes null.
                    loading();
                }
            }, 100);
        }
    }

    /**
     * Goes to the UI thread, then waits 500 ms before removing the overlay. The null check lets
     * repeated calls pass without effect, and nulling the container also ends the loading
     * animation.
     */
    public static void hideUnitySplash() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoadingContainer != null) {
                            ((ViewGroup) mLoadingContainer.getParent()).removeView(mLoadingContainer);
                            mLoadingContainer = null;
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the no-title feature is requested before any content is
        // added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        HNCUnionSDK.onMainActivityCreate(this);

        mActivity = this;

        // Waiting overlay over the Unity view, until hideUnitySplash removes it
        mLoadingContainer = new RelativeLayout(this);
        mLoadingContainer.setBackgroundColor(Color.BLACK);
        mTextView = new TextView(this);
        mTextView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mLoadingContainer.addView(mTextView, params);
        // Added over the existing content at full size, so it hides the game view until removed.
        addContentView(mLoadingContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loading();

        //初始化广告SDK
        AdsManager.init(this);
    }

    private static String getUnityNativeLibraryPath(Context context) {
        // Returns the directory where the platform installed the app's native libraries.
        return context.getApplicationInfo().nativeLibraryDir;
    }

    private static String loadNative(String directory, String library) {
        final String prefix = "lib";
        // Builds the file name from library, e.g. library "main" in "/x" gives "/x/libmain.so".
        String wholeLibraryName = prefix + library + suffix;
        String libPath = directory + "/" + wholeLibraryName;
        try {
            try {
                System.load(libPath);
            } catch (UnsatisfiedLinkError e) {
                // If loading by full path fails, it falls back to loading by short name from the
                // default library path.
                System.loadLibrary(library);
            }
        } catch (SecurityException securityException) {
            // Returns an error text on failure and an empty string on success, so callers test for
            // "".
            return logLoadLibMainError(libPath, securityException.toString(), library);
        } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            return logLoadLibMainError(libPath, unsatisfiedLinkError.toString(), library);
        }
        return "";
    }

    private static String logLoadLibMainError(String libPath, String error, String library) {
        // The message names only the library file, not the directory path that was tried.
        String failMessage = "Failed to load '" + "lib" + library + suffix + "'\n\n";
        failMessage += error;
        return failMessage;
    }

    private static final String suffix = ".so";

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.log("onRestart");

        HNCUnionSDK.onRestart(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("onStart");

        HNCUnionSDK.onStart(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("onPause");

        HNCUnionSDK.onPause(this);

        // Sets AdsManager's pause flag, which the next onResume needs before it can show an
        // interstitial.
        AdsManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        HNCUnionSDK.onResume(this);
        Logger.log("onResume");

        // Runs after the SDK resume and may show an interstitial if this resume followed a pause.
        AdsManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy");

        HNCUnionSDK.onDestroy(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        HNCUnionSDK.onStop(this);
        Logger.log("onStop");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        HNCUnionSDK.onNewIntent(this, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        HNCUnionSDK.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back calls exitGame and still passes the key event on to the Unity player.
            AdManager.exitGame(this);
        }
        return mUnityPlayer.injectEvent(event);
    }

    //记录 pet 标记
    public static void savePet() {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        // Writes pet as false. isPet returns true until this has been called once.
        editor.putBoolean("pet", false);
        editor.commit();
    }

    public static boolean isPet() {
        boolean pet = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("pet", true);
        // Logs the flag at error level each time it is read.
        Log.e("xNative", " diy: " + pet);
        return pet;
    }
}
