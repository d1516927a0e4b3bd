/*
 * Run 2000 ms after StartActivity.onCreate unless onPause removes it; passes a new f().a() value
 * to interstitialAd.a.
 */
package com.solrevel.gif;

class StartAdRunnable implements Runnable {
    final StartActivity startActivity;

    StartAdRunnable(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void run() {
        startActivity.interstitialAd.a(new com.google.android.gms.ads.f().a());
    }
}
