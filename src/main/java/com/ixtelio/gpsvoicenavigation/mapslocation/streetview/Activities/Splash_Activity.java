/*
 * Shows a full-screen splash with a white-tinted spinner while the mobile ads manager is started
 * and an app-open ad is loaded. After three seconds it shows the ad if one has arrived, or else
 * opens MainActivity and finishes. Ad setup is guarded by the manager's lock, so only one caller
 * starts initialization while others queue their listener. A loaded ad is handed a DismissCallback
 * for this activity.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

import common.AdRequest;
import common.BaseActivity;
import k.AdapterCreator;
import k.AdapterInitializer;
import k.AdsLogger;
import k.AppOpenAd;
import k.AppOpenAdLoadCallback;
import k.DismissCallback;
import k.Flags;
import k.GlobalSettings;
import k.InitCallback;
import k.InitRunnable;
import k.InitializationStatus;
import k.LoadAdError;
import k.MainThread;
import k.MobileAdsManager;
import k.OnInitializationListener;
import k.ResultWrapper;
import k.UnavailableInitializationStatus;

public class Splash_Activity extends BaseActivity {

    public AppOpenAd appOpenAd;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        try {
            ProgressBar mProgress = findViewById(R.id.progress_circular);
            // Android 10 and later take a BlendModeColorFilter; older versions use the PorterDuff
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mProgress.getIndeterminateDrawable()
                        .setColorFilter(new BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP));
            } else {
                mProgress.getIndeterminateDrawable()
                        .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

            }
        } catch (Exception e) {

        }


        OnInitializationListener initializationListener = new OnInitializationListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        };
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // Three cases under the lock: initialization under way queues the listener, a finished one
        // only reads the status, and otherwise this call marks it under way and starts it.
        synchronized (manager.lock) {
            if (manager.initializing) {
                manager.listeners.add(initializationListener);
            } else if (manager.initialized) {
                manager.getInitializationStatus();
            } else {
                manager.initializing = true;
                manager.listeners.add(initializationListener);
                try {
                    // The shared adapter initializer is created lazily on first use.
                    if (AdapterInitializer.instance == null) {
                        AdapterInitializer.instance = new AdapterInitializer();
                    }
                    AdapterInitializer.instance.initialize(this, null);
                    manager.ensureClient(this);
                    manager.client.setInitializationListener(manager.new StatusListener(null));
                    manager.client.setAdapterCreator(new AdapterCreator());
                    manager.client.initialize();
                    InitCallback initCallback = new InitCallback(manager, this);
                    manager.client.startInitialization(null, new ResultWrapper<>(initCallback));
                    Flags.initialize(this);
                    // When the flag is off and the version string does not end in "0", the status
                    // is set to unavailable and the listener is posted to the main thread.
                    if (!GlobalSettings.instance.flagStore.get(Flags.INITIALIZATION_FLAG) && !manager.getVersionString().endsWith("0")) {
                        AdsLogger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.initializationStatus = new UnavailableInitializationStatus(manager);
                        MainThread.handler.post(new InitRunnable(manager, initializationListener));
                    }
                } catch (RemoteException e) {
                    AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        // The ad load starts right away and does not wait for initialization to finish.
        AppOpenAd.load(this, getString(R.string.splash_int_id), new AdRequest(new AdRequest.AdRequestBuilder()),
                new AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The appOpenAd reference stays null until
                        // an ad is loaded.
                        appOpenAd = ad;

                        ad.setFullScreenContentCallback(new DismissCallback(Splash_Activity.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }

                }
        );


        // A Handler made without a looper uses the current thread's, here the main thread.
        handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // The splash is not finished here; the DismissCallback receives this activity for
                // when the ad closes.
                if (appOpenAd != null) {
                    appOpenAd.show(Splash_Activity.this);
                } else {

                    Intent intent = new Intent(Splash_Activity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }


            }
        };

        // The ad has three seconds to load before the choice is made.
        handler.postDelayed(runnable, 3000);


    }


    /**
     * A splash destroyed before its timer fires opens nothing.
     */
    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including the delayed runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Empty body so back is ignored during the splash.
     */
    @Override
    public void onBackPressed() {

    }
}
