/*
 * Shows the splash layout and, after a 3000 ms delay, opens StartActivity and finishes itself. The
 * delay is posted from onCreate and again from each onResume, and it is removed in onPause.
 * Leaving the screen therefore stops navigation, and returning restarts the full wait.
 */
package com.solrevel.gif;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ma.animalsfunny.gif.R;

public class Splash extends Activity {
    private final Handler handler = new Handler();
    private final Runnable navigation = new SplashRunnable(this);

    /**
     * finish() removes the splash from the back stack, so Back in StartActivity does not return
     * here.
     */
    private void openStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    public void scheduleNavigation() {
        // onPause removes the navigation and onResume posts it again; removing first keeps one posted.
        handler.removeCallbacks(navigation);
        handler.postDelayed(navigation, 3000);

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
        handler.removeCallbacks(navigation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleNavigation();
    }
}
