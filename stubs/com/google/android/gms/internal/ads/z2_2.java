// Stand-in for the ad SDK's internal app-level module of ad services (outside code that can't be had here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdAssets;
import app.ads.AdContainer;
import app.ads.AdExecutorService;
import app.ads.AdPolicy;
import app.ads.AdViewState;
import app.ads.AnalyticsEvents;
import app.ads.ClockSource;
import app.ads.DeviceIdentifier;
import app.ads.EventLogger;
import app.ads.LoggerManager;
import app.ads.OfflineStorage;
import app.ads.PersistentStore;
import app.ads.SdkExceptionReporter;

import org.json.JSONObject;

/** The services an ad module works with. */
public class z2_2 {
    public final Context applicationContext;
    public final AdAssets assets;
    public final JSONObject config;
    public final AdViewState viewState;
    public final AdContainer container;
    public final AdExecutorService executorService;
    public final DeviceIdentifier deviceIdentifier;
    public final ClockSource clock;
    public final PersistentStore persistentStore;
    public final AnalyticsEvents analyticsEvents;
    public final SdkExceptionReporter exceptionReporter;
    public final AdPolicy policy;
    public final j2_2 clearcutLogger;
    public final LoggerManager loggerManager;
    public final config.RemoteConfig remoteConfig;
    public final v2_2 configManager;
    public final OfflineStorage offlineStorage;
    public final EventLogger eventLogger;

    public z2_2(Context applicationContext, AdAssets assets, JSONObject config, AdViewState viewState,
            AdContainer container, AdExecutorService executorService, DeviceIdentifier deviceIdentifier,
            ClockSource clock, PersistentStore persistentStore, AnalyticsEvents analyticsEvents,
            SdkExceptionReporter exceptionReporter, AdPolicy policy, j2_2 clearcutLogger,
            LoggerManager loggerManager, config.RemoteConfig remoteConfig, v2_2 configManager,
            OfflineStorage offlineStorage, EventLogger eventLogger) {
        this.applicationContext = applicationContext;
        this.assets = assets;
        this.config = config;
        this.viewState = viewState;
        this.container = container;
        this.executorService = executorService;
        this.deviceIdentifier = deviceIdentifier;
        this.clock = clock;
        this.persistentStore = persistentStore;
        this.analyticsEvents = analyticsEvents;
        this.exceptionReporter = exceptionReporter;
        this.policy = policy;
        this.clearcutLogger = clearcutLogger;
        this.loggerManager = loggerManager;
        this.remoteConfig = remoteConfig;
        this.configManager = configManager;
        this.offlineStorage = offlineStorage;
        this.eventLogger = eventLogger;
    }
}
