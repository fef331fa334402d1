/*
 * Builds one z2_2 object from eighteen injected providers, one per constructor argument. The
 * constructor only stores the providers, and all the work happens in get(). Each call to get()
 * resolves every dependency again and passes them on in field order. Some providers are resolved
 * through get(). Others are cast to concrete factory classes and read directly, so the wiring must
 * hand in those exact factory types or get() fails with a ClassCastException. Nothing is cached
 * here, so each call builds a fresh result.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.v2_2;

import java.util.Objects;

import org.json.JSONObject;

/**
 * The public final fields follow the same order as the constructor parameters and the z2_2
 * arguments. Keeping that order makes the positional wiring easy to check.
 */
public final class AppModuleProvider implements InstanceFactory {

    public final InstanceProvider contextProvider;
    public final InstanceProvider assetsProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider viewStateProvider;
    public final InstanceProvider containerProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider deviceIdentifierProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider persistentStoreProvider;
    public final InstanceProvider analyticsEventsProvider;
    public final InstanceProvider exceptionReporterProvider;
    public final InstanceProvider policyProvider;
    public final InstanceProvider clearcutLoggerProvider;
    public final InstanceProvider loggerManagerProvider;
    public final InstanceProvider remoteConfigProvider;
    public final InstanceProvider configManagerProvider;
    public final InstanceProvider offlineStorageProvider;
    public final InstanceProvider eventLoggerProvider;

    public AppModuleProvider(InstanceProvider contextProvider, InstanceProvider assetsProvider, InstanceProvider configProvider, InstanceProvider viewStateProvider, InstanceProvider containerProvider, InstanceProvider executorProvider, InstanceProvider deviceIdentifierProvider, InstanceProvider clockProvider, InstanceProvider persistentStoreProvider, InstanceProvider analyticsEventsProvider, InstanceProvider exceptionReporterProvider, InstanceProvider policyProvider, InstanceProvider clearcutLoggerProvider, InstanceProvider loggerManagerProvider, InstanceProvider remoteConfigProvider, InstanceProvider configManagerProvider, InstanceProvider offlineStorageProvider, InstanceProvider eventLoggerProvider) {
        this.contextProvider = contextProvider;
        this.assetsProvider = assetsProvider;
        this.configProvider = configProvider;
        this.viewStateProvider = viewStateProvider;
        this.containerProvider = containerProvider;
        this.executorProvider = executorProvider;
        this.deviceIdentifierProvider = deviceIdentifierProvider;
        this.clockProvider = clockProvider;
        this.persistentStoreProvider = persistentStoreProvider;
        this.analyticsEventsProvider = analyticsEventsProvider;
        this.exceptionReporterProvider = exceptionReporterProvider;
        this.policyProvider = policyProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.configManagerProvider = configManagerProvider;
        this.offlineStorageProvider = offlineStorageProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Resolves the dependencies in a fixed order and then creates the result. If any provider
     * throws, the build stops before any z2_2 is created.
     */
    @Override
    public final Object get() {
        Context applicationContext = (Context) this.contextProvider.get();
        // The assets provider must be an AdAssetsFactory, because provide() is called on it
        // directly instead of going through get().
        AdAssets assets = ((AdAssetsFactory) this.assetsProvider).provide();
        // The config is read straight from the AdJsonFactory's source field without invoking the
        // provider. It is therefore whatever JSON that source holds at the moment of the call.
        JSONObject config = ((AdJsonFactory) this.configProvider).source.json;
        // A null config fails here with a NullPointerException carrying this message, before any
        // later provider is touched.
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");

        // View state, container, analytics events, exception reporter and policy are taken the
        // same way, from concrete factories through provide().
        AdViewState viewState = ((AdViewStateFactory) this.viewStateProvider).provide();
        AdContainer container = ((AdContainerFactory) this.containerProvider).provide();
        AdExecutorService executorService = (AdExecutorService) this.executorProvider.get();
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) this.deviceIdentifierProvider.get();
        ClockSource clock = (ClockSource)this.clockProvider.get();
        PersistentStore persistentStorage = (PersistentStore)this.persistentStoreProvider.get();
        AnalyticsEvents analyticsEvents = ((AnalyticsEventsFactory)this.analyticsEventsProvider).provide();
        SdkExceptionReporter sdkExceptions = ((SdkExceptionReporterFactory)this.exceptionReporterProvider).provide();
        AdPolicy policyManager = ((AdPolicyFactory)this.policyProvider).provide();
        j2_2 clearcutLogger = (j2_2) this.clearcutLoggerProvider.get();
        LoggerManager loggerManager = (LoggerManager) this.loggerManagerProvider.get();
        config.RemoteConfig remoteConfig = (config.RemoteConfig) this.remoteConfigProvider.get();
        v2_2 configManager = (v2_2) this.configManagerProvider.get();
        OfflineStorage offlineStorage = (OfflineStorage) this.offlineStorageProvider.get();
        EventLogger eventLogger = (EventLogger) this.eventLoggerProvider.get();

        // Arguments are passed by position in field order. The casts above are what tie each
        // provider to the type this constructor expects.
        return new com.google.android.gms.internal.ads.z2_2(applicationContext, assets, config, viewState, container, executorService, deviceIdentifier, clock, persistentStorage, analyticsEvents, sdkExceptions, policyManager, clearcutLogger, loggerManager, remoteConfig, configManager, offlineStorage, eventLogger);
    }
}
