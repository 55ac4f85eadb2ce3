/*
 * Robolectric tests of start-up. They check that the application copies the bundled assets into
 * the app's data folders, and that the launcher path ends on the game activity. assertCopied
 * compares each copy byte for byte with the file under src/main/assets, so the working directory
 * must be the module folder.
 */
package com.evvario.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static void assertCopied(String asset, File copy) throws Exception {
        assertArrayEquals(asset, Files.readAllBytes(Paths.get("src/main/assets", asset)), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void start_up_copies_the_bundled_files() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The prefs file goes into shared_prefs, the sibling of the files folder, which is where
        // Android's SharedPreferences read from.
        assertCopied("v2.playerprefs.xml", new File(app.getFilesDir().getParentFile(), "shared_prefs/com.yy.wdshxz.v2.playerprefs.xml"));
        File external = app.getExternalFilesDir("");
        assertCopied("WorldsScreenshots_xcraft.world1.png", new File(external, "WorldsScreenshots_xcraft.world1.png"));
        // The world folder must hold exactly icon.png and map.png; sorting first keeps the
        // comparison independent of the order list() returns.
        String[] world = new File(external, "Worlds/xcraft.world1").list();
        Arrays.sort(world);
        assertArrayEquals(new String[]{"icon.png", "map.png"}, world);
        for (String png : world) {
            assertCopied("Worlds/xcraft.world1/" + png, new File(external, "Worlds/xcraft.world1/" + png));
        }
    }

    @Test
    public void start_up_without_external_storage_still_copies_the_prefs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File prefs = new File(app.getFilesDir().getParentFile(), "shared_prefs/com.yy.wdshxz.v2.playerprefs.xml");
        // The copy made at start-up must exist before this delete, and the new App then has to
        // write it again even though it has no external folder.
        assertTrue(prefs.delete());
        // attachBaseContext is called directly, with a wrapper whose getExternalFilesDir returns
        // null, as on a device with no external storage.
        new App().attachBaseContext(new ContextWrapper(app) {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        });
        assertCopied("v2.playerprefs.xml", prefs);
    }

    @Test
    public void splash_opens_the_game_screen() throws Exception {
        Activity game = StartApp.start();
        assertTrue(game instanceof MainActivity);
        assertSame(game, MainActivity.mActivity);
    }
}
