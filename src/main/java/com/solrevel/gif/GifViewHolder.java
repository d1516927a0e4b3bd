/*
 * Wraps one inflated gif_item row. It finds the row's ivImage GifImageView and handles taps on it
 * by recording the tapped entry's resource id on the activity, then opening MainActivity with that
 * id.
 */
package com.solrevel.gif;

import android.content.Intent;
import android.support.v7.widget.eo;
import android.view.View;

import ma.animalsfunny.gif.R;

import pl.droidsonroids.gif.GifImageView;

public class GifViewHolder extends eo implements View.OnClickListener {
    GifImageView gifView;
    final GifAdapter adapter;
    public GifViewHolder(GifAdapter gifAdapter, View view) {
        super(view);
        adapter = gifAdapter;
        gifView = view.findViewById(R.id.ivImage);
        gifView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.ivImage:
            {
                // The id is stored on SelectGifActivity and then sent under the "Drawable" key,
                // the same key MainActivity.onCreate reads.
                adapter.activity.selectedDrawable = adapter.gifs.get(e()).resId;
                Intent intent = new Intent(adapter.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("Drawable",adapter.activity.selectedDrawable);
                adapter.activity.startActivity(intent);
            }
            break;
        }
    }
}
