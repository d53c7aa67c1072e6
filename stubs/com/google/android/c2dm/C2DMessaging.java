package com.google.android.c2dm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for C2DM's client: sends the registration request to the C2DM service of the device,
 * which answers with a REGISTRATION intent to the app's C2DMBaseReceiver.
 */
public class C2DMessaging
{
    public static void register(Context context, String senderId)
    {
        Intent registrationIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
        registrationIntent.setPackage("com.google.android.gsf");
        registrationIntent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0));
        registrationIntent.putExtra("sender", senderId);
        context.startService(registrationIntent);
    }
}
