package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's initialiser (shrunk name k): there is no ad network to set up here.
 */
public class k {
    public static void a(Context context, String appId) {
    }
}
