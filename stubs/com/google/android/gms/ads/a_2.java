package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener (shrunk name a_2): a() is told when an ad has loaded,
 * a(int) when loading failed, c() when the ad closed. Each does nothing until overridden.
 */
public class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }
}
