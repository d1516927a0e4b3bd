/*
 * Opens SelectGifActivity when txStart is tapped; StartActivity is not finished, so Back from the
 * grid returns to it.
 */
package com.solrevel.gif;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
    final StartActivity startActivity;

    StartClickListener(StartActivity startActivity) {
        this.startActivity = startActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(startActivity.getApplicationContext(), SelectGifActivity.class);
        startActivity.startActivity(intent);
    }
}
