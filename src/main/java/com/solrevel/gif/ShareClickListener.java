/*
 * Shares the app's store link as plain text: a click puts a web store URL, built from the held
 * activity's package name, in an ACTION_SEND intent and starts it through a chooser titled "Share
 * with".
 */
package com.solrevel.gif;

import android.content.Intent;
import android.view.View;

/**
 * Share button on StartActivity: shares the app's store link through a chooser.
 */
class ShareClickListener implements View.OnClickListener {
    final StartActivity startActivity;

    ShareClickListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + startActivity.getPackageName());
        // createChooser makes the system ask for a target each time, even where a default handler
        // exists.
        startActivity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
