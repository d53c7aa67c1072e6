/*
 * Launches RealSteelActivity from the manifest's launcher intent and checks in one pass what the
 * launch leaves behind: the static instance, the UDID and version the game reads, the C2DM
 * registration request started as a service, and the screen density. The xhdpi qualifier makes 320
 * dpi the expected density.
 */
package com.nornelor.pn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LaunchTest
{
    @Test
    public void launchSetsWhatTheGameReadsAsksC2dmAndReadsTheDensity()
    {
        Application app = RuntimeEnvironment.getApplication();
        // GetUDID is expected to return this ANDROID_ID unchanged.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        RealSteelActivity activity = Robolectric.buildActivity(RealSteelActivity.class, launcher).setup().get();

        assertSame(activity, RealSteelActivity.getInstance());
        assertEquals("a1b2c3", RealSteelActivity.GetUDID());
        assertEquals("1.0", RealSteelActivity.GetVersion());
        // getNextStartedService returns the first service started during the launch, so the
        // REGISTER intent must come first.
        Intent register = shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.REGISTER", register.getAction());
        assertEquals("com.google.android.gsf", register.getPackage());
        assertEquals("YOUR_C2DM_SENDER_ID", register.getStringExtra("sender"));
        assertTrue(register.getParcelableExtra("app") instanceof PendingIntent);
        assertEquals(320f, RealSteelActivity.sDeviceScreenDpi, 0f);
    }
}
