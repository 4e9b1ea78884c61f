/*
 * Runs a hearing-check screen where six buttons each loop a tone from a raw resource labelled with
 * a dB band, and releasing a button starts its tone and stops the other five, so after any release
 * at most one tone plays. Six MediaPlayer fields are the shared state: each is created in
 * onCreate, rebuilt by its own button on release, stopped by the stop and home buttons, and
 * released in onDestroy. Every tone listener reads all six fields, so it relies on onCreate having
 * assigned them before any touch arrives. A banner and an interstitial ad are requested on entry,
 * and the interstitial is shown as soon as it loads. Further buttons show instructions, end the
 * process or return to MainActivity.
 */
package com.cydano.kulakdb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the view and player fields so the anonymous listeners created in onCreate can share them
 * across taps.
 */
public class seviyeler extends Activity  {
    /**
     * All are looked up in onCreate: cks ends the process, blg shows instructions, dur stops
     * playback, homss returns to MainActivity, and the other six each play one tone.
     */
    Button ondess, otuzdess, elldess, yetdess, doksandess, yuzdess, dur, blg, cks, homss;
    /**
     * One player per tone button; each listener reaches into all six, and each release handler
     * replaces its own entry with a new instance.
     */
    MediaPlayer onndes, otuzzdes, ellldes, yettdes, yuzzdes, doksanndes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.denes);

        // Declared final so the anonymous AdListener below can refer to it.
        final InterstitialAd interstitial = new InterstitialAd(this);

      interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = findViewById(R.id.adView1);
        // One request object is reused for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.loadAd(adRequest);
        interstitial.loadAd(adRequest);


        // The interstitial is shown from onAdLoaded, so it appears over this screen as soon as its
        // request completes, without waiting for a user action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            public void displayInterstitial() {
                // The isLoaded check keeps show() from being called on an ad that is not ready.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });

        cks=findViewById(R.id.btncks);

        // Any touch event, starting with the first press, ends the whole process through
        // System.exit rather than finishing only this activity, so the return below is never
        // reached.
        cks.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                System.exit(0);

                return false;
            }

        });


        blg=findViewById(R.id.btnb);

        blg.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                // A tap sends several touch events; the dialog is shown once, on the release.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                AlertDialog alertMessage = new AlertDialog.Builder(seviyeler.this).create();
                alertMessage.setTitle("Teste Başlamadan Önce Yapılması Gerekenler   ");
                alertMessage.setMessage("1)Sessiz Bir Ortamda Bulunun\n"
                        +"2)Kulaklığınızı Takın \n"
                        +"3)Kulaklık Ses Seviyesinin Son Seste Olduğundan Emin Olun\n"
                        +"4)Uygulamayı Güven İle Başlatabilirsiniz..");
                // The button's listener is empty because an AlertDialog button already closes the
                // dialog when pressed.
                alertMessage.setButton("Tamam", new OkClickListener());
                alertMessage.show();

                return false;
            }

            class OkClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            }
        });


        dur=findViewById(R.id.btndur);

        // Runs on every touch event of a tap, not only on release, so playback stops as soon as
        // the finger goes down. Calling stop() on an already stopped player is a valid call, and
        // each tone button rebuilds its player before starting it again.
        dur.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {

                yuzzdes.stop();
                doksanndes.stop();
                ellldes.stop();
                yettdes.stop();
                onndes.stop();
                otuzzdes.stop();
                return false;
            }

        });


        ondess=findViewById(R.id.sev1);

        // MediaPlayer.create returns a player that is already prepared, so the other handlers can
        // call stop() on it before this button has ever been used.
        onndes=MediaPlayer.create(this, R.raw.ondes);
        ondess.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                // Only press, release and cancel are handled; move events match no case and leave
                // the tint and playback as they are.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Silences this tone while the button is held; the rebuild on release is
                        // what lets it play again.
                        onndes.stop();
                        Button view = (Button) v;
                        // 0x77000000 is black at alpha 0x77, which is 119 of 255 or about 47%.
                        // SRC_ATOP paints it only over the background's opaque pixels, which
                        // darkens the button while it is pressed.
                        view.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        Toast.makeText(getApplicationContext(),"0-20 dB Ses Çalınıyor", Toast.LENGTH_SHORT).show();
                        // A stopped MediaPlayer cannot start again until it is prepared, so each
                        // release frees the old player, builds a fresh one from the raw resource
                        // and replaces the field. The stop button and the other handlers then act
                        // on this new instance.
                        onndes.release();
                        onndes = MediaPlayer.create(seviyeler.this, R.raw.ondes);
                        onndes.setLooping(true);
                        onndes.start();
                        // Stops the other five, so together with the start above only this tone
                        // stays audible.
                        otuzzdes.stop();
                        ellldes.stop();
                        yettdes.stop();
                        doksanndes.stop();
                        yuzzdes.stop();


                        // The dialog repeats the band as its title and tells the user how to read
                        // the result for that band.
                        AlertDialog alertMessage = new AlertDialog.Builder(seviyeler.this).create();
                        alertMessage.setTitle("0-20 dB Ses Çalınıyor");
                        alertMessage.setMessage("Eğer Sesi Duyuyorsanız Kulağınız Sağlıklı\nEğer Sesi Duymuyorsanız Kulağınızda \nÇok Hafif İşitme Kaybı Var");
                        alertMessage.setButton("Tamam", new OkClickListener());
                        alertMessage.show();

                    // There is no break after the release case, so a release falls through into
                    // this case too, and the tint added on press is cleared both on release and
                    // when the gesture is cancelled.
                    case MotionEvent.ACTION_CANCEL:
                    {
                        Button view = (Button) v;
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the Button's own onTouchEvent
                // still runs. Because a button is clickable it claims the gesture, which keeps the
                // later release or cancel events coming to this listener.
                return false;
            }

            class OkClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            }
        });

        // Works like the first tone button, with its own player, for the 20-40 dB band.
        otuzdess=findViewById(R.id.sev2);

        otuzzdes=MediaPlayer.create(this, R.raw.otuzdes);
        otuzdess.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {


                        otuzzdes.stop();
                        Button view = (Button) v;
                        view.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        Toast.makeText(getApplicationContext(),"20-40 dB Ses Çalınıyor", Toast.LENGTH_SHORT).show();
                        // Released and rebuilt for the same reason as the first button's player,
                        // so it can start again after any stop.
                        otuzzdes.release();
                        otuzzdes = MediaPlayer.create(seviyeler.this, R.raw.otuzdes);
                        otuzzdes.setLooping(true);
                        otuzzdes.start();
                        // These five stops leave only the 20-40 dB tone playing.
                        onndes.stop();
                        ellldes.stop();
                        yettdes.stop();
                        doksanndes.stop();
                        yuzzdes.stop();


                        AlertDialog alertMessage = new AlertDialog.Builder(seviyeler.this).create();
                        alertMessage.setTitle("20-40 dB Ses Çalınıyor");
                        alertMessage.setMessage("Eğer Sesi Duyuyorsanız Kulağınız Sağlıklı \nEğer Sesi Duymuyorsanız Kulağınızda \nHafif İşitme Kaybı Var ");
                        alertMessage.setButton("Tamam", new OkClickListener());
                        alertMessage.show();

                    case MotionEvent.ACTION_CANCEL:
                    {


                        Button view = (Button) v;
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                return false;
            }

            class OkClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            }
        });


        // Works like the first tone button, with its own player, for the 40-60 dB band.
        elldess=findViewById(R.id.sev3);

        ellldes=MediaPlayer.create(this, R.raw.elldes);
        elldess.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        ellldes.stop();
                        Button view = (Button) v;
                        view.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        Toast.makeText(getApplicationContext(),"40-60 dB Ses Çalınıyor", Toast.LENGTH_SHORT).show();
                        // Freed and replaced so that a player stopped on press or by another
                        // button can play again.
                        ellldes.release();
                        ellldes = MediaPlayer.create(seviyeler.this, R.raw.elldes);
                        ellldes.setLooping(true);
                        ellldes.start();
                        onndes.stop();
                        otuzzdes.stop();
                        yettdes.stop();
                        doksanndes.stop();
                        yuzzdes.stop();

                        AlertDialog alertMessage = new AlertDialog.Builder(seviyeler.this).create();
                        alertMessage.setTitle("40-60 dB Ses Çalınıyor");
                        alertMessage.setMessage("Eğer Sesi Duyuyorsanız Kulağınız Sağlıklı \nEğer Sesi Duymuyorsanız Kulağınızda  \nOrta Derecede İşitme Kaybı Var");
                        alertMessage.setButton("Tamam", new OkClickListener());
                        alertMessage.show();

                    // Reached on release by fall-through as well as on cancel, so the tint is
                    // cleared in both cases.
                    case MotionEvent.ACTION_CANCEL:
                    {
                        Button view = (Button) v;
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                return false;
            }

            class OkClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            }
        });


        // Works like the first tone button, with its own player, for the 60-80 dB band.
        yetdess=findViewById(R.id.sev4);

        yettdes=MediaPlayer.create(this, R.raw.yetdes);
        yetdess.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        yettdes.stop();
                        Button view = (Button) v;
                        view.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        Toast.makeText(getApplicationContext(),"60-80 dB Ses Çalınıyor", Toast.LENGTH_SHORT).show();
                        // Freed and replaced so that a player stopped on press or by another
                        // button can play again.
                        yettdes.release();
                        yettdes = MediaPlayer.create(seviyeler.this, R.raw.yetdes);
                        yettdes.setLooping(true);
                        yettdes.start();
                        // Stops the other five players, so only the 60-80 dB tone remains.
                        onndes.stop();
                        ellldes.stop();
                        otuzzdes.stop();
                        doksanndes.stop();
                        yuzzdes.stop();

                        AlertDialog alertMessage = new AlertDialog.Builder(seviyeler.this).create();
                        alertMessage.setTitle("60-80 dB Ses Çalınıyor");
                        alertMessage.setMessage("Eğer Sesi Duyuyorsanız Kulağınız Sağlıklı \nEğer Sesi Duymuyorsanız Kulağınızda \nBelirgin İşitme Kaybı Var");
                        alertMessage.setButton("Tamam", new OkClickListener());
                        alertMessage.show();

                    case MotionEvent.ACTION_CANCEL:
                    {
                        Button view = (Button) v;
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                return false;
            }

            class OkClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            }
        });


        // Works like the first tone button, with its own player, for the 80-100 dB band.
        doksandess=findViewById(R.id.sev5);

        doksanndes=MediaPlayer.create(this, R.raw.doksandes);
        doksandess.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        doksanndes.stop();
                        Button view = (Button) v;
                        view.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        Toast.makeText(getApplicationContext(),"80-100 dB Ses Çalınıyor", Toast.LENGTH_SHORT).show();
                        // Freed and replaced so that a player stopped on press or by another
                        // button can play again.
                        doksanndes.release();
                        doksanndes = MediaPlayer.create(seviyeler.this, R.raw.doksandes);
                        doksanndes.setLooping(true);
                        doksanndes.start();
                        onndes.stop();
                        ellldes.stop();
                        otuzzdes.stop();
                        yettdes.stop();
                        yuzzdes.stop();

                        AlertDialog alertMessage = new AlertDialog.Builder(seviyeler.this).create();
                        alertMessage.setTitle("80-100 dB Ses Çalınıyor");
                        alertMessage.setMessage("Eğer Sesi Duyuyorsanız Kulağınız Sağlıklı\nEğer Sesi Duymuyorsanız Kulağınızda\nİleri Derecede İşitme Kaybı Var");
                        alertMessage.setButton("Tamam", new OkClickListener());
                        alertMessage.show();

                    case MotionEvent.ACTION_CANCEL:
                    {
                        Button view = (Button) v;
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                return false;
            }

            class OkClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            }
        });


        // Works like the first tone button, with its own player, for the highest band, 100-110 dB.
        yuzdess=findViewById(R.id.sev6);

        yuzzdes=MediaPlayer.create(this, R.raw.yuzdes);
        yuzdess.setOnTouchListener(new View.OnTouchListener() {

            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        yuzzdes.stop();
                        Button view = (Button) v;
                        view.getBackground().setColorFilter(0x77000000,PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        Toast.makeText(getApplicationContext(),"100-110 dB Ses Çalınıyor", Toast.LENGTH_SHORT).show();
                        // Freed and replaced so that a player stopped on press or by another
                        // button can play again.
                        yuzzdes.release();
                        yuzzdes = MediaPlayer.create(seviyeler.this, R.raw.yuzdes);
                        yuzzdes.setLooping(true);
                        yuzzdes.start();
                        // Stops the other five players, so only the 100-110 dB tone remains.
                        onndes.stop();
                        ellldes.stop();
                        otuzzdes.stop();
                        yettdes.stop();
                        doksanndes.stop();

                        AlertDialog alertMessage = new AlertDialog.Builder(seviyeler.this).create();
                        alertMessage.setTitle("100-110 dB Ses Çalınıyor");
                        alertMessage.setMessage("Eğer Sesi Duyuyorsanız Kulağınız Sağlıklı\nEğer Sesi Duymuyorsanız \nÇok Yüksek İşitme Kaybı");
                        alertMessage.setButton("Tamam", new OkClickListener());
                        alertMessage.show();

                    case MotionEvent.ACTION_CANCEL:
                    {
                        Button view = (Button) v;
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                return false;
            }

            class OkClickListener implements DialogInterface.OnClickListener {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            }
        });

        homss=findViewById(R.id.btnhom);

        // Uses a click listener rather than a touch listener, so this code runs once per completed
        // tap instead of once for each touch event.
        homss.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent homegıt = new Intent(seviyeler.this, MainActivity.class);
                // MainActivity is started first. This screen then stops its tones and finishes,
                // and the players are released later in onDestroy.
                seviyeler.this.startActivity(homegıt);

                yuzzdes.stop();
                doksanndes.stop();
                ellldes.stop();
                yettdes.stop();
                onndes.stop();
                otuzzdes.stop();
                // Finishing this activity leads to onDestroy, which frees the six players.
                finish();

            }
        });



    }

    /**
     * The back key ends the whole process through System.exit, so super.onKeyDown is reached only
     * for other keys.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Frees the six players once the screen is gone, whether through the home button or not. */
    @Override
    protected void onDestroy() {
        // Each field holds the latest instance, because every rebuild replaces its field after
        // releasing the old player, so these six calls free exactly the players still held.
        super.onDestroy();
        onndes.release();
        otuzzdes.release();
        ellldes.release();
        yettdes.release();
        doksanndes.release();
        yuzzdes.release();
    }






}
