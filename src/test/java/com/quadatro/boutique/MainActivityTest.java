/*
 * Resolves the package's launcher intent, checks that it targets MainActivity, then starts that
 * activity and checks its web view's URL and window title.
 */
package com.quadatro.boutique;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 25)
public class MainActivityTest {
    @Test
    public void launcherStartsBridgeOnBundledWebApp() {
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quadatro.boutique");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the bridge and its web
        // view exist before the assertions read them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    }
}
