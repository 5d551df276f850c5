/*
 * Main screen: a list of four site links with coloured letter badges, banner and interstitial ads,
 * and a floating menu for more apps and sharing. Lifecycle callbacks write a state string under
 * "check_ad" in the default SharedPreferences ("0" created or paused, "1" resumed, "2" destroyed).
 * A Timer task polls that value on the UI thread to decide whether to load and show an
 * interstitial or to stop. Back presses open an exit dialog whose confirm button reports
 * Constant.CODE_EXIT through onMethodCallback, which finishes the activity.
 */
package com.lanvanor.KSRTCKarnataka;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements AdapterCallback,InterstitialAdListener {


    private RecyclerView rv;
    private List<Person> persons = new ArrayList<>();

    private InterstitialAd interstitialAd;
    LodingDialog ld;
    Dialog_Transperant dialog_Transperant;
    private com.facebook.ads.AdView adView;
    private FirebaseAnalytics mFirebaseAnalytics;
    com.google.android.gms.ads.AdView mAdView;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * check_ad is refreshed from preferences on each timer tick; check_time is read once in
     * onCreate.
     */
    String check_ad,check_time;
    MyTimerTask myTimerTask;
    Timer timer;

    TextView txt_title;
/**
 * Material palette used to pick a random badge colour for each row every time the activity is
 * created.
 */
ColorGenerator generator=ColorGenerator.MATERIAL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recyclerview_activity);
        MobileAds.initialize(MainActivity.this, getResources().getString(R.string.app_id));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Tags this install's analytics with the package name as a user property.
        mFirebaseAnalytics.setUserProperty("KSRTC_Karnataka",""+getPackageName());
        rv = findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        rv.setHasFixedSize(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        editor = preferences.edit();
        // Starts from "0" (no ad) until onResume marks the screen as resumed with "1".
        editor.putString("check_ad", "0");
        check_time = preferences.getString("check_time", "0");
        editor.commit();
        timer = new Timer();
        myTimerTask = new MyTimerTask();
        // first check after 30 s, then every 90 s
        timer.schedule(myTimerTask, 30000L, 90000L);

        // Four independent random colours, one per badge; repeats are possible because each call
        // picks from the palette on its own.
        int color1 = generator.getRandomColor();
        int color2 = generator.getRandomColor();
        int color3 = generator.getRandomColor();
        int color4 = generator.getRandomColor();

        // Each badge is a rounded rectangle with corner radius 5 that shows the row's initial
        // letter.
        TextDrawable MD = TextDrawable.builder().buildRoundRect("M",
                color1,5);

        TextDrawable RD = TextDrawable.builder().buildRoundRect("R",
                color2,5);

        TextDrawable LD = TextDrawable.builder().buildRoundRect("L",
                color3,5);

        TextDrawable CD = TextDrawable.builder().buildRoundRect("C",
                color4,5);


        // Each Person pairs a row title with a web address and its badge; RVAdapter receives the
        // list in this order.
        persons.add(new Person("Main Page","https://m.ksrtc.in/",MD));
        persons.add(new Person("Reg Page","https://m.ksrtc.in/mobile/preUserRegistration.do",RD));
        persons.add(new Person("Login","https://m.ksrtc.in/mobile/manageUserRegistration.do?Search=loginPage",LD));
        persons.add(new Person("Cancel Tickets","https://m.ksrtc.in/mobile/preTicketCancellation.do",CD));


        RVAdapter adapter = new RVAdapter(persons);
        rv.setAdapter(adapter);
        // Three ad sources start here: a banner from the layout, a second banner added to
        // adViewContainer, and an interstitial that shows as soon as it loads.
        banner_ad();
        fb_banner();
        fb_full_Ad();

        final FloatingActionsMenu rightLabels = findViewById(R.id.right_labels);

        final FloatingActionButton seeMoreApps = new FloatingActionButton(MainActivity.this);
        seeMoreApps.setTitle("See More Apps");
        seeMoreApps.setColorNormal(getResources().getColor(R.color.white));
        seeMoreApps.setColorPressed(getResources().getColor(R.color.white_pressed));
        seeMoreApps.setColorFilter(getResources().getColor(R.color.top_navi));
        Bitmap bitmap_see_more = BitmapFactory.decodeResource(getResources(), R.drawable.see_more);
        seeMoreApps.setImageBitmap(bitmap_see_more);
        rightLabels.addButton(seeMoreApps);
        seeMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the floating menu before leaving the screen.
                rightLabels.toggle();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivity(i);
            }
        });

        final FloatingActionButton shareApp = new FloatingActionButton(MainActivity.this);
        shareApp.setTitle("Share App");
        shareApp.setColorNormal(getResources().getColor(R.color.white));
        shareApp.setColorPressed(getResources().getColor(R.color.white_pressed));
        shareApp.setColorFilter(getResources().getColor(R.color.top_navi));
        Bitmap bitmap_share = BitmapFactory.decodeResource(getResources(), R.drawable.share);
        shareApp.setImageBitmap(bitmap_share);
        rightLabels.addButton(shareApp);
        shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightLabels.toggle();
                // Shares the store listing, built from this app's package name, as plain text
                // through a chooser.
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " (Open it in Google Play Store to Download the Application)");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    public void startProgressDialog() {

        // The dialog is shown at once by its constructor; ld keeps the reference so it can be
        // dismissed later.
        ld = new LodingDialog(MainActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back never closes the screen directly; the dialog's confirm
        // button sends Constant.CODE_EXIT, and its other button only closes the dialog.
        dialog_Transperant = new Dialog_Transperant(MainActivity.this, MainActivity.this, getResources().getString(R.string.title_Exit), getResources().getString(R.string.des_Exit), getResources().getString(R.string.btn1_Exit_Yes), getResources().getString(R.string.btn2_Exit_No), Constant.CODE_EXIT, R.drawable.ic_sad);

    }


    public void banner_ad() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Creates a new interstitial on each call, and the listener shows it as soon as it finishes
     * loading; a failed load shows nothing.
     */
    public void full_ad() {

        final com.google.android.gms.ads.InterstitialAd mInterstitial = new com.google.android.gms.ads.InterstitialAd(MainActivity.this);

        mInterstitial.setAdUnitId(getResources().getString(R.string.full_id));
        mInterstitial.loadAd(new AdRequest.Builder().build());


        mInterstitial.setAdListener(new ToastAdListener(MainActivity.this) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        // Marking "0" on pause stops timer ticks from showing interstitials while the screen is in
        // the background.
        editor.putString("check_ad", "0");
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Both were created in onCreate by fb_banner and fb_full_Ad.
        adView.destroy();
        interstitialAd.destroy();
        // Cancelled here, not only on a tick that reads "2": a recreated activity writes "1"
        // before this timer's next tick.
        timer.cancel();
        // "2" tells any tick already queued on the UI thread to cancel the timer too.
        editor.putString("check_ad", "2");
        editor.commit();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
        // "1" lets the next timer tick load and show an interstitial.
        editor.putString("check_ad", "1");
        editor.commit();
        super.onResume();
    }

    public void fb_banner() {

        // Find the Ad Container
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);

        // Add the ad view to your activity layout
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_320_50);
        adViewContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    private void fb_full_Ad() {
        // The activity is its own listener, so onAdLoaded below shows the ad the moment it loads.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_full));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onMethodCallback(String response, int response_code, int pos) {
        // Only the exit dialog's code closes the activity; other codes, and the response and pos
        // arguments, are ignored.
        if (response_code == Constant.CODE_EXIT) {
            finish();
        }
    }
    /**
     * Runs on the Timer's background thread, so it hands its work to the UI thread, where the
     * lifecycle callbacks also write check_ad.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            MainActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // "1" = resumed: show an ad, "2" = destroyed: stop the timer
                    check_ad = preferences.getString("check_ad", "0");

                    // Any other value, including "0", skips this tick and keeps the timer running.
                    if (check_ad.equals("1")) {
                        full_ad();
                    } else if (check_ad.equals("2")) {
                        timer.cancel();
                    }
                }
            });
        }
    }
}
