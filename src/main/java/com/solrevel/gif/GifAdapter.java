/*
 * Feeds the shared list of GifItem entries into views: one a() reports the list size, one inflates
 * gif_item rows wrapped in GifViewHolder, and one binds each row's image to its entry's resource
 * id.
 */
package com.solrevel.gif;

import android.support.v7.widget.do_;
import android.support.v7.widget.eo;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import ma.animalsfunny.gif.R;

public class GifAdapter extends do_ {
    public ArrayList<GifItem> gifs;
    final SelectGifActivity activity;
    public GifAdapter(SelectGifActivity activityParam, ArrayList<GifItem> items) {
        activity = activityParam;
        gifs = items;
    }

    @Override
    public int a() {
        return gifs.size();
    }
    @Override
    public eo a(ViewGroup parent, int viewType) {
        return new GifViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item, parent, false));
    }

    @Override
    public void a(eo holder, int position) {
        // The cast holds because the a() above only ever creates GifViewHolder objects.
        GifViewHolder gifHolder = (GifViewHolder) holder;
        int resId = gifs.get(position).resId;
        gifHolder.gifView.setImageResource(resId);
    }
}
