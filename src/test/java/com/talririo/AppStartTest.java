package com.talririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

    /** The permissions the jobs ask for at run time (clock-in location, selfie camera, calling a recruiter or staff
     * member, the call-ended signal, picked files) are declared: a device refuses an undeclared one without asking. */
    @Test
    public void permissionsTheJobsAskForAreDeclared() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        java.util.List<String> declared = java.util.Arrays.asList(ctx.getPackageManager()
                .getPackageInfo(ctx.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String p : new String[]{"ACCESS_FINE_LOCATION", "CAMERA", "CALL_PHONE", "READ_PHONE_STATE", "READ_MEDIA_IMAGES", "WRITE_EXTERNAL_STORAGE"}) {
            assertTrue(p, declared.contains("android.permission." + p));
        }
    }
}
