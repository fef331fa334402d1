/*
 * First screen of a session. It sets up the banner ad, opens the shared preferences into GamePrefs
 * once per process, decodes the background bitmaps, and fills a progress bar. Each resource key
 * schedules one delayed step that adds 1 to the bar. When the bar reaches its max, MainActivity
 * starts a second later.
 */
package xyz.syvino.fakfak;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import adrequest.AdRequests;

import base.BaseActivity;

import core.AdViewListener;
import core.BackgroundBitmaps;
import core.GamePrefs;

public class LoadingScreenActivity extends BaseActivity {
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if(backPressedOnce) {
            ExitHelper.exitApp();
            return;
        }

        backPressedOnce =
                true;
        Toast
                .makeText(this, "Press back again to exit.", Toast.LENGTH_SHORT)
                .show();

        new Handler()
                .postDelayed(() ->
                        backPressedOnce = false, 2000);
    }

    @Override
    public void onCreate(Bundle saved_instance) {
        super.onCreate(saved_instance);
        setContentView(R.layout.activity_loading_screen);

        // Immersive sticky fullscreen
        getWindow().getDecorView()
                .setSystemUiVisibility(5894);

        AdView banner_ad =
                findViewById(R.id.loading_screen_banner_ads);
        AdRequests.AdRequestBuilder banner_builder =
                new AdRequests.AdRequestBuilder();
        banner_ad.a(new AdRequests(banner_builder));
        banner_ad.setAdListener(new AdViewListener(banner_ad));

        ProgressBar bar =
                findViewById(R.id.loading_progress);

        // The static flag guards this so the preferences handle is set once per process; later
        // screens read GamePrefs.prefs directly.
        if(!GamePrefs.initialized) {
            GamePrefs.prefs =
                    getSharedPreferences("fakfak", Context.MODE_PRIVATE);
            GamePrefs.initialized = true;
        }

        ((TextView) findViewById(R.id.loading_text))
                .setTypeface(getResources()
                        .getFont(R.font.press_start_2p));

        Runnable main_menu_start = () -> {
            startActivity(new Intent(LoadingScreenActivity.this, MainActivity.class));
            finishAffinity();
        };

        Runnable schedule_progress_step = new Runnable() {
            @Override
            public void run() {
                Handler handler =
                        new Handler();

                // The delay is taken from the progress at scheduling time. All steps are scheduled
                // in one loop before any of them runs, so with the bar at 0 each waits (0 + 15) *
                // 200 = 3000 ms and they land together.
                final int time =
                        (bar.getProgress() + 15) * 200;

                Runnable progress_step = () -> {
                    bar.setProgress(bar.getProgress() + 1);

                    // Navigation happens only on the step that makes progress equal max, so the
                    // key count has to reach the bar's max.
                    if(bar.getProgress() == bar.getMax())
                        new Handler().postDelayed(main_menu_start, 1000);
                };

                handler.postDelayed(progress_step, time);
            }
        };

        // Bitmaps are decoded once per process on the main thread. The progress steps are
        // scheduled on every open, also when loaded is already true.
        if(!BackgroundBitmaps.loaded)
            BackgroundBitmaps.bitmaps.clear();

        // Only keys missing from the map are decoded, so a second open with loaded already true
        // decodes nothing.
        for(String key : BackgroundBitmaps.resourceIds.keySet()) {
            if(!BackgroundBitmaps.bitmaps.containsKey(key)) {
                int drawable_id = BackgroundBitmaps.resourceIds.get(key);
                BackgroundBitmaps.bitmaps.put(key,
                        BitmapFactory.decodeResource(getResources(),
                                drawable_id));
            }

            // This runs once per key, outside the containsKey check, so the bar fills even when
            // every bitmap is already decoded.
            schedule_progress_step.run();
        }

        BackgroundBitmaps.loaded = true;
    }
}
