package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

// The SDK's entry: the app initializes it here; SdkInitTask builds its parts, SdkStartTask starts the controller.
public final class ManagerRegistry {
    public static final String VERSION = "1.0.0";
    private static ManagerRegistry instance;
    private Context context;
    private Context startContext;
    private String appKey;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private boolean debugMode;
    private boolean eventTrackingEnabled = true;
    private volatile boolean ready;
    private AdQualityController controller;
    private ConfigLoader configLoader;
    private DataCollector dataCollector;
    private RequestDispatcher requestDispatcher;
    private ConsentManager consentManager;
    private AdNetworkManager networkManager;
    private final StateStore stateStore = new StateStore();
    private final SdkConfig config = new SdkConfig();

    public static synchronized ManagerRegistry getInstance() {
        if (instance == null) {
            instance = new ManagerRegistry();
        }
        return instance;
    }

    public final synchronized void initialize(Context context, String appKey, ISAdQualityInitListener listener) {
        this.appKey = appKey;
        this.initListener = listener;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = (Application) context.getApplicationContext();
        MainThread.execute(new SdkInitTask(this, appKey, this.logLevel, VERSION, application, this.debugMode, activity, false));
    }

    public final synchronized void setLogLevel(ISAdQualityLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        this.adListener = listener;
    }

    public final boolean isReady() {
        return this.ready;
    }

    final boolean isEventTrackingEnabled() {
        return this.eventTrackingEnabled;
    }

    final synchronized void startController() {
        if (this.controller == null) {
            return;
        }
        this.controller.start(this.startContext, new ReportingRunnable() {
            @Override
            public final void execute() {
                ManagerRegistry.this.ready = true;
            }
        });
    }

    static AdQualityController access$30000(ManagerRegistry registry) {
        return registry.controller;
    }

    static void access$30100(ManagerRegistry registry) {
        ViewTracker.getInstance().register();
    }

    static void access$30200(ManagerRegistry registry) {
        FrameDispatcher.getInstance().start();
    }

    static RequestDispatcher access$30300(ManagerRegistry registry) {
        return registry.requestDispatcher;
    }

    static void access$30400(ManagerRegistry registry) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitSuccess();
        }
    }

    static ConfigLoader access$30500(ManagerRegistry registry) {
        return registry.configLoader;
    }

    static DataCollector access$30600(ManagerRegistry registry) {
        return registry.dataCollector;
    }

    static ISAdQualityAdListener access$30700(ManagerRegistry registry) {
        return registry.adListener;
    }

    static synchronized AdNetworkManager access$30800(ManagerRegistry registry) {
        if (registry.networkManager == null) {
            registry.networkManager = new AdNetworkManager();
        }
        return registry.networkManager;
    }

    static SdkConfig access$31000(ManagerRegistry registry) {
        return registry.config;
    }

    static void access$31100(ManagerRegistry registry, Context context) {
        ActivityTracker.getInstance().start(context);
    }

    static void access$31200(ManagerRegistry registry, Context context, String appKey) {
        registry.startContext = context;
        MainThread.execute(new SdkStartTask(registry, registry.stateStore.resetState, appKey, registry.debugMode));
    }

    static void access$31300(ManagerRegistry registry, boolean debugMode) {
        registry.debugMode = debugMode;
    }

    static void access$31400(ManagerRegistry registry, AdQualityController controller) {
        registry.controller = controller;
        SdkCore.getInstance().setEventDispatcher(controller::dispatchEvent);
    }

    static void access$31500(ManagerRegistry registry, DataCollector dataCollector) {
        registry.dataCollector = dataCollector;
    }

    static void access$31600(ManagerRegistry registry) {
    }

    static void access$31700(ManagerRegistry registry, RequestDispatcher requestDispatcher) {
        registry.requestDispatcher = requestDispatcher;
    }

    static void access$31800(ManagerRegistry registry, Context context) {
    }

    static void access$31900(ManagerRegistry registry, ISAdQualityInitError error, String message) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitFailed(error, message);
        }
    }

    static void access$32000(ManagerRegistry registry, ISAdQualityLogLevel logLevel) {
        registry.logLevel = logLevel;
        Logger2.setLevel(logLevel);
    }

    static boolean access$32100(ManagerRegistry registry) {
        return registry.debugMode;
    }

    static void access$32200(ManagerRegistry registry, Context context) {
        registry.context = context;
    }

    static void access$32300(ManagerRegistry registry, ConfigLoader configLoader) {
        registry.configLoader = configLoader;
    }

    static String access$32400(ManagerRegistry registry) {
        return registry.appKey;
    }

    static StateStore access$32500(ManagerRegistry registry) {
        return registry.stateStore;
    }

    static void access$32600(ManagerRegistry registry, ConsentManager consentManager) {
        registry.consentManager = consentManager;
    }
}
