/*
 * Registers the device for push messages and reports device details to a server. The constructor
 * stores the context in a static field and starts registration. When the receiver gets its ID it
 * calls updateServerWithDeviceData, which reads that context, so the constructor must run first.
 * The update fills C2DMReceiver's static fields, builds a GET query from them, and logs the start
 * of the reply.
 */
package com.nornelor.RealSteelFreeEdtion;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.android.c2dm.C2DMessaging;
import com.nornelor.pn.RealSteelActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class C2DMRegister 
{	
	public static String IP_URL = "http://api.example/RealSteel/";
	public static final String baseUrl = "enterDetailsAndroid.php?";
	/**
	 * Shared by every static call and set only by the constructor.
	 */
	private static Context context;
	
	public C2DMRegister(Context ctx)
	{
		context = ctx;
		C2DMessaging.register(context, "YOUR_C2DM_SENDER_ID");
	}
	
 	public static void updateServerWithDeviceData()
	{		
		C2DMReceiver.IMEI = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
		// Spaces become underscores because the values are appended to the URL without any
		// encoding.
		C2DMReceiver.MANUF = Build.MANUFACTURER.replace(' ', '_');
		C2DMReceiver.MODEL = Build.MODEL.replace(' ', '_');
		C2DMReceiver.OSVER = Build.VERSION.RELEASE;
		C2DMReceiver.SDKVER = Build.VERSION.SDK;
		// Reads the version through the running activity instance; if the lookup fails it is null,
		// and concatenation puts the text null into the query.
		C2DMReceiver.APPVER = getVersionName(RealSteelActivity.getInstance(),RealSteelActivity.class);
		
		Log.i("C2DMRegister", "Device IMEI / MEID NO  :" + C2DMReceiver.IMEI);
		Log.i("C2DMRegister", "Device Manufacturer    :" + C2DMReceiver.MANUF);
		Log.i("C2DMRegister", "Device Model\t\t\t :"+C2DMReceiver.MODEL);
		Log.i("C2DMRegister", "Device AND OS Ver    :" + C2DMReceiver.OSVER);
		Log.i("C2DMRegister", "Device SDK Ver\t\t\t :"+C2DMReceiver.SDKVER);
		Log.i("C2DMRegister", "Device APK Ver\t\t\t :"+C2DMReceiver.APPVER);
		Log.i("C2DMRegister", "Device Reg ID\t\t\t :"+C2DMReceiver.REGID);
		Log.i("C2DMRegister", " Locale "+Locale.getDefault());
		
		 int gameId = 1;
		 // Parameters are added in the order app, dev, os, reg, imi, manf, sdk, lan, gid. lan is
		 // the locale's toString form, such as en_US, and gid is always 1.
		 String path = IP_URL+baseUrl+
		 			   "app="+C2DMReceiver.APPVER+
					   "&dev="+C2DMReceiver.MODEL+
					   "&os="+C2DMReceiver.OSVER+
					   "&reg="+C2DMReceiver.REGID+
					   "&imi="+C2DMReceiver.IMEI+
					   "&manf="+C2DMReceiver.MANUF+
					   "&sdk="+C2DMReceiver.SDKVER+
					   "&lan="+Locale.getDefault()+
					   "&gid="+gameId;
		 
		 Log.i("C2DMRegister", "PATH : "+path);
		 URL url;
	 	   try 
	 	   {
	 		   url = new URL(path);
	 		   HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
	 		   // 30-second connect and read timeouts; the request blocks whichever thread called
	 		   // this method, which here is the receiver callback.
	 		   urlConnection.setConnectTimeout(30000);
	 		   urlConnection.setReadTimeout(30000);
	 		   urlConnection.setRequestMethod("GET");
	 		   urlConnection.setDoOutput(true);	    		   
	 		   urlConnection.connect();
	 		   
	 		   int responseCode = urlConnection.getResponseCode();
	 		   Log.i("C2DMRegister ", " Response code of Connection "+responseCode);
			   InputStream inputstream = urlConnection.getInputStream();
			   // A single read takes whatever bytes arrive first, at most 3072. trim then strips
			   // the unfilled zero bytes at the end before logging.
			   byte[] game_json = new byte[3*1024];
			   inputstream.read(game_json);
			   String data = new String(game_json);
				Log.i("Buffer ", ""+data.trim());
			   inputstream.close();
			   
		   } 
	 	   catch (MalformedURLException e)
	 	   {
	 		   Log.i("C2DMRegister", "MalformedURLException"+e);
		   		   e.printStackTrace();
		   } 
	 	   catch (IOException e)
	 	   {
	 		   Log.i("C2DMRegister", "IOException"+e);
		   		   e.printStackTrace();
		   }
	}
 	
 	/**
 	 * Returns the versionName of the package that holds the given class, or null if the lookup
 	 * throws.
 	 */
 	private static String getVersionName(Context context, Class<?> className) 
 	{
 		String versionName;
		try
 		{
 			ComponentName comp = new ComponentName(context,className);
 			PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
 			versionName = pinfo.versionName;
 			 
 		} 
 		catch (Exception e) 
 		{
 			Log.i("C2DMRegister", "getVersionName " + e);
 			versionName = null;
 		}
 		return versionName;
 	}
}
