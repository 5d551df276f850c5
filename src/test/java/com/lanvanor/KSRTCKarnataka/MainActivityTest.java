/*
 * Drives MainActivity under Robolectric, each test starting from a fully set up activity and
 * ending by cancelling its timer. The tests check the list rows and their letter badges, row taps
 * and the floating menu buttons, the exit, retry and loading dialogs, the ad and analytics calls
 * made on start, and how the check_ad preference and the ad timer follow pause, stop, destroy and
 * recreation. Small helpers expand the menu and tap a button, read dialog text, collect log
 * messages by tag and detect a cancelled timer.
 */
package com.lanvanor.KSRTCKarnataka;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and makes the window visible, so the rows are laid
        // out and can be found as children of the RecyclerView.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopTimer() {
        // Timer.cancel may be called on a timer that is already cancelled, as after destroy in
        // adTimerFollowsTheActivity, so this is safe to run after every test.
        activity.timer.cancel();
    }

    @Test
    public void mainScreenShowsFourRowsWithLetterBadges() {
        // Sampling ColorGenerator.MATERIAL 500 times collects its palette, so a badge colour can
        // be checked without knowing which one was picked; with 12 colours the chance of missing
        // any is about 12 × (11/12)^500, below 1e-17.
        Set<Integer> material = new HashSet<>();
        for (int i = 0; i < 500; i++) {
            material.add(ColorGenerator.MATERIAL.getRandomColor());
        }
        RecyclerView rv = activity.findViewById(R.id.rv);
        String[] titles = {"Main Page", "Reg Page", "Login", "Cancel Tickets"};
        // getChildCount counts only attached row views, so this also checks that all four rows are
        // laid out at once.
        assertEquals(4, rv.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = rv.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.person_name)).getText().toString());
            // The badge is drawn onto a 48x48 bitmap so the shadow canvas records its drawText;
            // the first text drawn must be the title's first letter, e.g. "R" for "Reg Page".
            Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
            ShapeDrawable badge = (ShapeDrawable) ((ImageView) row.findViewById(R.id.person_photo)).getDrawable();
            badge.draw(canvas);
            assertEquals(titles[i].substring(0, 1), shadowOf(canvas).getDrawnTextEvent(0).text);
            assertTrue(material.contains(badge.getPaint().getColor()));
        }
    }

    @Test
    public void tapOnRowOpensItsPage() {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The third row is "Login", so its tap must start a view intent for the login page.
        rv.getChildAt(2).performClick();
        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // at getAction.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://m.ksrtc.in/mobile/manageUserRegistration.do?Search=loginPage", intent.getDataString());
    }

    /** Expands the menu, taps the button with that title, checks the menu collapsed and returns what it started. */
    private Intent clickMenuButton(String title) {
        FloatingActionsMenu menu = activity.findViewById(R.id.right_labels);
        // Expanding first lets the check below prove that the button's handler collapses the menu.
        menu.expand();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && title.equals(((FloatingActionButton) child).getTitle())) {
                child.performClick();
                assertFalse(menu.isExpanded());
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // No button with that title was found, so the test fails with the title in its message.
        throw new AssertionError("no menu button " + title);
    }

    @Test
    public void seeMoreAppsOpensTheDeveloperPage() {
        Intent intent = clickMenuButton("See More Apps");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", intent.getDataString());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = clickMenuButton("Share App");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the start of the subject is fixed, so any text may follow the app name.
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(activity.getString(R.string.app_name)));
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvanor.KSRTCKarnataka",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void backAsksBeforeExiting() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("Exit", "Do you really want to exit?", "Yes", "No"), Arrays.asList(text(dialog, R.id.txt_title),
                text(dialog, R.id.txt_description), text(dialog, R.id.btn_retry), text(dialog, R.id.btn_cancle)));
        // No leaves the activity running; a CODE_RATE callback at position 0 must not finish it
        // either.
        dialog.findViewById(R.id.btn_cancle).performClick();
        assertFalse(dialog.isShowing());
        activity.onMethodCallback("", Constant.CODE_RATE, 0);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The second back press shows a new dialog, and Yes finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryDialogHandsItsPositionBack() {
        List<Integer> calls = new ArrayList<>();
        AdapterCallback callback = (response, response_code, pos) -> calls.addAll(Arrays.asList(response_code, pos));
        // The constructor shows the dialog itself, so getLatestDialog finds it; Cancel must
        // dismiss without calling back, Retry must dismiss and pass CODE_GET_RETRY with position
        // 0.
        new Dialog_Transperant(callback, activity, "t", "d", "Retry", "Cancel", Constant.CODE_GET_RETRY);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancle).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(calls.isEmpty());

        new Dialog_Transperant(callback, activity, "t", "d", "Retry", "Cancel", Constant.CODE_GET_RETRY);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(Constant.CODE_GET_RETRY, 0), calls);
    }

    @Test
    public void loadingDialogClosesOnlyThroughHide() {
        activity.startProgressDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.ld_tv_txt));
        // A back press must not close the loading dialog; only ld.hide does.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        activity.ld.hide();
        assertFalse(dialog.isShowing());
    }

    private List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startRequestsAdsAndSetsAnalytics() {
        // Idling the main looper runs what loadAd posted there, such as the interstitial's loaded
        // callback, before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);
        assertTrue(((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(logs("AdMob").containsAll(Arrays.asList("initialized: " + activity.getString(R.string.app_id), "banner requested")));
        // assertEquals fixes both the order and the count: the banner request, then the
        // interstitial shown, and nothing else under this tag.
        assertEquals(Arrays.asList("banner requested: " + activity.getString(R.string.fb_banner),
                "interstitial shown: " + activity.getString(R.string.fb_full)), logs("FacebookAds"));
        assertEquals(Arrays.asList("KSRTC_Karnataka=com.lanvanor.KSRTCKarnataka"), logs("FirebaseAnalytics"));
    }

    /**
     * Timer.schedule throws IllegalStateException once the timer is cancelled, so scheduling a
     * do-nothing task detects cancellation without waiting.
     */
    private static void assertCancelled(Timer timer) {
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1000));
    }

    @Test
    public void adTimerFollowsTheActivity() {
        MainActivity rotated = activity;
        // recreate destroys the old activity and builds a new one; the old activity's timer must
        // be cancelled by then.
        activity = controller.recreate().get();
        assertCancelled(rotated.timer);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("1", preferences.getString("check_ad", null));
        // With check_ad at "1", running the task must load an interstitial, show the "Ad loaded"
        // toast and show the ad.
        activity.myTimerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("AdMob").contains("interstitial shown: " + activity.getString(R.string.full_id)));

        controller.pause();
        // Pausing sets check_ad to "0", after which the task shows nothing, so the toast count
        // stays at the one from the resumed run.
        assertEquals("0", preferences.getString("check_ad", null));
        activity.myTimerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());

        controller.stop().destroy();
        // Destroying sets check_ad to "2" and cancels the timer; running the task afterwards must
        // not throw.
        assertEquals("2", preferences.getString("check_ad", null));
        activity.myTimerTask.run();
        assertCancelled(activity.timer);
        assertTrue(logs("AdMob").containsAll(Arrays.asList("banner resumed", "banner paused", "banner destroyed")));
    }
}
