/*
 * Listener bound to StartActivity's interstitialAd. a() calls interstitialAd.b() only while
 * interstitialAd.a() is true and StartActivity.visible is set, so it stays idle when paused.
 */
package com.solrevel.gif;

import com.google.android.gms.ads.a_2;

class StartAdListener extends a_2 {
    final StartActivity startActivity;

    StartAdListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void a() {
        if (startActivity.interstitialAd.a() && startActivity.visible) {
            startActivity.interstitialAd.b();
        }

    }

    @Override
    public void a(int i) {
        super.a(i);

    }

    @Override
    public void c() {
    }
}
