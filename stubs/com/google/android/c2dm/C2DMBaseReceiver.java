package com.google.android.c2dm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

/**
 * Stand-in for C2DM's client base class: an IntentService that hands the C2DM service's
 * REGISTRATION intent to onRegistered, or to onError when it carries an error, and each RECEIVE
 * intent to onMessage.
 */
public abstract class C2DMBaseReceiver extends IntentService
{
    public C2DMBaseReceiver(String senderId)
    {
        super(senderId);
    }

    public abstract void onRegistered(Context context, String registrationId) throws IOException;

    protected abstract void onMessage(Context context, Intent intent);

    public abstract void onError(Context context, String errorId);

    @Override
    protected void onHandleIntent(Intent intent)
    {
        String action = intent.getAction();
        if ("com.google.android.c2dm.intent.REGISTRATION".equals(action))
        {
            String error = intent.getStringExtra("error");
            // Every error goes straight to onError here, while the C2DM client library's receiver
            // also schedules a retry with backoff when the error is SERVICE_NOT_AVAILABLE, and
            // sends an unregistered reply to onUnregistered.
            if (error != null)
            {
                onError(this, error);
                return;
            }
            try
            {
                onRegistered(this, intent.getStringExtra("registration_id"));
            }
            catch (IOException e)
            {
                Log.w("C2DM", "onRegistered " + e);
            }
        }
        else if ("com.google.android.c2dm.intent.RECEIVE".equals(action))
        {
            onMessage(this, intent);
        }
    }
}
