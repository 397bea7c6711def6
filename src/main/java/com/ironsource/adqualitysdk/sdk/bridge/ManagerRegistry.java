/*
 * Holds the SDK's shared state in one lazily made instance: initialize posts SdkInitTask to the
 * background thread, and static accessors, each taking the registry as first argument, read and
 * set its parts. startSdk stores the start context and posts SdkStartTask. startController later
 * starts the controller with that context and sets ready once the controller runs the completion
 * runnable. Listener callbacks are null-checked, so an app that passes no listener gets no
 * notification.
 */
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
    /**
     * This is volatile so isReady sees the completion runnable's write from any thread without
     * taking the lock.
     */
    private volatile boolean ready;
    private AdQualityController controller;
    private ConfigLoader configLoader;
    private DataCollector dataCollector;
    private RequestDispatcher requestDispatcher;
    private ConsentManager consentManager;
    private AdNetworkManager networkManager;
    /**
     * This is final, so getStateStore always hands out this same object.
     */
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
        // Only an Activity context is passed on as the activity; any other context gives null
        // there.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = (Application) context.getApplicationContext();
        // The task gets the log level and debug mode as they are at this call, so setLogLevel and
        // setDebugMode must come first to reach it.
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
        // Does nothing until setController has stored a controller.
        if (this.controller == null) {
            return;
        }
        this.controller.start(this.startContext, new ReportingRunnable() {
            @Override
            public final void execute() {
                // Runs when the controller calls back, and until then isReady reports false.
                ManagerRegistry.this.ready = true;
            }
        });
    }

    static AdQualityController getController(ManagerRegistry registry) {
        return registry.controller;
    }

    static void registerViewTracker(ManagerRegistry registry) {
        ViewTracker.getInstance().register();
    }

    static void startFrameDispatcher(ManagerRegistry registry) {
        FrameDispatcher.getInstance().start();
    }

    static RequestDispatcher getRequestDispatcher(ManagerRegistry registry) {
        return registry.requestDispatcher;
    }

    static void notifyInitSuccess(ManagerRegistry registry) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitSuccess();
        }
    }

    static ConfigLoader getConfigLoader(ManagerRegistry registry) {
        return registry.configLoader;
    }

    static DataCollector getDataCollector(ManagerRegistry registry) {
        return registry.dataCollector;
    }

    static ISAdQualityAdListener getAdListener(ManagerRegistry registry) {
        return registry.adListener;
    }

    /**
     * This is static synchronized, so it locks the ManagerRegistry class rather than the instance
     * that the synchronized instance methods lock; the manager is made on the first call and
     * reused after that.
     */
    static synchronized AdNetworkManager getNetworkManager(ManagerRegistry registry) {
        if (registry.networkManager == null) {
            registry.networkManager = new AdNetworkManager();
        }
        return registry.networkManager;
    }

    static SdkConfig getConfig(ManagerRegistry registry) {
        return registry.config;
    }

    static void startActivityTracker(ManagerRegistry registry, Context context) {
        ActivityTracker.getInstance().start(context);
    }

    static void startSdk(ManagerRegistry registry, Context context, String appKey) {
        registry.startContext = context;
        // resetState is read when the task is made, not when the task runs.
        MainThread.execute(new SdkStartTask(registry, registry.stateStore.resetState, appKey, registry.debugMode));
    }

    static void setDebugMode(ManagerRegistry registry, boolean debugMode) {
        registry.debugMode = debugMode;
    }

    static void setController(ManagerRegistry registry, AdQualityController controller) {
        registry.controller = controller;
        // Also points SdkCore's event dispatcher at this controller's dispatchEvent.
        SdkCore.getInstance().setEventDispatcher(controller::dispatchEvent);
    }

    static void setDataCollector(ManagerRegistry registry, DataCollector dataCollector) {
        registry.dataCollector = dataCollector;
    }

    static void onConsentReady(ManagerRegistry registry) {
    }

    static void setRequestDispatcher(ManagerRegistry registry, RequestDispatcher requestDispatcher) {
        registry.requestDispatcher = requestDispatcher;
    }

    static void afterStart(ManagerRegistry registry, Context context) {
    }

    static void notifyInitFailed(ManagerRegistry registry, ISAdQualityInitError error, String message) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitFailed(error, message);
        }
    }

    static void applyLogLevel(ManagerRegistry registry, ISAdQualityLogLevel logLevel) {
        // Unlike setLogLevel, which only stores the level, this also applies it to SdkLog at once.
        registry.logLevel = logLevel;
        SdkLog.setLevel(logLevel);
    }

    static boolean isDebugMode(ManagerRegistry registry) {
        return registry.debugMode;
    }

    static void setContext(ManagerRegistry registry, Context context) {
        registry.context = context;
    }

    static void setConfigLoader(ManagerRegistry registry, ConfigLoader configLoader) {
        registry.configLoader = configLoader;
    }

    static String getAppKey(ManagerRegistry registry) {
        return registry.appKey;
    }

    static StateStore getStateStore(ManagerRegistry registry) {
        return registry.stateStore;
    }

    static void setConsentManager(ManagerRegistry registry, ConsentManager consentManager) {
        registry.consentManager = consentManager;
    }
}
