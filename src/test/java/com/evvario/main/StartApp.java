/*
 * Launches the app the way Android does: it builds the manifest's launcher activity, then builds
 * the activity that it started from the recorded intent. AppTest reuses start. start_app also
 * idles the main looper for one second so that delayed work can log, then prints every log line to
 * standard output.
 */
package com.evvario.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as Android does: the launcher activity of the manifest, then the activity that it
 * opens, and prints the app's log. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Creates, starts and resumes the activity that the intent names. */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The component must name an Activity subclass that is on the test class path; otherwise
        // forName throws ClassNotFoundException or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher's activity, then the one it opens; returns that second activity. */
    static Activity start() throws ClassNotFoundException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity splash = launch(launcher);
        // getNextStartedActivity returns the intent the splash started during setup, and null if
        // it started none.
        return launch(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void start_app() throws Exception {
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
