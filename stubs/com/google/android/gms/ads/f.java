package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request builder (shrunk name f): a() builds the request that
 * AdView.a and j.a take.
 */
public class f {
    public f a() {
        return this;
    }
}
