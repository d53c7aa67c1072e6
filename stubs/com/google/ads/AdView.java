package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for AdMob's AdView: a plain View that fetches and shows no ad. It logs the ad unit id
 * and size it is made with, and each load and destroy.
 */
public class AdView extends View
{
    private final String adUnitId;

    public AdView(Activity activity, AdSize adSize, String adUnitId)
    {
        super(activity);
        this.adUnitId = adUnitId;
        Log.i("AdView", "AdView " + adUnitId + " size " + adSize);
    }

    public void loadAd(AdRequest adRequest)
    {
        Log.i("AdView", "loadAd " + adUnitId);
    }

    /**
     * Only logs, while AdMob's destroy releases the view's ad resources.
     */
    public void destroy()
    {
        Log.i("AdView", "destroy " + adUnitId);
    }
}
