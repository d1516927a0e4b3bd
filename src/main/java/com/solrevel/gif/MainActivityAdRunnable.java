/*
 * Run by MainActivity's handler after delayMillis unless onPause removes it; passes a new f().a()
 * value to interstitialAd.a.
 */
package com.solrevel.gif;

class MainActivityAdRunnable implements Runnable {
    final MainActivity mainActivity;

    MainActivityAdRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        mainActivity.interstitialAd.a(new com.google.android.gms.ads.f().a());
    }
}
