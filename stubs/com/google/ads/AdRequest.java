package com.google.ads;

import android.util.Log;

/**
 * Stand-in for AdMob's AdRequest: no ad is fetched; a test device handed to it is logged.
 */
public class AdRequest
{
    /**
     * Only logs the device, unlike AdMob, which keeps it so that requests from that device get
     * test ads.
     */
    public void addTestDevice(String device)
    {
        Log.i("AdRequest", "test device " + device);
    }
}
