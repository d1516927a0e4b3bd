/*
 * Shows one GIF, picked by the int extra "Drawable", with back, share, targeted share and save
 * buttons. Both share paths copy the resource to sharingGif.gif at the external storage root and
 * send it as a file URI. Save copies it to a timestamped file in an AnimalsFunny folder and asks
 * the media scanner to index it. onCreate also starts the banner request and posts adRunnable
 * after delayMillis, and visible, cleared in onPause, gates what MainActivityAdListener does.
 */
package com.solrevel.gif;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ma.animalsfunny.gif.R;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends Activity implements View.OnClickListener {
    private ImageView shareButton;
    private ImageView backButton;
    private ImageView saveButton;
    private ImageView whatsButton;
    private AdView adView;
    private TextView saveText;
    GifImageView gifFrame;
    boolean visible = true;
    com.google.android.gms.ads.j interstitialAd;
    private Runnable adRunnable;
    private Handler handler = new Handler();

    /**
     * 3000 ms, so adRunnable runs three seconds after onCreate.
     */
    private long delayMillis = 3000;

    /**
     * shareToWhatsApp writes the same sharingGif.gif, so each share overwrites the previous copy.
     */
    private void shareGif(String imgLink) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root);
        String fileName = "sharingGif.gif";
        File imageFileToShare = new File(myDir, fileName);
        try {
            // Copies in 500 * 1024 = 512000-byte chunks, writing only the bytesRead filled on each
            // pass.
            byte[] buffer = new byte[500 * 1024];
            int bytesRead;
            InputStream in = getResources().openRawResource(getResources().getIdentifier(imgLink, "drawable", getPackageName()));

            FileOutputStream fout = new FileOutputStream(imageFileToShare);
            while ((bytesRead = in.read(buffer)) != -1) {
                fout.write(buffer, 0, bytesRead);
            }
            fout.close();
            in.close();
        } catch (IOException e) {
            // An IOException ends the method before the intent is built, so no chooser appears and
            // nothing is shown.
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/gif");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFileToShare));
        startActivity(Intent.createChooser(shareIntent, "Share Emoji"));

    }

    private void saveGif() {
        // Declared outside the try so the scan step after it can reach the path; it is used only
        // when the try completes.
        String filePath = "";
        try {
            File pictureDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/" + "AnimalsFunny");
            pictureDirectory.mkdirs();
            // The timestamp gives each save its own name, e.g. AnimalsFunny_123456.gif, so earlier
            // saves stay.
            File imgFile = new File(pictureDirectory, "AnimalsFunny_" + System.currentTimeMillis() + ".gif");
            filePath = imgFile.getPath();
            InputStream inputstream = getResources().openRawResource(drawableId);
            BufferedInputStream bufferedinputstream = new BufferedInputStream(inputstream);
            ByteArrayOutputStream byteoutputstream = new ByteArrayOutputStream();
            int r;
            // Reads one byte per call, which the BufferedInputStream serves from its buffer; the
            // whole GIF is held in memory before being written.
            while ((r = bufferedinputstream.read()) != -1) {
                byteoutputstream.write(r);
            }
            FileOutputStream fileoutputstream = new FileOutputStream(imgFile);
            fileoutputstream.write(byteoutputstream.toByteArray());
            fileoutputstream.flush();
            fileoutputstream.close();
            inputstream.close();
            Toast.makeText(getApplicationContext(), "Gif Save", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any failure prints the trace and returns, so the toast and the scan only follow a
            // complete write.
            e.printStackTrace();
            return;
        }
        // Lets gallery apps find the new file through the media scanner.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);

    }

    /**
     * Copies the file like shareGif, then targets the package checked below; if that package is
     * not installed, a short toast replaces the chooser.
     */
    private void shareToWhatsApp(String imgLink) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root);
        String fileName = "sharingGif.gif";
        File imageFileToShare = new File(myDir, fileName);
        try {
            byte[] buffer = new byte[500 * 1024];
            int bytesRead;
            InputStream in = getResources().openRawResource(getResources().getIdentifier(imgLink, "drawable", getPackageName()));
            FileOutputStream fout = new FileOutputStream(imageFileToShare);
            while ((bytesRead = in.read(buffer)) != -1) {
                fout.write(buffer, 0, bytesRead);
            }
            fout.close();
            in.close();
        } catch (IOException e) {
            return;
        }
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        PackageManager pm = getPackageManager();
        try {
            // Throws NameNotFoundException when WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            // setPackage limits the intent to that package, so the chooser offers only its
            // targets.
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setType("image/gif");
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFileToShare));
            // Grants the receiver read access to the URI in the intent.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(whatsappIntent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Must run before handler.postDelayed in onCreate, which posts the runnable made here.
     */
    public void createAdRunnable() {
        adRunnable = new MainActivityAdRunnable(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set once in onCreate from the intent; the share and save actions all use it.
     */
    private int drawableId;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShare:
                shareGif(drawableId + "");
                break;
            case R.id.ivWhats:
                shareToWhatsApp(drawableId + "");
                break;
            // ivSave and txSave both save, so the icon and its label act as one button.
            case R.id.ivSave:
                saveGif();
                break;
            case R.id.txSave:
                saveGif();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        shareButton = findViewById(R.id.ivShare);
        gifFrame = findViewById(R.id.ivFrame);
        backButton = findViewById(R.id.ivBack);
        saveText = findViewById(R.id.txSave);
        saveButton = findViewById(R.id.ivSave);
        whatsButton = findViewById(R.id.ivWhats);
        // Falls back to R.drawable.gif0 when started without a "Drawable" extra.
        drawableId = getIntent().getIntExtra("Drawable",R.drawable.gif0);
        gifFrame.setImageResource(drawableId);
        adView = findViewById(R.id.adView);

        // Start loading the ad in the background.
        adView.a(new com.google.android.gms.ads.f().a());

        // All five views share this activity as listener; onClick tells them apart by id.
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        saveText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        whatsButton.setOnClickListener(this);

        interstitialAd = new com.google.android.gms.ads.j(this);
        interstitialAd.a(getResources().getString(R.string.intertialid));
        createAdRunnable();
        interstitialAd.a(new MainActivityAdListener(this));
        handler.postDelayed(adRunnable, delayMillis);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so MainActivityAdListener no longer calls b() while paused; onResume sets it
        // back.
        visible = false;
        // Cancels adRunnable only if still pending; onResume does not post it again.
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
