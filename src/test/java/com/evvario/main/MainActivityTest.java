/*
 * Each test gets an activity that setUp has taken through create, start and resume. idle advances
 * the main looper's clock so that delayed posts run, and count tallies the log lines that match a
 * tag and a message exactly. Counting log lines is how the tests see ad shows and Unity messages.
 */
package com.evvario.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnezo.activity.YMBridgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The game screen's jobs, asked as Unity and Android ask them; results are read from the views,
 * the preferences and the log that the app and the stand-ins write.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The log line the interstitial manager writes for the placement that AdInterface shows;
     * counting it tells whether an interstitial was requested.
     */
    private static final String INTERSTITIAL_SHOWN = "show interstitial 1000006431";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    @Test
    public void waiting_text_runs_until_hideUnitySplash_removes_it() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity content holds the game view first and the waiting overlay second, and the
        // overlay's first child is the text.
        ViewGroup overlay = (ViewGroup) content.getChildAt(1);
        TextView text = (TextView) overlay.getChildAt(0);
        // loadingCount is kept across activities, so the cycle may start at any of its texts.
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            idle(100);
            texts.add(text.getText().toString());
        }
        // Four steps of 100 ms must pass through all four texts, so the text advances once every
        // 100 ms in a cycle of four.
        assertEquals(Set.of("请稍候", "请稍候.", "请稍候..", "请稍候..."), texts);

        MainActivity.hideUnitySplash();
        // The overlay is still attached after 499 ms and gone at 500 ms, so its removal is delayed
        // by exactly 500 ms after hideUnitySplash.
        idle(499);
        assertSame(content, overlay.getParent());
        idle(1);
        assertNull(overlay.getParent());
    }

    @Test
    public void only_type_2_shows_an_interstitial() {
        activity.showInterstitialAd(1);
        assertEquals(0, count("HNUnionSDK", INTERSTITIAL_SHOWN));
        // Only the request with type 2, made through showInteractionAD, produces one show log; the
        // earlier request with type 1 produced none.
        activity.showInteractionAD(2, "");
        assertEquals(1, count("HNUnionSDK", INTERSTITIAL_SHOWN));
    }

    @Test
    public void reward_result_reaches_unity() {
        activity.showRewardVideo(1, "");
        // The reward video completes during the call and sends success to AndroidCallUnity; a
        // later onReward(false) on the bridge sends fail.
        assertEquals(1, count("Unity", "AndroidCallUnity.AndroidSdkResult(success)"));
        YMBridgeActivity.onReward(false);
        assertEquals(1, count("Unity", "AndroidCallUnity.AndroidSdkResult(fail)"));
    }

    @Test
    public void return_to_the_game_shows_one_interstitial_per_30_s() {
        // The first return shows one interstitial logged as 3-2; an immediate second return shows
        // none because less than 30 s has passed.
        controller.pause().resume();
        assertEquals(1, count("xNative", "interstitial 3-2 onAdShow"));
        controller.pause().resume();
        assertEquals(1, count("xNative", "interstitial 3-2 onAdShow"));
    }

    @Test
    public void ad_4_check_runs_after_90_s_then_every_30_s() {
        String check = "--CustomEvents AD_4: 30 AD_4值为0时，默认90秒展示插屏";
        // The first check runs at 90 s: none at 89 s, one at 90 s and two at 120 s. The logged
        // value shows AD_4 at its default of 30.
        idle(89_000);
        assertEquals(0, count("xNative_CustomEvents", check));
        idle(1_000);
        assertEquals(1, count("xNative_CustomEvents", check));
        idle(30_000);
        assertEquals(2, count("xNative_CustomEvents", check));
    }

    @Test
    public void native_banner_shows_and_hides() {
        AdsManager.showNativeBanner();
        // The native banner uses AdInterface's native placement, so its listener logs the show
        // and, when hidden, the dismissal.
        assertEquals(1, count("HNUnionSDK", "show native 1000006426"));
        assertEquals(1, count("xNative", "native onAdShow"));
        AdsManager.hideNativeBanner();
        assertEquals(1, count("xNative", "native onAdDismissed"));
    }

    @Test
    public void back_key_goes_to_unity_and_asks_before_leaving() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        // The key is passed to the Unity view before the exit dialog opens.
        assertEquals("injectEvent " + back, ShadowLog.getLogsForTag("Unity").get(0).msg);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog posts its button callback to the main looper, so finish() has only been
        // called after idle(0).
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flags_are_stored() {
        // Fresh preferences read isPet as true and lock type as 2; saving each one turns them into
        // false and 1.
        assertTrue(MainActivity.isPet());
        MainActivity.savePet();
        assertFalse(MainActivity.isPet());
        assertEquals(2, AdsManager.getLockType());
        AdsManager.saveLockType();
        assertEquals(1, AdsManager.getLockType());
    }
}
