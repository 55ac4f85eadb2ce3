/*
 * Application class that hands each process lifecycle event to HNCUnionSDK. It also seeds data
 * from the APK assets before anything else runs. In attachBaseContext it copies a bundled
 * player-prefs file into the app's shared_prefs folder under a package-specific name. It then
 * copies a world screenshot and every file of one world folder into external storage. onCreate
 * stores the instance for the static getGameApp.
 */
package com.evvario.main;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.game.utils.FileUtils;
import com.hn.union.hnu.pub.HNCUnionSDK;

import java.io.File;
import java.io.IOException;

public class App extends Application {
    private static App mGameApp;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Called right after super.attachBaseContext, which must come first so the base context is
        // available.
        HNCUnionSDK.attachBaseContext(this);

        try {

            String packageName = base.getPackageName();
            String filePath = base.getFilesDir().getAbsolutePath();
            // Cuts back to the parent of the files dir, e.g. "/data/user/0/pkg/files" gives
            // "/data/user/0/pkg/", then appends "shared_prefs/".
            filePath = filePath.substring(0, filePath.lastIndexOf("/") + 1);
            filePath += "shared_prefs/";


            // The file name is the package name plus ".v2.playerprefs.xml", e.g.
            // "pkg.v2.playerprefs.xml".
            String fileName = packageName + ".v2.playerprefs.xml";

            filePath = filePath + fileName;

            String originalNameStr = "v2.playerprefs.xml";
            // Copies the asset into shared preferences before any activity reads them.
            FileUtils.getInstance(base).copyAssetsToSD(originalNameStr, filePath);


            // Without external storage there is no external files dir, and the game runs without
            // these pictures.
            File externalDir = base.getExternalFilesDir("");
            if (externalDir == null) {
                return;
            }
            String dirPath = externalDir.getAbsolutePath();

            FileUtils.getInstance(base).copyAssetsToSD("WorldsScreenshots_xcraft.world1.png",  dirPath+ "/WorldsScreenshots_xcraft.world1.png");
            // list throws IOException on failure, and the catch then skips any remaining copies.
            // Copies done earlier stay in place.
            String[] pngList = base.getAssets().list("Worlds/xcraft.world1/");
            for(String png : pngList) {
                FileUtils.getInstance(base).copyAssetsToSD("Worlds/xcraft.world1/"+png, dirPath + "/Worlds/xcraft.world1/" + png);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        HNCUnionSDK.onApplicationCreate(this);
        // getGameApp returns null until this line has run.
        mGameApp = this;
    }

    /**
     * 获取当前Application实例
     */
    public static App getGameApp()
    {
        return mGameApp;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // This and the other lifecycle overrides call super first and then forward the same event
        // to HNCUnionSDK.
        HNCUnionSDK.onApplicationConfigurationChanged(this, newConfig);
    }

    @Override
	public void onTerminate() {
        super.onTerminate();

        HNCUnionSDK.onApplicationTerminate(this);
    }

    @Override
	public void onLowMemory() {
        super.onLowMemory();

        HNCUnionSDK.onApplicationLowMemory(this);
    }
}
