/*
 * Splash screen: starts ads setup, then plays the logo animation and moves on. A check under the
 * lock on adsManager.a decides whether this call runs the setup or only adds its AdsInitListener
 * to adsManager.b. When it runs, work under the lock on adsManager.e registers listeners and
 * initializes AdsFlagRegistry. The setup then runs on a background executor, a fallback executor
 * or the calling thread, depending on two switches and a flag. Next the logo fades in,
 * FadeInEndListener waits one second and fades it out, and the end of the fade-out opens
 * LoadingScreenActivity.
 */
package xyz.syvino.fakfak;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import base.BaseActivity;

import com.google.android.gms.ads.internal.client.c_2;

import adclient.AdsConfig;
import adclient.AdsInitTask;
import adclient.AdsStatusListener;

import ads.AdsExecutors;
import ads.AdsLog;
import ads.AdsFlag;
import ads.AdsInitSwitches;
import ads.AdsFlagRegistry;
import ads.AdsProvider;

import core.AdsInitListener;

import java.util.Objects;

public class SplashScreenActivity extends BaseActivity {
    /**
     * Double-press exit: a second back press within 2000 ms of the first calls
     * ExitHelper.exitApp().
     */
    public boolean backPressedOnce = false;
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            ExitHelper.exitApp();
            return;
        }

        backPressedOnce = true;
        Toast.makeText(this, "Press back again to exit.", Toast.LENGTH_SHORT).show();

        // Reset flag after delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Initialize the mobile ads SDK, once per process
        AdsInitListener initListener = new AdsInitListener();
        c_2 adsManager = c_2.b();
        boolean startInit = false;
        // Three cases under the lock: if c is set, the listener is only added to b. If neither c
        // nor d is set, this call sets c, adds the listener and runs the setup below. If d is set,
        // a() is called instead.
        synchronized (adsManager.a) {
            if (adsManager.c) {
                adsManager.b.add(initListener);
            } else if (!adsManager.d) {
                adsManager.c = true;
                adsManager.b.add(initListener);
                startInit = true;
            } else {
                adsManager.a();
            }
        }
        // The setup runs after the first lock is released, inside the lock on e.
        if (startInit) {
            synchronized (adsManager.e) {
                // A RemoteException from these calls is logged, and the setup still goes on to the
                // flag registry and the executor choice.
                try {
                    adsManager.e(this);
                    adsManager.f.i1(new AdsStatusListener(adsManager));
                    adsManager.f.I1(new AdsProvider());
                    Objects.requireNonNull(adsManager.g);
                    Objects.requireNonNull(adsManager.g);
                } catch (RemoteException e) {
                    AdsLog.logError("MobileAdsSettingManager initialization failed", e);
                }
                // The registry is initialized before backgroundInitFlag is read, and that flag
                // must be true for either executor path to be taken.
                AdsFlagRegistry.initialize(this);
                AdsFlag backgroundFlag = AdsFlagRegistry.backgroundInitFlag;
                // The background executor is used when both its switch and the flag are true; the
                // fallback executor is tried next. Otherwise d(this) runs on this thread with the
                // lock on e still held. AdsInitTask gets 0 on the background path and 1 on the
                // fallback path.
                if ((Boolean) AdsInitSwitches.bgInitSwitch.value()
                        && (Boolean) AdsConfig.instance.flagStore.get(backgroundFlag)) {
                    AdsLog.logInfo("Initializing on bg thread");
                    AdsExecutors.bgExecutor.execute(new AdsInitTask(adsManager, this, initListener, 0));
                } else if ((Boolean) AdsInitSwitches.fallbackInitSwitch.value()
                        && (Boolean) AdsConfig.instance.flagStore.get(backgroundFlag)) {
                    AdsExecutors.fallbackExecutor.execute(new AdsInitTask(adsManager, this, initListener, 1));
                } else {
                    AdsLog.logInfo("Initializing on calling thread");
                    adsManager.d(this);
                }
            }
        }

        final ImageView logoView = findViewById(R.id.splash_screen_logo);

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // Both listeners are attached before fadeIn starts, so the chain of fade-in, one-second
        // pause, fade-out and next screen runs without further calls.
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        // After fade in → start fade out
        fadeIn.setAnimationListener(new FadeInEndListener(this, logoView, fadeOut));

        // After fade out → launch next activity
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                startActivity(new Intent(SplashScreenActivity.this, LoadingScreenActivity.class));
                // finishAffinity finishes the splash and the activities below it in the task, so
                // back from the loading screen does not return here.
                finishAffinity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        // Start fade in
        logoView.startAnimation(fadeIn);
    }
}
