/*
 * Shows 30 GIF resources in a two-column grid; taps are handled by GifViewHolder, which reads the
 * tapped GifItem and opens MainActivity. onCreate builds the gifs list, hands that same list to
 * GifAdapter, wires the back button, starts the banner request and posts adRunnable after
 * delayMillis. The visible flag, cleared in onPause and set in onResume, is what
 * SelectGifAdListener checks before calling interstitialAd.b().
 */
package com.solrevel.gif;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import ma.animalsfunny.gif.R;

public class SelectGifActivity extends Activity implements View.OnClickListener {
    /**
     * Written by GifViewHolder on each tap, just before it starts MainActivity with the same
     * value.
     */
    int selectedDrawable;
    /**
     * Read by SelectGifAdListener; false only between onPause and the next onResume.
     */
    boolean visible = true;
    RecyclerView recyclerView;
    GifAdapter adapter;
    ImageView backButton;
    private AdView adView;
    com.google.android.gms.ads.j interstitialAd;
    private Runnable adRunnable;
    private Handler handler = new Handler();
    /**
     * Ad delay in milliseconds: 3000, three seconds after onCreate.
     */
    private long delayMillis = 3000;
    /**
     * The grid's entries. The adapter receives this same list object, not a copy.
     */
    public ArrayList<GifItem> gifs = new ArrayList<>();

    /**
     * Must run before the postDelayed call in onCreate, so the posted runnable exists.
     */
    public void createAdRunnable() {
        adRunnable = new SelectGifAdRunnable(this);
    }

    /**
     * Only ivBack is wired to this listener; grid taps go to GifViewHolder instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_gif);
        recyclerView = findViewById(R.id.mRecycleview);
        backButton = findViewById(R.id.ivBack);
        // Two columns, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adView = findViewById(R.id.adView);
        // Start loading the ad in the background.
        adView.a(new com.google.android.gms.ads.f().a());
        // Default before any tap; GifViewHolder overwrites it with the tapped entry's id.
        selectedDrawable = R.drawable.gif0;

        // Entries gif0 to gif29 are added in order, so grid position n shows gif<n>; with two
        // columns the 30 items fill 15 rows.
        gifs.add(new GifItem(this, R.drawable.gif0, "0"));
        gifs.add(new GifItem(this, R.drawable.gif1, "1"));
        gifs.add(new GifItem(this, R.drawable.gif2, "2"));
        gifs.add(new GifItem(this, R.drawable.gif3, "3"));
        gifs.add(new GifItem(this, R.drawable.gif4, "4"));
        gifs.add(new GifItem(this, R.drawable.gif5, "5"));
        gifs.add(new GifItem(this, R.drawable.gif6, "6"));
        gifs.add(new GifItem(this, R.drawable.gif7, "7"));
        gifs.add(new GifItem(this, R.drawable.gif8, "8"));
        gifs.add(new GifItem(this, R.drawable.gif9, "9"));
        gifs.add(new GifItem(this, R.drawable.gif10, "10"));
        gifs.add(new GifItem(this, R.drawable.gif11, "11"));
        gifs.add(new GifItem(this, R.drawable.gif12, "12"));
        gifs.add(new GifItem(this, R.drawable.gif13, "13"));
        gifs.add(new GifItem(this, R.drawable.gif14, "14"));
        gifs.add(new GifItem(this, R.drawable.gif15, "15"));
        gifs.add(new GifItem(this, R.drawable.gif16, "16"));
        gifs.add(new GifItem(this, R.drawable.gif17, "17"));
        gifs.add(new GifItem(this, R.drawable.gif18, "18"));
        gifs.add(new GifItem(this, R.drawable.gif19, "19"));
        gifs.add(new GifItem(this, R.drawable.gif20, "20"));
        gifs.add(new GifItem(this, R.drawable.gif21, "21"));
        gifs.add(new GifItem(this, R.drawable.gif22, "22"));
        gifs.add(new GifItem(this, R.drawable.gif23, "23"));
        gifs.add(new GifItem(this, R.drawable.gif24, "24"));
        gifs.add(new GifItem(this, R.drawable.gif25, "25"));
        gifs.add(new GifItem(this, R.drawable.gif26, "26"));
        gifs.add(new GifItem(this, R.drawable.gif27, "27"));
        gifs.add(new GifItem(this, R.drawable.gif28, "28"));
        gifs.add(new GifItem(this, R.drawable.gif29, "29"));


        // The list must be filled before this point: the adapter reports gifs.size(), 30 here, as
        // its count.
        adapter = new GifAdapter(this, gifs);
        recyclerView.setAdapter(adapter);
        backButton.setOnClickListener(this);

        // createAdRunnable runs before postDelayed so the posted runnable is not null;
        // SelectGifAdListener gets this activity so it can read visible.
        interstitialAd = new com.google.android.gms.ads.j(this);
        interstitialAd.a(getResources().getString(R.string.intertialid));
        createAdRunnable();
        interstitialAd.a(new SelectGifAdListener(this));
        handler.postDelayed(adRunnable, delayMillis);

    }


    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
        // Cancels the ad runnable only if it is still pending; onResume does not repost it.
        if (adRunnable != null) {
            handler.removeCallbacks(adRunnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;

    }

}
