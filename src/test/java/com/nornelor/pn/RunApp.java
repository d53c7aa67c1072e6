/*
 * Runs one launch with every log line streamed to standard output, so the activity's own logs and
 * the server's request lines appear together with the three values printed at the end. Unlike the
 * tests, it asserts nothing and fails only if the launch throws.
 */
package com.nornelor.pn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/**
 * The start: launches the app in its host, Robolectric, from the manifest's launcher intent, with
 * the stand-in server answering for the game's servers, and prints what the game then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp
{
    @Test
    public void run() throws Exception
    {
        // Set before the launch, so lines logged in onCreate are printed too.
        ShadowLog.stream = System.out;
        try (StandInServer server = new StandInServer())
        {
            Context context = RuntimeEnvironment.getApplication();
            // Robolectric's device has no ANDROID_ID: it gets a random one, as a device does at first boot.
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(new Random().nextLong()));
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class comes from the launcher intent's component, so the run starts whatever
            // activity the manifest marks as the launcher; asSubclass throws ClassCastException if
            // that class is not an Activity.
            Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
            System.out.println("GetUDID: " + RealSteelActivity.GetUDID());
            System.out.println("GetVersion: " + RealSteelActivity.GetVersion());
            // No REGISTRATION intent is delivered in this run, so this prints what the activity
            // holds without one.
            System.out.println("GetPNREGID: " + RealSteelActivity.GetPNREGID());
        }
    }
}
