/*
 * Receives cloud-to-device push messages and turns them into status-bar notifications. When a
 * registration ID arrives it is stored and C2DMRegister.updateServerWithDeviceData is called,
 * which fills the static device fields here and reports them to the server. Incoming messages are
 * routed by their extras: a "payload" string is parsed by NotifySys, and anything else goes to
 * NotifySysAsyncMP, which picks its text from the "msg" or "type" extra. Both notifiers share the
 * static NOTIFICATION_ID counter, so each posted notification gets its own ID and does not replace
 * an earlier one.
 */
package com.nornelor.RealSteelFreeEdtion;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.c2dm.C2DMBaseReceiver;
import com.nornelor.pn.RealSteelActivity;

import java.io.IOException;
import java.util.Set;
import java.util.StringTokenizer;

import org.json.JSONObject;

public class C2DMReceiver extends C2DMBaseReceiver{	
	/**
	 * Device and app details filled in by C2DMRegister.updateServerWithDeviceData and sent as
	 * query parameters; REGID is set in onRegistered just before that call, so the request carries
	 * the newest registration ID.
	 */
	static String IMEI ="";
	static String MANUF = "";
	static String MODEL = "";
	static String OSVER = "";
	static String SDKVER = "";
	static String REGID = "";
	static String APPVER = "";
	/**
	 * Starts at 1 and is incremented after every notify call, so each posted notification has a
	 * distinct ID; NotifySys also uses it as the PendingIntent request code when pValue is 0.
	 */
	private static int NOTIFICATION_ID = 1;
	
	public C2DMReceiver() {
		super("dummy@google.com"); // senderId - EMail associated with you for sending push notifications.
	}

	@Override
	public void onRegistered(Context context, String registrationId) throws IOException
	{
		Log.e("C2DM", "Registration ID arrived: Fantastic!!!");
		// Both stores happen before the server update, because updateServerWithDeviceData reads
		// REGID to build its request.
		REGID = registrationId;
		RealSteelActivity.PN_REG_ID = registrationId;
		Log.e("C2DM", registrationId);
		// Runs synchronously inside this callback and depends on C2DMRegister's static context
		// having been set by its constructor.
		C2DMRegister.updateServerWithDeviceData();
	}
	@Override
	protected void onMessage(Context context, Intent intent) { 
		Log.e("C2DM", "Message: Fantastic!!!"); 
		 Bundle extras = intent.getExtras();
	        if (extras != null)
	        {
	        	// Messages with a payload extra use the star-separated format parsed by NotifySys;
	        	// all others are treated as plain key-value bundles.
	        	if(extras.containsKey("payload"))
	        	{
	        		System.out.println(extras.get("payload"));	        		
	        		NotifySys((String)extras.get("payload"));
	        	}
	        	else
	        	{
	        		//Notifications from Asynch Multiplayer
	        		System.out.println(" This is notification from Async Multiplayer : ");
	        		NotifySysAsyncMP(extras);
	        	}	        	
	        }
	}
	@Override
	public void onError(Context context, String errorId) {
		Log.e("C2DM", "Error occured!!!"); 
	}
	
	/**
	 * Builds a notification from a bundle-style message. The type comes from "msg", or from "type"
	 * if msg is absent, and the first of new_challenge, challenge_reply, energy_gifted and
	 * league_completed found anywhere in it picks the text. The first three read first_name and
	 * last_name from the JSON string in from_user. Any other type posts nothing. Every exception,
	 * including a missing type or malformed JSON, is caught and only printed.
	 */
	public void NotifySysAsyncMP(Bundle extras)
	{
		try {
			String pType = (String)extras.get("msg");
			if(pType == null)
				pType = (String)extras.get("type");
			
			Set<String> KeySet = extras.keySet();
			
			String[] arrKey = new String[KeySet.size()];
			KeySet.toArray(arrKey);
			for(int i=0;i<arrKey.length;i++)
			{
				// Each value is cast to String, so a non-string extra throws ClassCastException,
				// and the outer catch then ends the method without a notification.
				String strValue = (String)extras.get(arrKey[i]);
				System.out.println("NotifySysAsyncMP Key "+arrKey[i]+" "+strValue);
			}
			System.out.println("NotifySysAsyncMP "+pType);
			
			NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
			System.out.println("NotifySysAsyncMP before ICON");
			int icon = R.drawable.icon;
			System.out.println("NotifySysAsyncMP after ICON");
			String pHeading = "";
			String pMessage = "";
			String pTickerText = "";
			
			boolean valid_notification = false;
			System.out.println("NotifySysAsyncMP before compare");
			
			if(pType.indexOf("new_challenge") != -1)
			{
				JSONObject jsonObj = new JSONObject((String)extras.get("from_user"));
				
				pHeading = "Real Steel Friends";
				String first_name = jsonObj.getString("first_name");
				// An empty name, or the literal text null in any case, becomes a single space, so
				// a missing name gives extra spaces rather than the word Null.
				if(TextUtils.isEmpty(first_name) || first_name.toLowerCase().equals("null"))
					first_name = " ";
				
				String last_name = jsonObj.getString("last_name");
				if(TextUtils.isEmpty(last_name) || last_name.toLowerCase().equals("null"))
					last_name = " ";
				
				// For example first_name "jOHN" and last_name "o'neil" give "John O'Neil has sent
				// you a new challenge! Reply Now!.".
				pMessage = toTitleCase(first_name+" "+last_name)+" has sent you a new challenge! Reply Now!.";
				pTickerText = "Real Steel Friends";	
				valid_notification = true;
			}
			else if(pType.indexOf("challenge_reply") != -1)
			{
				JSONObject jsonObj = new JSONObject((String)extras.get("from_user"));
				
				pHeading = "Real Steel Friends";
				String first_name = jsonObj.getString("first_name");
				if(TextUtils.isEmpty(first_name) || first_name.toLowerCase().equals("null"))
					first_name = " ";
				
				String last_name = jsonObj.getString("last_name");
				if(TextUtils.isEmpty(last_name) || last_name.toLowerCase().equals("null"))
					last_name = " ";
				
				pMessage = toTitleCase(first_name+" "+last_name)+" has replied to your challenge.";
				pTickerText = "Real Steel Friends";
				valid_notification = true;
			}
			else if(pType.indexOf("energy_gifted") != -1)
			{
				JSONObject jsonObj = new JSONObject((String)extras.get("from_user"));
				
				pHeading = "Real Steel Friends";
				String first_name = jsonObj.getString("first_name");
				if(TextUtils.isEmpty(first_name) || first_name.toLowerCase().equals("null"))
					first_name = " ";
				
				String last_name = jsonObj.getString("last_name");
				if(TextUtils.isEmpty(last_name) || last_name.toLowerCase().equals("null"))
					last_name = " ";
				
				pMessage = toTitleCase(first_name+" "+last_name)+" has sent you a gift! Check & Redeem Now!.";
				pTickerText = "Real Steel Friends";
				valid_notification = true;
			}
			else if(pType.indexOf("league_completed") != -1)
			{
				pHeading = "Real Steel Friends";
				pMessage = "Weekly League Finished! Check & compare your weekly scores!";
				pTickerText = "Real Steel Friends";
				valid_notification = true;
			}
			
			// Unrecognised types return here, before anything is posted and before NOTIFICATION_ID
			// changes.
			if(!valid_notification)
				return;
			
			System.out.println("NotifySysAsyncMP after compare");
			long when = System.currentTimeMillis(); 
			Notification notification = new Notification(icon, pTickerText, when);

			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.defaults |= Notification.DEFAULT_SOUND;
			// Green LED, on for 300 ms and off for 1000 ms; the FLAG_SHOW_LIGHTS set below is what
			// makes these values take effect.
			notification.ledARGB = 0xff00ff00;
			notification.ledOnMS = 300;
			notification.ledOffMS = 1000;
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
			
			// The custom layout provides the image, text and text1 views: the heading goes in text
			// and the message in text1, drawn in white.
			RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_layout);
			contentView.setImageViewResource(R.id.image, R.drawable.icon);			
			contentView.setTextViewText(R.id.text, pHeading);
			contentView.setTextViewText(R.id.text1, pMessage);
			contentView.setTextColor(R.id.text1, Color.WHITE);			
			
			notification.contentView = contentView;
			Intent notificationIntent = new Intent(getBaseContext(), RealSteelActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			notificationIntent.putExtra("push", true);
			// Tapping opens RealSteelActivity with push=true, and SINGLE_TOP lets an instance
			// already on top receive the intent instead of a new one starting; FLAG_ONE_SHOT lets
			// the pending intent fire only once.
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
					PendingIntent.FLAG_ONE_SHOT);
			notification.contentIntent = contentIntent;
			mNotificationManager.notify(NOTIFICATION_ID,notification); 
			NOTIFICATION_ID++;
		} catch (Exception e) {
			System.out.println("NotifySysAsyncMP Exception "+e.toString());
		}
	}
	
	/**
	 * Upper-cases the first character and every character that follows a space, apostrophe, hyphen
	 * or slash, and lower-cases all others. For example "mARY-jane smith" gives "Mary-Jane Smith".
	 * A null argument throws NullPointerException.
	 */
	public static String toTitleCase(String str) {

        StringBuilder sb = new StringBuilder();
        boolean capNext = true;

        for (char c : str.toCharArray()) {
            c = (capNext)
                    ? Character.toUpperCase(c)
                    : Character.toLowerCase(c);
            sb.append(c);
            capNext = (" '-/".indexOf(c) >= 0);
        }
        return sb.toString();
	}
	
	/**
	 * Parses a payload of the form token*value*ticker*heading*message, with an optional sixth URL
	 * field. StringTokenizer skips empty fields, so "a**b" yields two tokens. For example
	 * "3*0*Hi*Title*Body" gives pToken 3 and pValue 0. Fewer than five fields throws
	 * NoSuchElementException, and a non-numeric first or second field throws
	 * NumberFormatException; both propagate to onMessage.
	 */
	@SuppressWarnings("deprecation")
	public void NotifySys(String payload)
	{
		NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon;
		StringTokenizer stoken = new StringTokenizer(payload,"*");
		int pToken = Integer.parseInt(stoken.nextToken());
		int pValue = Integer.parseInt(stoken.nextToken());
		
		String pTickerText = stoken.nextToken();
		String pHeading = stoken.nextToken();
		String pMessage = stoken.nextToken();
		String pUrl = "";
		
		// A sixth field is read as a URL only when pValue is 1; if it is absent, pUrl stays empty.
		if(pValue == 1)
		{
			if(stoken.hasMoreTokens())
			{
				System.out.println("gettting url to open in browser");
				pUrl = stoken.nextToken();
			}
		}
		Log.i("C2DMReceiver ", "ON NEWInetent Data PUSHED TOKEN "+pToken+" Value "+pValue);
		long when = System.currentTimeMillis(); 
		Notification notification = new Notification(icon, pTickerText, when);

		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.ledARGB = 0xff00ff00;
		notification.ledOnMS = 300;
		notification.ledOffMS = 1000;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		
		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_layout);
		contentView.setImageViewResource(R.id.image, R.drawable.icon);			
		contentView.setTextViewText(R.id.text, pHeading);
		contentView.setTextViewText(R.id.text1, pMessage);
		contentView.setTextColor(R.id.text1, Color.WHITE);			
		
		notification.contentView = contentView;
		PendingIntent contentIntent;
		System.out.println("pValue>>>>>>>>>>>>>>>>>>"+pValue);
		// pValue selects the tap action: 0 reopens RealSteelActivity with the full payload, 1
		// opens the URL in a browser when its scheme is http or https, and any other value gets an
		// empty intent.
		if(pValue == 0)
		{
			// This static flag on the activity is set when the notification is posted, not when it
			// is tapped.
			RealSteelActivity.isPushRecd = true;
			
			Intent notificationIntent = new Intent(getBaseContext(), RealSteelActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			notificationIntent.putExtra("push", true);
			notificationIntent.putExtra("payload", payload);
			// Using NOTIFICATION_ID as the request code keeps each pending intent distinct, so
			// FLAG_UPDATE_CURRENT does not overwrite the payload extra of an earlier notification
			// still showing.
			contentIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, notificationIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}
		else if(pValue == 1)
		{
			System.out.println("pUrl>>"+pUrl);
			Uri uri = Uri.parse(pUrl);
			String scheme = uri.getScheme();
			Intent notificationIntent;
			// Any other scheme falls back to an empty intent. This includes an empty pUrl, whose
			// scheme is null and fails both comparisons.
			if("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
			{
				notificationIntent =  new Intent(Intent.ACTION_VIEW);
				notificationIntent.setData(uri);
				notificationIntent.addCategory(Intent.CATEGORY_BROWSABLE);
			}
			else
				notificationIntent = new Intent();
			contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
		}
		else
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(),
					PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
		mNotificationManager.notify(NOTIFICATION_ID,notification); 
		// The counter moves on after posting, so the next notification appears alongside this one.
		NOTIFICATION_ID++;
	}
}
