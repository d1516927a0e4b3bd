/*
 * Drives the app through Robolectric the way a user would: it launches Splash, clicks views on the
 * home screen, the GIF grid and the viewer, then checks the intents, files, toasts and broadcasts
 * each click leaves. Time moves only when a test calls idle, so the splash hand-off and
 * interstitial loads run when the test chooses. The helpers build each screen; viewer passes the
 * GIF id in the "Drawable" extra.
 */
package com.solrevel.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import ma.animalsfunny.gif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, started as a user starts them: from the launcher Splash and its screens' own views. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Moves the main looper's clock forward and runs each task that falls due. Calls add up, so
     * later waits count on from earlier ones.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static StartActivity home() {
        // Granting read before setup keeps StartActivity from asking for storage, which the
        // permission test relies on to see no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static MainActivity viewer(int drawable) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Drawable", drawable);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Returns the intent the click started, or null when it started nothing, as with WhatsApp
     * absent.
     */
    private static Intent started(android.app.Activity activity, int clickedId) {
        activity.findViewById(clickedId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Gives the bundled GIF's raw bytes, so saved or shared copies can be compared byte for byte.
     */
    private static byte[] gifBytes(int drawable) throws Exception {
        return RuntimeEnvironment.getApplication().getResources().openRawResource(drawable).readAllBytes();
    }

    @Test
    public void launchShowsSplashThenOpensHomeAfterThreeSeconds() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Splash's content holds a TextView showing the app name as its first child.
        assertEquals(splash.getString(R.string.app_name), ((TextView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // At 2900 ms nothing has started. The next 100 ms reach 3000 ms, when Splash must start
        // StartActivity and finish.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, home).setup().get();
        assertTrue(start.findViewById(R.id.txStart).isShown());

        // Here Splash is stopped at 1000 ms, and 3000 more ms (4000 ms since creation) must start
        // nothing. After resuming, another 3000 ms brings the hand-off.
        org.robolectric.android.controller.ActivityController<Splash> left = Robolectric.buildActivity(Splash.class, launch).setup();
        idle(1000);
        left.pause().stop();
        // Drops intents already queued, so the null check sees only what happens while stopped.
        shadowOf(app).clearNextStartedActivities();
        idle(3000);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        left.restart().resume();
        idle(3000);
        assertEquals(StartActivity.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeAsksForStorageOnlyWhileReadIsNotGranted() {
        // Built without home(), so read is not granted and the screen must ask, with code 101, for
        // read and write together.
        StartActivity asking = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(101, shadowOf(asking).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(asking).getLastRequestedPermission().requestedPermissions);
        // With read already granted, no request is made.
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void startOpensTheGrid() {
        assertEquals(SelectGifActivity.class.getName(), started(home(), R.id.txStart).getComponent().getClassName());
    }

    @Test
    public void shareOffersTheAppsStoreLink() {
        Intent chooser = started(home(), R.id.txShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The expected id is what getPackageName returns: ma.animalsfunny.gif, the R class's
        // package, not the listeners' Java package.
        assertEquals("https://play.google.com/store/apps/details?id=ma.animalsfunny.gif", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreOpensTheStore() {
        Intent more = started(home(), R.id.txMore);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("market://details?id=ma.animalsfunny.gif"), more.getData());
    }

    @Test
    public void gridShowsThirtyGifsInTwoColumnsAndOpensTheTappedOne() {
        SelectGifActivity grid = Robolectric.buildActivity(SelectGifActivity.class).setup().get();
        assertEquals(30, grid.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        // Position 3 must show gif3, and tapping it must pass that same id in the "Drawable"
        // extra.
        ImageView cell = (ImageView) grid.recyclerView.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(R.drawable.gif3, shadowOf(cell.getDrawable()).getCreatedFromResId());

        cell.performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(R.drawable.gif3, open.getIntExtra("Drawable", 0));
    }

    @Test
    public void backClosesGridAndViewer() {
        SelectGifActivity grid = Robolectric.buildActivity(SelectGifActivity.class).setup().get();
        grid.findViewById(R.id.ivBack).performClick();
        assertTrue(grid.isFinishing());
        MainActivity viewer = viewer(R.drawable.gif1);
        viewer.findViewById(R.id.ivBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerShowsTheGifFromTheExtraOrGifZero() {
        assertEquals(R.drawable.gif7, shadowOf(viewer(R.drawable.gif7).gifFrame.getDrawable()).getCreatedFromResId());
        // Without a "Drawable" extra, the viewer falls back to gif0.
        MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.gif0, shadowOf(plain.gifFrame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareCopiesTheGifAndOpensAChooser() throws Exception {
        // Sharing copies the GIF to sharingGif.gif at the top of external storage. It then sends
        // that file's Uri as an image/gif stream through a chooser titled "Share Emoji".
        Intent chooser = started(viewer(R.drawable.gif4), R.id.ivShare);
        File copy = new File(Environment.getExternalStorageDirectory(), "sharingGif.gif");
        assertArrayEquals(gifBytes(R.drawable.gif4), Files.readAllBytes(copy.toPath()));
        assertEquals("Share Emoji", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsAppSendNeedsWhatsAppInstalled() {
        MainActivity viewer = viewer(R.drawable.gif2);
        // With no com.whatsapp package, the click starts nothing and shows a toast.
        assertNull(started(viewer, R.id.ivWhats));
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering a PackageInfo named com.whatsapp passes the check. The send intent is then
        // pinned to that package inside a chooser.
        shadowOf(viewer.getPackageManager()).installPackage(whatsApp);
        Intent chooser = started(viewer, R.id.ivWhats);
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void saveWritesTheGifAndAsksTheMediaScanner() throws Exception {
        MainActivity viewer = viewer(R.drawable.gif9);
        viewer.findViewById(R.id.ivSave).performClick();
        assertEquals("Gif Save", ShadowToast.getTextOfLatestToast());
        // The saved copy goes into an AnimalsFunny folder under external storage, named
        // AnimalsFunny_ plus digits. The one-file check relies on that folder starting empty.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "AnimalsFunny").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("AnimalsFunny_\\d+\\.gif"));
        assertArrayEquals(gifBytes(R.drawable.gif9), Files.readAllBytes(saved[0].toPath()));
        // Saving must broadcast MEDIA_SCANNER_SCAN_FILE with the new file's Uri.
        Intent scan = shadowOf(viewer.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());

        // The txSave label must save too, shown by a second scanner broadcast.
        viewer.findViewById(R.id.txSave).performClick();
        assertEquals(2, shadowOf(viewer.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void interstitialLoadsAfterTheDelayAndShowsOnlyInFront() {
        // a() is true while an interstitial is loaded and not yet shown: loading sets it, and
        // showing clears it. Home loads at 2000 ms (still false at 1800). Only the covered screen
        // keeps the ad, while the front and paused screens must report false.
        StartActivity homeCovered = home();
        homeCovered.visible = false; // as if the screen lost the front while the ad loaded
        StartActivity homeInFront = home();
        StartActivity homeLeft = Robolectric.buildActivity(StartActivity.class).setup().pause().get();
        idle(1800);
        assertFalse(homeCovered.interstitialAd.a());
        idle(200);
        assertTrue(homeCovered.interstitialAd.a());
        assertFalse(homeInFront.interstitialAd.a());
        assertFalse(homeLeft.interstitialAd.a());

        // The clock already stands at 2000 ms. These grids load 3000 ms after their creation, so
        // they are false at 2800 and true at 3000, with the same three outcomes.
        SelectGifActivity gridCovered = Robolectric.buildActivity(SelectGifActivity.class).setup().get();
        gridCovered.visible = false;
        SelectGifActivity gridInFront = Robolectric.buildActivity(SelectGifActivity.class).setup().get();
        SelectGifActivity gridLeft = Robolectric.buildActivity(SelectGifActivity.class).setup().pause().get();
        idle(2800);
        assertFalse(gridCovered.interstitialAd.a());
        idle(200);
        assertTrue(gridCovered.interstitialAd.a());
        assertFalse(gridInFront.interstitialAd.a());
        assertFalse(gridLeft.interstitialAd.a());

        // Created at 5000 ms on the clock, viewers follow the grid's 3000 ms delay.
        MainActivity viewerCovered = viewer(R.drawable.gif0);
        viewerCovered.visible = false;
        MainActivity viewerInFront = viewer(R.drawable.gif0);
        MainActivity viewerLeft = Robolectric.buildActivity(MainActivity.class).setup().pause().get();
        idle(2800);
        assertFalse(viewerCovered.interstitialAd.a());
        idle(200);
        assertTrue(viewerCovered.interstitialAd.a());
        assertFalse(viewerInFront.interstitialAd.a());
        assertFalse(viewerLeft.interstitialAd.a());
    }
}
