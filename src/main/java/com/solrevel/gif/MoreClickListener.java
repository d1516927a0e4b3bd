/*
 * Sends the user to this app's own store page: a click builds an ACTION_VIEW intent on a market
 * URI holding the held activity's package name, and starts it.
 */
package com.solrevel.gif;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * More button on StartActivity: opens the store for more apps.
 */
class MoreClickListener implements View.OnClickListener {
    final StartActivity startActivity;

    MoreClickListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void onClick(View view) {
        startActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + startActivity.getPackageName())));
    }
}
