package com.solrevel.gif;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ma.animalsfunny.gif.R;

/**
 * Shows the splash layout for 3 s, then replaces itself with StartActivity.
 */
public class Splash extends Activity {

    private void openStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
        // Finishing here keeps Back on StartActivity from returning to the splash.
        finish();
    }

    public void scheduleNavigation() {
        // Nothing keeps this Handler, so the navigation cannot be removed once posted.
        new Handler().postDelayed(new SplashRunnable(this), 3000);

    }
    public void proceed() {
        openStartActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.google.android.gms.ads.k.a(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        scheduleNavigation();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
