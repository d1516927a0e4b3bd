/*
 * Listener bound to MainActivity's interstitialAd. Its a() calls interstitialAd.b() only when
 * interstitialAd.a() is true and the activity's visible flag is set, so nothing is triggered while
 * paused.
 */
package com.solrevel.gif;

import com.google.android.gms.ads.a_2;

class MainActivityAdListener extends a_2 {
    final MainActivity mainActivity;

    MainActivityAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a() {
        if (mainActivity.interstitialAd.a() && mainActivity.visible) {
            mainActivity.interstitialAd.b();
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
