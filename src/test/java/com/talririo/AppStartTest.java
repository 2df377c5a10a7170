package com.talririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's manifest and resources, as built by aapt, are what Robolectric runs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestNamesTheLauncherAndResourcesResolve() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull(launch);
        assertEquals("com.talririo.ui.activities.splash.SplashActivity", launch.getComponent().getClassName());
        assertEquals("Talririo", ctx.getString(R.string.app_name));
        assertEquals("com.talririo.base.AlnotraJobs", ctx.getClass().getName());
    }
}
