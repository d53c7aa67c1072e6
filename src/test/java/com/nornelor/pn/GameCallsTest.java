/*
 * Calls the static entry points that the game uses on RealSteelActivity and checks their effects
 * through Robolectric shadows: gallery inserts, storage state, HTTP requests, logs and the view
 * tree. setUp launches the activity first, and the ad test looks for the views in that same
 * instance. The xhdpi qualifier sets the density to 2, which the expected banner size depends on.
 * Messages to the game go through UnityPlayer.UnitySendMessage, whose log lines under the tag
 * UnityPlayer are read back in order by logs.
 */
package com.nornelor.pn;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class GameCallsTest
{
    private RealSteelActivity activity;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(RealSteelActivity.class).setup().get();
    }

    private static List<String> logs(String tag)
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            messages.add(item.msg);
        return messages;
    }

    @Test
    public void photosGoToTheGalleryUnderTheirNamesAndTheControllerHearsTrueOrFull()
    {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] image = png.toByteArray();
        // Arguments are path, total, free and available blocks; only the available count on the
        // data directory differs between the internal saves.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 255, 255);

        // savePhoto takes the bytes and the name packed together in one Object array.
        RealSteelActivity.savePhoto(new Object[] {image, "first"});
        RealSteelActivity.savePhotoOnSDCard(image, "second");
        RealSteelActivity.savePhotoinInternalMemory(image, "third");
        // Raising the available blocks from 255 to 256 is the only difference between the third
        // save, answered full with no insert, and the fourth, which is inserted and answered true.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 256, 256);
        RealSteelActivity.savePhotoinInternalMemory(image, "fourth");

        List<String> names = new ArrayList<String>();
        for (ShadowContentResolver.InsertStatement insert : shadowOf(activity.getContentResolver()).getInsertStatements())
            names.add(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // The display names of the inserts show which saves reached MediaStore; third is missing.
        assertEquals(List.of("first", "second", "fourth"), names);
        // Three messages for four saves, with full between two trues: of the first two saves only
        // one reports to the controller.
        assertEquals(List.of("Controller.IsImageSvaeToGallery(true)", "Controller.IsImageSvaeToGallery(full)",
                "Controller.IsImageSvaeToGallery(true)"), logs("UnityPlayer"));
    }

    @Test
    public void storageQueriesAnswerFromTheDeviceState()
    {
        // These five states must read as no card available.
        for (String state : new String[] {Environment.MEDIA_REMOVED, Environment.MEDIA_UNMOUNTED,
                Environment.MEDIA_CHECKING, Environment.MEDIA_NOFS, Environment.MEDIA_SHARED})
        {
            ShadowEnvironment.setExternalStorageState(state);
            assertFalse(state, RealSteelActivity.IsSDcardAvailable());
        }
        // A card mounted read-only still counts as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertTrue(RealSteelActivity.IsSDcardAvailable());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(),
                RealSteelActivity.getPictureDirectoypath());
    }

    @Test
    public void serverTimeIsTheDateHeaderInMillisInAnyLocaleAndEmptyWithNoServer() throws Exception
    {
        Locale locale = Locale.getDefault();
        // Under a French default locale, day and month names would be French if the Date header
        // were parsed with the default locale, so this proves the result does not depend on it.
        Locale.setDefault(Locale.FRENCH);
        try (StandInServer server = new StandInServer())
        {
            // Truncated to whole seconds because the Date header has a resolution of one second
            // and can lag the clock by up to 999 ms; for example, 1234567 ms becomes 1234000.
            long before = System.currentTimeMillis() / 1000 * 1000;
            long serverTime = Long.parseLong(RealSteelActivity.getServerDateTime());
            assertTrue(before <= serverTime && serverTime <= System.currentTimeMillis());
            // getServerDateTime makes exactly one GET to the host root, which reaches
            // StandInServer through the proxy properties.
            assertEquals("GET http://www.google.com HTTP/1.1", server.requests.poll(10, SECONDS));
        }
        finally
        {
            Locale.setDefault(locale);
        }
        // The proxy properties still name the closed server's port, so the connection fails and
        // the result is the empty string.
        assertEquals("", RealSteelActivity.getServerDateTime());
    }

    @Test
    public void adMobStepsRunInCallOrderOnTheMainThread()
    {
        // At density 2 the pixel sizes 480 and 100 become the 240x50 banner in the AdView log; 12
        // becomes the layout's right padding, with gravity top and right.
        RealSteelActivity.initAdMob("unit-1", 480, 100, 12);
        RealSteelActivity.showAdMobAd();
        // The ad steps are posted to the main looper, so nothing shows until idle runs them in the
        // order they were posted.
        shadowOf(Looper.getMainLooper()).idle();

        // The AdView carries view id 1, which is how the test finds it.
        AdView first = activity.findViewById(1);
        LinearLayout layout = (LinearLayout) first.getParent();
        assertEquals(12, layout.getPaddingRight());
        assertEquals(Gravity.TOP | Gravity.RIGHT, layout.getGravity());
        assertTrue(logs("AdView").contains("AdView unit-1 size 240x50"));

        RealSteelActivity.hideAdMobAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Hiding takes the view out of the hierarchy.
        assertNull(activity.findViewById(1));

        RealSteelActivity.showAdMobTestAd("device-9");
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the test ad puts the same AdView back, and the device id is handed to its
        // request.
        assertSame(first, activity.findViewById(1));
        assertTrue(logs("AdRequest").contains("test device device-9"));

        // destroy, the five-argument init and show are all queued before a single idle, and their
        // effects show they ran in that order.
        RealSteelActivity.destroyAdMob();
        RealSteelActivity.initAdMob("unit-2", 10f, 20f, 480, 100);
        RealSteelActivity.showAdMobAd();
        shadowOf(Looper.getMainLooper()).idle();

        AdView second = activity.findViewById(1);
        assertNotSame(first, second);
        assertNull(first.getParent());
        // In this form of initAdMob the second float, 20, becomes the banner's y, and the layout
        // gravity is top and left.
        assertEquals(20f, second.getY(), 0f);
        assertEquals(Gravity.TOP | Gravity.LEFT, ((LinearLayout) second.getParent()).getGravity());

        RealSteelActivity.destroyAdMob();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(1));
    }
}
