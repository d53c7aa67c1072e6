/*
 * Drives C2DM intents through C2DMReceiver and launches of RealSteelActivity under Robolectric,
 * and checks what reaches the game, the notification shade and the HTTP servers. Each test gets a
 * fresh StandInServer from setUp, which queues every request line it answers. tearDown closes that
 * server, and the next setUp's server points the proxy properties at itself. deliver runs an
 * intent straight through the service's onHandleIntent, and push builds the RECEIVE intent that
 * carries a message's extras. Posted notifications are read back from Robolectric's
 * NotificationManager shadow, and shown inflates their RemoteViews to read the text the user would
 * see.
 */
package com.nornelor.RealSteelFreeEdtion;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nornelor.pn.RealSteelActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest
{
    /**
     * Start of the acknowledgement request line for device dev42; each test appends the pid it
     * expects from the payload, then the flag and gid parameters.
     */
    private static final String ACK = "GET http://push.example/RealSteel/enterNotifyPushAndroid.php?imi=dev42&pid=";

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws IOException
    {
        server = new StandInServer();
        app = RuntimeEnvironment.getApplication();
        // This ANDROID_ID is what the expected request lines carry as imi=dev42, so the two must
        // change together.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
    }

    @After
    public void tearDown() throws IOException
    {
        server.close();
    }

    private static void deliver(Intent intent)
    {
        // create followed by handleIntent runs onHandleIntent on the test thread, so the
        // registration id and any notification are already in place when deliver returns.
        Robolectric.buildIntentService(C2DMReceiver.class, intent).create().handleIntent();
    }

    private static Intent push(String key, String value)
    {
        // Callers chain further extras, such as from_user, onto the returned intent.
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra(key, value);
    }

    private List<Notification> notifications()
    {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private String shown(Notification notification, int id)
    {
        // Applying the notification's RemoteViews into a throwaway parent inflates the layout, so
        // the text set on R.id.text and R.id.text1 can be read back.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void registrationReachesTheGameAndTheServerAndAnErrorReachesOnError() throws Exception
    {
        Robolectric.buildActivity(RealSteelActivity.class).setup();

        deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-7"));

        assertEquals("reg-7", RealSteelActivity.GetPNREGID());
        // poll waits up to ten seconds for the request line and gives null if none arrives.
        String request = server.requests.poll(10, SECONDS);
        // Only the start, the reg and imi pair and the end of the line are fixed; the parameters
        // between them are not checked.
        assertTrue(request, request.startsWith("GET http://api.example/RealSteel/enterDetailsAndroid.php?app=1.0&"));
        assertTrue(request, request.contains("&reg=reg-7&imi=dev42&"));
        assertTrue(request, request.endsWith("&gid=1 HTTP/1.1"));

        // A REGISTRATION with an error extra goes to onError instead of onRegistered; the id from
        // the first delivery must survive it, and the last C2DM log line shows that onError ran.
        deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));

        assertEquals("reg-7", RealSteelActivity.GetPNREGID());
        List<ShadowLog.LogItem> c2dmLogs = ShadowLog.getLogsForTag("C2DM");
        assertEquals("Error occured!!!", c2dmLogs.get(c2dmLogs.size() - 1).msg);
    }

    @Test
    public void launchFromATappedPushAcknowledgesItAndClearsTheIntentButAnAsyncPushDoesNot() throws Exception
    {
        // The seventh *-separated field of this payload, 42, is expected as pid=42 in the
        // acknowledgement.
        Intent tap = new Intent(app, RealSteelActivity.class).putExtra("push", true).putExtra("payload", "5*0*T*H*M*-*42");

        RealSteelActivity activity = Robolectric.buildActivity(RealSteelActivity.class, tap).setup().get();

        assertEquals(ACK + "42&flag=1&gid=1 HTTP/1.1", server.requests.poll(10, SECONDS));
        // Once acknowledged, the payload extra is gone from the activity's intent.
        assertFalse(activity.getIntent().hasExtra("payload"));

        // push=true without a payload, as a launch from an asynchronous push gives, must send
        // nothing; two seconds without a request line are taken as proof.
        Robolectric.buildActivity(RealSteelActivity.class, new Intent(app, RealSteelActivity.class).putExtra("push", true)).setup();

        assertNull(server.requests.poll(2, SECONDS));
    }

    @Test
    public void appPushShowsHeadingAndMessageAndItsTapIsAcknowledgedOnce() throws Exception
    {
        ActivityController<RealSteelActivity> controller = Robolectric.buildActivity(RealSteelActivity.class).setup();

        // Second field 0 marks an app push: the fourth field is shown as the heading and the fifth
        // as the message.
        deliver(push("payload", "5*0*Ticker*Heading*Message"));

        Notification notification = notifications().get(0);
        assertEquals("Heading", shown(notification, R.id.text));
        assertEquals("Message", shown(notification, R.id.text1));
        // getSavedIntent gives the intent wrapped in the notification's PendingIntent, which is
        // what a tap delivers.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RealSteelActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("5*0*Ticker*Heading*Message", tap.getStringExtra("payload"));
        // A copy of the same intent plays the part of a second tap on the same notification.
        Intent tapAgain = new Intent(tap);

        controller.newIntent(tap);
        controller.newIntent(tapAgain);

        // This payload has no seventh field, so the acknowledgement carries pid=0; the null poll
        // after it shows that the repeated tap sent nothing.
        assertEquals(ACK + "0&flag=1&gid=1 HTTP/1.1", server.requests.poll(10, SECONDS));
        assertNull(server.requests.poll(2, SECONDS));
    }

    @Test
    public void browserPushOpensItsUrl()
    {
        // Second field 1 marks a browser push: the sixth field is the URL that the tap opens with
        // ACTION_VIEW.
        deliver(push("payload", "5*1*Ticker*Heading*Message*http://example.org/news"));

        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(Uri.parse("http://example.org/news"), tap.getData());
    }

    @Test
    public void asyncChallengeNamesTheSenderInTitleCaseAndAnUnknownTypePostsNothing()
    {
        // Whatever case the names arrive in, the text is expected to show each one with the first
        // letter upper case and the rest lower case.
        String fromUser = "{\"first_name\":\"ann\",\"last_name\":\"LEE\"}";

        deliver(push("msg", "new_challenge").putExtra("from_user", fromUser));
        // This push carries type=friend_poked instead of msg=new_challenge and is expected to post
        // nothing, so exactly one notification remains after both pushes.
        deliver(push("type", "friend_poked").putExtra("from_user", fromUser));

        assertEquals(1, notifications().size());
        assertEquals("Ann Lee has sent you a new challenge! Reply Now!.", shown(notifications().get(0), R.id.text1));
    }
}
