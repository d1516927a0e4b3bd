/*
 * Run once by SelectGifActivity's handler after delayMillis unless onPause removes it first;
 * passes a new f().a() value to interstitialAd.a.
 */
package com.solrevel.gif;

class SelectGifAdRunnable implements Runnable {
    final SelectGifActivity selectGifActivity;

    SelectGifAdRunnable(SelectGifActivity selectGifActivity) {
        this.selectGifActivity = selectGifActivity;
    }

    @Override
    public void run() {
        selectGifActivity.interstitialAd.a(new com.google.android.gms.ads.f().a());
    }
}
