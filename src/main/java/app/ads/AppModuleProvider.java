package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.v2_2;

import java.util.Objects;

import org.json.JSONObject;

public final class AppModuleProvider implements InstanceFactory {

    public final InstanceProvider providerA;
    public final InstanceProvider providerB;
    public final InstanceProvider providerC;
    public final InstanceProvider providerD;
    public final InstanceProvider providerE;
    public final InstanceProvider providerF;
    public final InstanceProvider providerG;
    public final InstanceProvider providerH;
    public final InstanceProvider providerI;
    public final InstanceProvider providerJ;
    public final InstanceProvider providerK;
    public final InstanceProvider providerL;
    public final InstanceProvider providerM;
    public final InstanceProvider providerN;
    public final InstanceProvider providerO;
    public final InstanceProvider providerP;
    public final InstanceProvider providerQ;
    public final InstanceProvider providerR;

    public AppModuleProvider(InstanceProvider providerA, InstanceProvider providerB, InstanceProvider providerC, InstanceProvider providerD, InstanceProvider providerE, InstanceProvider providerF, InstanceProvider providerG, InstanceProvider providerH, InstanceProvider providerI, InstanceProvider providerJ, InstanceProvider providerK, InstanceProvider providerL, InstanceProvider providerM, InstanceProvider providerN, InstanceProvider providerO, InstanceProvider providerP, InstanceProvider providerQ, InstanceProvider providerR) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
        this.providerH = providerH;
        this.providerI = providerI;
        this.providerJ = providerJ;
        this.providerK = providerK;
        this.providerL = providerL;
        this.providerM = providerM;
        this.providerN = providerN;
        this.providerO = providerO;
        this.providerP = providerP;
        this.providerQ = providerQ;
        this.providerR = providerR;
    }

    @Override
    public final Object get() {
        Context applicationContext = (Context) this.providerA.get();
        AdAssets tokenMessage = ((AdAssetsFactory) this.providerB).provide();
        JSONObject config = (JSONObject) ((AdJsonFactory) this.providerC).source.json;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");

        AdViewState viewState = ((AdViewStateFactory) this.providerD).provide();
        AdContainer listenerManager = ((AdContainerFactory) this.providerE).provide();
        AdExecutorService executorService = (AdExecutorService) this.providerF.get();
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) this.providerG.get();
        ClockSource clock = (ClockSource)this.providerH.get();
        PersistentStore persistentStorage = (PersistentStore)this.providerI.get();
        AnalyticsEvents analyticsEvents = ((AnalyticsEventsFactory)this.providerJ).provide();
        SdkExceptionReporter sdkExceptions = ((SdkExceptionReporterFactory)this.providerK).provide();
        AdPolicy policyManager = ((AdPolicyFactory)this.providerL).provide();
        j2_2 clearcutLogger = (j2_2) this.providerM.get();
        LoggerManager loggerManager = (LoggerManager) this.providerN.get();
        config.RemoteConfig remoteConfig = (config.RemoteConfig) this.providerO.get();
        v2_2 configManager = (v2_2) this.providerP.get();
        OfflineStorage offlineStorage = (OfflineStorage) this.providerQ.get();
        EventLogger eventLogger = (EventLogger) this.providerR.get();

        return new com.google.android.gms.internal.ads.z2_2(applicationContext, tokenMessage, config, viewState, listenerManager, executorService, deviceIdentifier, clock, persistentStorage, analyticsEvents, sdkExceptions, policyManager, clearcutLogger, loggerManager, remoteConfig, configManager, offlineStorage, eventLogger);
    }
}
