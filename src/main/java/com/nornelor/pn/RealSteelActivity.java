/*
 * Hosts the Unity player and adds native services that its static methods expose: push
 * acknowledgement, cached device and version info, saving images to the media store, a server time
 * lookup and an AdMob banner. onCreate has to run first, because it stores the instance that
 * getInstance returns to every static method and caches the device ID, the version and the screen
 * density. A push payload that arrives at launch or through onNewIntent is split on '*' and
 * acknowledged by a background GET built on ackURL. The ad methods post their work through one
 * Handler and share the static ad view, its container, the position and the right margin, so
 * initAdMob must come before show, hide or destroy. The two image saves that check free space
 * report the outcome to the Unity object Controller as the string true, false or full.
 */
package com.nornelor.pn;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.nornelor.RealSteelFreeEdtion.C2DMRegister;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class RealSteelActivity extends UnityPlayerActivity{

    /**
     * Never assigned in this class; GetPNREGID returns whatever other code stores here, or the
     * empty default.
     */
    public static String 			PN_REG_ID = "";
    /**
     * Holds the placeholder until onCreate reads the ANDROID_ID setting.
     */
    public static String 			UDID = "UDID not set";
    /**
     * Same text as the fallback in getVersionName, so a failed lookup and an unset value read
     * alike.
     */
    public static String 			VERSION = "versionNotSet";
    /**
     * Set in onCreate and returned by getInstance; before that, every static method that goes
     * through getInstance meets null.
     */
    public static RealSteelActivity mainActivity;
    /**
     * Gates onNewIntent: a new intent is parsed only while this is true, and both push paths set
     * it back to false.
     */
    public static boolean 			isPushRecd = false;
	/**
	 * 160 dpi is Android's baseline density, where one density-independent pixel equals one
	 * physical pixel.
	 */
	public static final int 		sBaseScreenDpi = 160;
	/**
	 * Stays 0 until onCreate reads the display metrics; the sized initAdMob variants divide by it.
	 */
	public static float 			sDeviceScreenDpi = 0.0f;
	
	/**
	 * Fixed view id given to whichever ad view is current.
	 */
	private static final int 		ADMOB_VIEW_ID = 1;
	/**
	 * Ad position in pixels that the show methods apply; (0, 0) means no explicit position. Only
	 * the positioned initAdMob writes these, and nothing resets them, so they outlive
	 * destroyAdMob.
	 */
	private static float 			layoutX = 0.0f;
	private static float 			layoutY = 0.0f;
	/**
	 * Right padding of the ad container. It is read only when the container is created, so a new
	 * value takes effect after destroyAdMob has cleared the container.
	 */
	private static int 			    rightMargin = 0;
    /**
     * The single ad view; null means not yet built or destroyed. Every initAdMob does nothing
     * while it is set.
     */
    private static AdView 			admobAdView;
    /**
     * Full-screen container that holds the ad; created lazily by the show methods and cleared by
     * destroyAdMob.
     */
    private static LinearLayout 	linearLayout;
    /**
     * The no-argument Handler binds to the looper of the thread that initializes this class, and
     * every ad change is posted through it so views are touched on that thread.
     */
    private static Handler          admobHandler = new Handler();
    
    /**
     * Base of the acknowledgement request; it ends in '?' so the query string can be appended
     * directly.
     */
    String ackURL = "http://push.example/RealSteel/enterNotifyPushAndroid.php?";
    private boolean isAdMobAdShowing = false;

	public void onCreate(Bundle savedInstanceState)
    {
       super.onCreate(savedInstanceState);
        
       System.out.println("here in  RealSteelActivity for push notification.........");
       
       // Must come before the getVersionName call below, which receives getInstance().
       RealSteelActivity.mainActivity = this;

       Intent intentForGettingDesc = getIntent();
       boolean isAsyncPush = false;
       
       System.out.println("here in oncreate................." + intentForGettingDesc.getBooleanExtra("push", false));
       
       if(intentForGettingDesc.hasExtra("payload"))
       {
           System.out.println("payload>>" +intentForGettingDesc.getStringExtra("payload"));
       }
       
       // A launch intent with no payload extra counts as asynchronous; only an intent that carries
       // a payload is parsed below.
       if(intentForGettingDesc.getStringExtra("payload") == null)
       {
           isAsyncPush = true;
           System.out.println("Async MSG : >>" +intentForGettingDesc.getStringExtra("msg"));
       }

       // Get the device ID
       UDID = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
       
       // Get the app version name
       VERSION = getVersionName(RealSteelActivity.getInstance(), RealSteelActivity.class);
       
       // Parsing needs both push=true and a payload.
       if(intentForGettingDesc.getBooleanExtra("push", false))
       {
           if(!isAsyncPush)
           {
               String payload = intentForGettingDesc.getStringExtra("payload");
               
               // The push flag is cleared and written back before parsing, so later getIntent
               // calls in this activity no longer see it as a push.
               intentForGettingDesc.putExtra("push", false);
               setIntent(intentForGettingDesc);
               
               // Fields are separated by '*': the 1st, 3rd, 4th and 5th are skipped, the 2nd must
               // be an integer, the 6th is an optional URL and the 7th an optional integer id. For
               // example "a*1*b*c*d*u*42" gives appORborwser 1, browserURL "u" and pnId 42.
               // StringTokenizer drops empty fields, and fewer than five tokens or a non-numeric
               // field throws here, outside any catch.
               StringTokenizer stoken = new StringTokenizer(payload,"*");
               stoken.nextToken();
               int appORborwser = Integer.parseInt(stoken.nextToken());
               stoken.nextToken();
               stoken.nextToken();
               stoken.nextToken();
               
               String browserURL = "";
               // Payloads with only five fields leave browserURL empty and pnId at 0.
               if(stoken.hasMoreTokens())
               {
                    browserURL = stoken.nextToken();
               }
               
               int pnId =0;
               
               if(stoken.hasMoreTokens())
               {
                   pnId = Integer.parseInt(stoken.nextToken());
               }
               
               System.out.println("Playload parsing>> appORborwser:"+appORborwser+ " pnId:"+pnId+" browserURL:"+browserURL);
               
               String deviceID = Settings.Secure.getString(getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);

               UDID = deviceID;
               
               System.out.println("sending from oncreate.....deviceID :: "+deviceID);
               
               // With device ID abc and pnId 42 the query becomes imi=abc&pid=42&flag=1&gid=1.
               String ackURLTemp = ackURL+"imi="+deviceID+"&pid="+pnId+"&flag=1&gid="+1;
               
               // Replacing the intent with an empty one means getIntent no longer returns the
               // payload once it has been handled.
               Intent newEmptyIntent = new Intent();
               this.setIntent(newEmptyIntent);
               
               if(!isAsyncPush)
                 connectAndSendDataData(ackURLTemp);
               
               isPushRecd = false;
           }
       }
       
       // Constructed with this activity only after UDID and VERSION have been filled in.
       new C2DMRegister(this);
       
		// If reading the metrics fails, the exception is only printed and sDeviceScreenDpi keeps
		// 0.
		try
		{
			System.out.println("1111111111111");
			DisplayMetrics displayMetrics = new DisplayMetrics();
			System.out.println("2222222");
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			System.out.println("3333333333333");
			// densityDpi is the screen density bucket, for example 320 on an extra-high-density
			// screen.
			sDeviceScreenDpi = displayMetrics.densityDpi;
			System.out.println("444444444444444");
			
		}
		catch(Exception e)
		{
			System.out.println("Exception>>>>>>>>>" +e);
		}
		
   }
    
    protected void onNewIntent(Intent intent) 
    {
        super.onNewIntent(intent);
        
        System.out.println("onNewIntent -- Pn clicked................." + isPushRecd);
        // isPushRecd is cleared before any parsing, so the same flag handles at most one intent.
        if(isPushRecd)
        {
            isPushRecd = false;
            
            String payload = intent.getStringExtra("payload");
            
            intent.putExtra("push", false);
            
            // A missing or empty payload skips the acknowledgement. Otherwise the field layout and
            // the exceptions match the parsing in onCreate.
            if(payload != null && payload.length() > 0)
            {
                StringTokenizer stoken = new StringTokenizer(payload,"*");
                stoken.nextToken();
                int appORborwser = Integer.parseInt(stoken.nextToken());
                stoken.nextToken();
                stoken.nextToken();
                stoken.nextToken();
                
                String browserURL = "";
                if(stoken.hasMoreTokens())
                {
                     browserURL = stoken.nextToken();
                }
                int pnId = 0;
                if(stoken.hasMoreTokens())
                {
                    pnId = Integer.parseInt(stoken.nextToken());
                }
                
                System.out.println("Playload parsing>> appORborwser:"+appORborwser+ " pnId:"+pnId+" browserURL:"+browserURL);
                
                // Blanks the payload on the received intent object only. This method never calls
                // setIntent, so getIntent still returns the intent stored earlier.
                intent.putExtra("payload", "");
                
                String deviceID = Settings.Secure.getString(getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
                
                System.out.println("sending from onNewIntent.....deviceID :: "+deviceID);
                
                // Builds the same query as onCreate, but this path does not update UDID.
                String ackURLTemp = ackURL+"imi="+deviceID+"&pid="+pnId+"&flag=1&gid="+1;
                
                connectAndSendDataData(ackURLTemp);
                
            }
        }
    }

    /**
     * These static accessors return the cached values, so they give the defaults until onCreate
     * has run.
     */
    public static String GetUDID()
    {
    	return UDID;
    }
    
    public static String GetPNREGID()
    {
    	return PN_REG_ID;
    }
    
    public static String GetVersion()
    {
    	return VERSION;
    }
    
    
    // Retrieve the versionName of the .apk
    private String getVersionName(Context context, Class cls) 
    {
       String versionName = "";    
       // Resolves the package of cls through a ComponentName and reads versionName from its
       // PackageInfo. Any exception is logged under the C2DMRegister tag and yields the same
       // fallback as VERSION. A manifest without a versionName yields null, not the fallback.
       try {
          // Retrieve version details of .apk
          ComponentName comp = new ComponentName(context, cls);
          PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
          versionName = pinfo.versionName;
       } 
       catch (Exception e) 
       {
          Log.i("C2DMRegister", "getVersionName "+e );
          versionName = "versionNotSet";
       }
       return versionName;
    }
    
    /**
     * Returns the absolute path of the shared public Pictures directory; nothing here checks that
     * it exists.
     */
    public static String getPictureDirectoypath() 
    {
    	File path = 
    			Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    	Log.i("==getPictureDirectoypath" ,  "path : "+ path + "abo=== "+path.getAbsolutePath());
    	return path.getAbsolutePath();
    }
     

    public static boolean IsSDcardAvailable() {
        // Returns true for every state except the five listed, so mounted, read-only and any other
        // state all count as available.
        String state = Environment.getExternalStorageState();
        System.out.printf("ChracterList", "SD CARD STATE 1 :"+Environment.getExternalStorageState());

        // first checking whether SD-card is available or not
        if (!(Environment.MEDIA_UNMOUNTED.equals(state) || 
        		Environment.MEDIA_CHECKING.equals(state) || 
        		Environment.MEDIA_NOFS.equals(state) ||
        		Environment.MEDIA_REMOVED.equals(state) || 
        		Environment.MEDIA_SHARED.equals(state))) {
            return true;
        }
        return false;
    }
    
    public static boolean _isExternalStorageRemovable()
    {
    	return Environment.isExternalStorageRemovable();
    }

    
    /**
     * Expects obj[0] to hold the encoded image bytes and obj[1] the name, which is used as both
     * the title and the description of the media entry.
     */
    public static void savePhoto(Object [] obj)
    {
    	byte[]  imageArray = (byte[]) obj[0];
    	
    	System.out.println("GL image name" + (String)obj[1]);
        
    	Bitmap temp = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
    	// insertImage returns the new entry's URI string or null; here the result is only printed
    	// and nothing is reported to Unity.
    	String result = MediaStore.Images.Media.insertImage(getInstance().getContentResolver(), temp, (String)obj[1], (String)obj[1]);
        System.out.println("result>>" + result);
        
    	// Sends a media-mounted broadcast for the root of external storage after each insert.
    	getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        
    }
    
    
    /**
     * Checks for at least 1 MB free on external storage, inserts the decoded bitmap into the media
     * store and reports to Unity's Controller.
     */
    public static void savePhotoOnSDCard(byte[]  imageArray, String name) {
        System.out.println("GL image name" + name + " imageArray : " + imageArray.length);
        
        Bitmap temp = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
        
        System.out.println("GL bitmap created is " + temp);

        // Require at least 1 MB of free space
        int noOfBlockRequired = (1024 * 1024) /  getExternalMemorySizeBlockSize();
        
        System.out.println("GL noOfBlockRequired  " + noOfBlockRequired + " getAvailableExternalMemoryBlocks : " + getAvailableExternalMemoryBlocks() + " getExternalMemorySizeBlockSize: "+ getExternalMemorySizeBlockSize());

        // With 4096-byte blocks, 1048576 / 4096 = 256 blocks must be free. Integer division makes
        // a block size above 1 MB require 0 blocks, so the check then always passes.
        if (getAvailableExternalMemoryBlocks() >= noOfBlockRequired) 
        {
            String result = MediaStore.Images.Media.insertImage(getInstance().getContentResolver(), temp, name, name);
            System.out.println("result>>" + result);

            getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));

            // A null result means the media store did not create an entry, which is reported as
            // false.
            if (result == null) {
                System.out.println("GL result>> null ===>" + result);
                UnityPlayer.UnitySendMessage("Controller", "IsImageSvaeToGallery", "false");
            } else {
                System.out.println("GL result>> save===> " + result);
                UnityPlayer.UnitySendMessage("Controller", "IsImageSvaeToGallery", "true");
            }
        }
        else 
        {
            // Too little space is reported as full, and no insert is attempted.
            System.out.println("GL external memory full");
            UnityPlayer.UnitySendMessage("Controller", "IsImageSvaeToGallery", "full");
        }
        
        // Recycling frees the bitmap's pixel memory right away; the bitmap must not be used after
        // this.
        temp.recycle();
        System.gc();
        
        try{
        	// The 100 ms pause follows the gc request, and an interruption is ignored.
        	Thread.sleep(100);
        }catch(Exception e){}
    }

    /**
     * Each call builds a new StatFs, so the count reflects the current free space. It is an int
     * block count that has to be multiplied by the block size to give bytes.
     */
    public static int getAvailableExternalMemoryBlocks() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        
        return stat.getAvailableBlocks();
    }
    
    /**
     * Block size in bytes of the external storage file system, used as the divisor for the 1 MB
     * requirement.
     */
    public static int getExternalMemorySizeBlockSize()
    {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
 
        return stat.getBlockSize();
    }
    
    /**
     * Same flow as savePhotoOnSDCard, but the free-space check looks at the data partition. The
     * image still goes through the media store, and the bitmap is not recycled here.
     */
    public static void savePhotoinInternalMemory(byte[]  imageArray, String name) 
    {
        System.out.println("GL image name" + name + " imageArray : " + imageArray.length);
        
        Bitmap temp = BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);
        System.out.println("GL bitmap created is " + temp);

        // Require at least 1 MB of free space
        int noOfBlockRequired = (1024 * 1024) / getInterMemoryBlockSize();
        System.out.println("GL noOfBlockRequired  " + noOfBlockRequired + " getAvailableInternalMemoryBlocks() : " + getAvailableInternalMemoryBlocks() + "getInterMemoryBlockSize() : " + getInterMemoryBlockSize());

        if (getAvailableInternalMemoryBlocks() >= noOfBlockRequired) {
            String result = MediaStore.Images.Media.insertImage(getInstance().getContentResolver(), temp, name, name);
            System.out.println("result>>" + result);

            getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));

            if (result == null) {
                System.out.println("GL result>> null ===>" + result);
                UnityPlayer.UnitySendMessage("Controller", "IsImageSvaeToGallery", "false");
            } else {
                System.out.println("GL result>> save===> " + result);
                UnityPlayer.UnitySendMessage("Controller", "IsImageSvaeToGallery", "true");
            }
        } else {
            System.out.println("GL memory full");
            UnityPlayer.UnitySendMessage("Controller", "IsImageSvaeToGallery", "full");
        }
    }

    /**
     * Available block count of the data partition, read fresh on each call.
     */
    public static int getAvailableInternalMemoryBlocks() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        
        return stat.getAvailableBlocks();
    }
    
    /**
     * Block size in bytes of the data partition.
     */
    public static int getInterMemoryBlockSize()
    {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
 
        return stat.getBlockSize();
    }
    
    /**
     * Fetches a fixed public web host and turns its HTTP Date header into epoch milliseconds as a
     * decimal string. Every Exception is caught inside, so callers get a string instead of the
     * declared exceptions.
     */
    public static String getServerDateTime() throws IOException, SocketTimeoutException, MalformedURLException, ParseException
	{
		String serverDate = "";
		
    	try 
		{
			URL url = new URL("http://www.google.com");
			HttpURLConnection urlConnectionTemp = (HttpURLConnection) url.openConnection();
			// Only the connect timeout is set; no read timeout is given.
			urlConnectionTemp.setConnectTimeout(30000);
			urlConnectionTemp.setRequestMethod("GET");
			urlConnectionTemp.connect();
			int responseCode = urlConnectionTemp.getResponseCode();
			System.out.println("DateTimeUtil  getServerDateTime() Response code of Connection " + responseCode);
			
			// The header is looked up by name; a response without it leaves serverDate null.
			serverDate = urlConnectionTemp.getHeaderField("date");
			System.out.println(" SERVER DATE : "  + serverDate);
			 
			urlConnectionTemp.disconnect();
			
			// The pattern matches the RFC 1123 form HTTP uses for the Date header. The US locale
			// keeps day and month names in English, and non-lenient parsing rejects out-of-range
			// fields.
			DateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
			df.setLenient(false);
			
			Date date = df.parse(serverDate);
			
			// getTime gives milliseconds since the epoch, which are returned as text.
			serverDate = Long.toString(date.getTime());
			
		} catch (Exception e) {
			// On failure the return value depends on how far the code got: empty if the request
			// failed, null if the header was missing, and the raw header text if parsing failed.
			return serverDate;
		}
		
		System.out.println("Converted Server Timestamp :" + serverDate);
		
		return serverDate;
	}
    
    /**
     * Returns null until onCreate has run.
     */
    public static RealSteelActivity getInstance()
    {
    	return mainActivity;
    }
    
    /**
     * Fire-and-forget GET on a new thread. The caller is not told the outcome; the response code
     * and the start of the body are only logged.
     */
    public static void connectAndSendDataData(final String path)
    {
    	Log.i("connectAndSendDataData", "PATH : " +  path);
    	
    	new Thread(new Runnable() {
			
			@Override
			public void run() {
				try 
		    	{
		    		URL url = new URL(path);
		    		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		    		// Both connect and read wait at most 30 seconds.
		    		urlConnection.setConnectTimeout(30000);
		    		urlConnection.setReadTimeout(30000);
		    		urlConnection.setRequestMethod("GET");
		    		urlConnection.setDoOutput(true);
		    		
		    		urlConnection.connect();
		    		
		    		// For status codes of 400 and above, getInputStream throws an IOException,
		    		// which the catch below logs.
		    		int responseCode = urlConnection.getResponseCode();
						
		    		Log.i("connectAndSendDataData ", " Response code of Connection " + responseCode);
		    		
		    		InputStream inputStream = urlConnection.getInputStream();
					
					byte[] tempByte = new byte[3*1024];
					
					// One read call fills at most 3072 bytes, and only the bytes returned by that
					// call are logged.
					inputStream.read(tempByte);
					
					// Decodes with the platform default charset. trim removes the zero bytes left
					// in the unused tail of the buffer.
					String s = new String(tempByte).trim();
						
					Log.i("connectAndSendDataData Response ", s);		
					
					inputStream.close();
					
		    	 } 
		    	 catch (MalformedURLException e) 
		    	 {
		    		 Log.i("connectAndSendDataData", "MalformedURLException" + e);
					 e.printStackTrace();
		    	 } 
		    	 catch (IOException e) 
		    	 {
		    		 Log.i("connectAndSendDataData", "IOException" + e);
		    		 e.printStackTrace();
		    	 }
			}
		}).start();
    }
    
    /**
     * Builds a smart-banner ad view with no explicit size, leaving the stored position and margin
     * as they are.
     */
    public static void initAdMob(final String adUnitId)
    {
        admobHandler.post(new Runnable()
        {
            public void run()
            {
                if(admobAdView == null)
                {
                    try
                    {
                        admobAdView = new AdView(getInstance(), AdSize.SMART_BANNER, adUnitId);
                        admobAdView.setId(ADMOB_VIEW_ID);
                        
                        Log.d("RealSteelActivity", "AdMob SDK initialized");
                    }
                    catch(Throwable t)
                    {
                        Log.w("RealSteelActivity", t.getMessage());
                    }
                }
            }
        });
    }
    
    /**
     * Converts the pixel size to density-independent units and stores the position that the show
     * methods apply later.
     */
    public static void initAdMob(final String adUnitId, final float x, final float y, final int width, final int height)
    {
        admobHandler.post(new Runnable()
        {
            public void run()
            {
                if(admobAdView == null)
                {
                    try
                    {
                        // Pixels times 160 / density. For example, 640 x 100 at 320 dpi becomes
                        // 320 x 50. This relies on onCreate having stored sDeviceScreenDpi.
                        AdSize adSize = new AdSize(
                                (int)(width * ((float)sBaseScreenDpi / sDeviceScreenDpi)),
                                (int)(height * ((float)sBaseScreenDpi / sDeviceScreenDpi)));
                    
                        admobAdView = new AdView(getInstance(), adSize, adUnitId);
                        admobAdView.setId(ADMOB_VIEW_ID);
                        layoutX = x;
                        layoutY = y;
                        
                        Log.d("RealSteelActivity", "AdMob SDK initialized");
                    }
                    catch(Throwable t)
                    {
                        Log.w("RealSteelActivity", t.getMessage());
                    }
                }
            }
        });
    }
    
    /**
     * rightMargin is set at once on the calling thread, before the posted creation runs.
     */
    public static void initAdMob(final String adUnitId, final float x, final float y, final int width, final int height, final int _rightMargin)
    {
    	rightMargin = _rightMargin;
        initAdMob(adUnitId,x,y,width,height);
    }
    
    /**
     * Sized like the positioned variant, but it does not touch layoutX or layoutY.
     */
    public static void initAdMob(final String adUnitId, final int width, final int height)
    {
        admobHandler.post(new Runnable()
        {
            public void run()
            {
                if(admobAdView == null)
                {
                    try
                    {
                        AdSize adSize = new AdSize(
                            (int)(width * ((float)sBaseScreenDpi / sDeviceScreenDpi)),
                            (int)(height * ((float)sBaseScreenDpi / sDeviceScreenDpi)));
                    
                        admobAdView = new AdView(getInstance(), adSize, adUnitId);
                        admobAdView.setId(ADMOB_VIEW_ID);
                        
                        Log.d("RealSteelActivity", "AdMob SDK initialized");
                    }
                    catch(Throwable t)
                    {
                        Log.w("RealSteelActivity", t.getMessage());
                    }
                }
            }
        });
    }
    
    /**
     * Stores the margin synchronously, then posts the size-only creation.
     */
    public static void initAdMob(final String adUnitId, final int width, final int height, final int _rightMargin)
    {
    	rightMargin = _rightMargin;
        initAdMob(adUnitId,width,height);
    }
    
    /**
     * Detaches and destroys the current ad view so a later initAdMob can build a new one.
     */
    public static void destroyAdMob()
    {
        admobHandler.post(new Runnable()
        {
            public void run()
            {
                if(admobAdView != null)
                {
                    try
                    {
                        if(linearLayout != null)
                            linearLayout.removeView(admobAdView);
                        admobAdView.destroy();
                        admobAdView = null;
                        // Clearing the container makes the next show build a fresh one with the
                        // current rightMargin. The old container stays in the content view.
                        linearLayout = null;
                    
                        
                        Log.d("RealSteelActivity", "AdMob Ad destroyed");
                    }
                    catch(Throwable t)
                    {
                        Log.w("RealSteelActivity", t.getMessage());
                    }
                }
            }
        });
    }
    
    /**
     * Attaches the initialized ad view to the container and requests an ad. Nothing happens until
     * initAdMob has created the view.
     */
    public static void showAdMobAd()
    {
        admobHandler.post(new Runnable()
        {
            public void run()
            {
                try
                {
                    if(admobAdView != null)
                    {
                    	if(linearLayout == null)
                    	{
                    		// The container fills the content area, and gravity places the ad
                    		// inside it.
                    		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.FILL_PARENT,
                                    RelativeLayout.LayoutParams.FILL_PARENT);
                    		 
                    		linearLayout = new LinearLayout(RealSteelActivity.getInstance()); 
                    		// The ad sits in the top-right corner, shifted left by the
                    		// rightMargin padding.
                    		linearLayout.setGravity(Gravity.TOP | Gravity.RIGHT);
                    		linearLayout.setPadding(0, 0, rightMargin, 0);
                    		// addContentView adds the container on top of the existing content
                    		// rather than replacing it.
                    		RealSteelActivity.getInstance().addContentView(linearLayout, adViewLayoutParams);
                    	}
                    	
                    	// A position of exactly (0, 0) counts as unset. With a position, gravity
                    	// becomes top-left so setX and setY offset from the top-left corner.
                    	if( (layoutX != 0.0f) || (layoutY != 0.0f) )
                        {
                    		// A failure to position is only logged and does not stop the ad from
                    		// loading.
                    		try
                    		{
                    			admobAdView.setX(layoutX);
                    			admobAdView.setY(layoutY);
                    			linearLayout.setGravity(Gravity.TOP | Gravity.LEFT);
                    		}
                    		catch(Throwable t)
                            {
                                Log.w("RealSteelActivity", t.getMessage());
                            }
                        }
                    	
                    	// Showing twice without hiding adds a view that already has a parent. That
                    	// throws, the outer catch logs it, and no new ad is requested.
                    	linearLayout.addView(admobAdView);
                        
                        // Each show sends a new ad request.
                        AdRequest adRequest = new AdRequest();
                        admobAdView.loadAd(adRequest);
                        
                        Log.d("RealSteelActivity", "AdMob Ad showing");
                    }
                }
                catch(Throwable t)
                {
                    Log.w("RealSteelActivity", t.getMessage());
                }
            }
        });
    }
    
    /**
     * Same attach flow as showAdMobAd, except the request registers the given device as a test
     * device.
     */
    public static void showAdMobTestAd(final String device)
    {
        admobHandler.post(new Runnable()
        {
            public void run()
            {
                try
                {
                    if(admobAdView != null)
                    {
                    	if(linearLayout == null)
                    	{
                    		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.FILL_PARENT,
                                    RelativeLayout.LayoutParams.FILL_PARENT);
                    		 
                    		linearLayout = new LinearLayout(RealSteelActivity.getInstance());
                    		linearLayout.setGravity(Gravity.TOP | Gravity.RIGHT);
                    		linearLayout.setPadding(0, 0, rightMargin, 0);
                    		RealSteelActivity.getInstance().addContentView(linearLayout, adViewLayoutParams);
                    	}
                		
                    	if( (layoutX != 0.0f) || (layoutY != 0.0f) )
                        {
                    		// This inner catch covers only Exception, so an Error from setX or
                    		// setY reaches the outer catch and no ad is loaded.
                    		try
                    		{
                    			admobAdView.setX(layoutX);
                        		admobAdView.setY(layoutY);
                        		 linearLayout.setGravity(Gravity.TOP | Gravity.LEFT);
                    		}
                    		catch(Exception e)
                            {
                                Log.w("RealSteelActivity", e.getMessage());
                            }
                        }
                    	
                    	linearLayout.addView(admobAdView);
                        
                        AdRequest adRequest = new AdRequest();
                        adRequest.addTestDevice(device);
                        admobAdView.loadAd(adRequest);
                        
                        Log.d("RealSteelActivity", "AdMob Test Ad showing");
                    }
                }
                catch(Throwable t)
                {
                    Log.w("RealSteelActivity", t.getMessage());
                }
            }
        });
    }
    
    /**
     * Removes the ad from the container but keeps both, so a later show can re-add it and request
     * a new ad.
     */
    public static void hideAdMobAd()
    {
        admobHandler.post(new Runnable()
        {
            public void run()
            {
                try
                {
                    if(linearLayout != null && admobAdView != null)
                    {
                    	// Logs that the ad is hidden even when there was nothing to remove.
                    	linearLayout.removeView(admobAdView);
                    }
                    
                    Log.d("RealSteelActivity", "AdMob Ad hidden");
                }
                catch(Throwable t)
                {
                    Log.w("RealSteelActivity", t.getMessage());
                }
            }
        });
    }
    
    @Override
    protected void onPause()
    {
    	// Logs on both sides of the super call, so the log shows whether the player's pause
    	// handling returned.
    	Log.v("RealSteelActivity", "before calling on pause");
    	super.onPause();
    	Log.v("RealSteelActivity", "After calling on pause");
    }
    
    @Override
    protected void onResume() 
    {
    	// Logs on both sides of the resume call in the same way.
    	Log.v("RealSteelActivity", "before calling onResume");
	    super.onResume();
	    Log.v("RealSteelActivity", "After calling onResume");
    }
}
