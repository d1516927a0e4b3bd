/*
 * Listener bound to SelectGifActivity's interstitialAd. a() calls interstitialAd.b() only if
 * interstitialAd.a() is true and the activity is visible; a(int) defers to the base class and c()
 * does nothing.
 */
package com.solrevel.gif;

import com.google.android.gms.ads.a_2;

class SelectGifAdListener extends a_2 {
    final SelectGifActivity selectGifActivity;

    SelectGifAdListener(SelectGifActivity selectGifActivity) {
        this.selectGifActivity = selectGifActivity;
    }

    @Override
    public void a() {
        if (selectGifActivity.interstitialAd.a() && selectGifActivity.visible) {
            selectGifActivity.interstitialAd.b();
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
