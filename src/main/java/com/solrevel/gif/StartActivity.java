/*
 * Start screen with three text buttons, of which StartClickListener opens the GIF grid. On Android
 * M and later, onCreate asks for external storage read and write access when read access is not
 * granted. It also starts the banner request and posts adRunnable after 2000 ms. onPause clears
 * visible, which StartAdListener checks, and removes the runnable if it is still pending.
 */
package com.solrevel.gif;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.b.a_2;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ma.animalsfunny.gif.R;

public class StartActivity extends Activity {
    TextView moreText;
    TextView shareText;
    TextView startText;
    private AdView adView;
    com.google.android.gms.ads.j interstitialAd;
    private Runnable adRunnable;
    private Handler handler = new Handler();
    boolean visible = true;
    /**
     * Two seconds here, shorter than the 3000 ms the other screens use.
     */
    private long delayMillis = 2000;

    public void createAdRunnable() {
        adRunnable = new StartAdRunnable(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        // Runtime permission requests exist from API 23 (M); older versions grant them at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (a_2.a(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Read and write are requested together under request code 101; the answer arrives
                // in onRequestPermissionsResult.
                requestPermissions(
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        ,101);
            }
        }
        startText = findViewById(R.id.txStart);
        shareText = findViewById(R.id.txShare);
        moreText = findViewById(R.id.txMore);

        // Each text view gets its own listener object holding this activity.
        startText.setOnClickListener(new StartClickListener(this));
        shareText.setOnClickListener(new ShareClickListener(this));
        moreText.setOnClickListener(new MoreClickListener(this));
        // Look up the AdView as a resource and load a request.
        adView = findViewById(R.id.adView);
        // Start loading the ad in the background.
        adView.a(new com.google.android.gms.ads.f().a());
        interstitialAd = new com.google.android.gms.ads.j(this);
        interstitialAd.a(getResources().getString(R.string.intertialid));
        // createAdRunnable runs before postDelayed so a non-null runnable is posted.
        createAdRunnable();
        interstitialAd.a(new StartAdListener(this));
        handler.postDelayed(adRunnable, delayMillis);

    }


    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
        if (adRunnable != null) {
            handler.removeCallbacks(adRunnable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }
}
