package com.evvario.main;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splash_opens_the_game_screen() throws Exception {
        Activity game = StartApp.start();
        assertTrue(game instanceof MainActivity);
        assertSame(game, MainActivity.mActivity);
    }
}
