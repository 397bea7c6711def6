/*
 * Coordinates ad-quality monitoring for one app key and keeps the per-ad JSON state that is
 * reported back through the event reporter. Start-up chains tasks on the main thread: an init
 * task, a connect task, then an audio-init task. Plugin ids then pass through processAdIds, which
 * opens a session per ad id and either sets up requests or records a closed, empty result. Each
 * SDK request goes through requestAd, which gets its answer either from the loader callback or
 * from a two-second delayed fallback. The task list, JSON cache and key values are reached through
 * synchronized getters, and most work is handed to MainThread. A set of static decoders turns
 * encoded constants into the names and log texts used throughout.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityController {
    /**
     * Settings read by the three static decoders at the end of the class; the shown code never
     * writes them after their initializers.
     */
    private static int charOffset = 207;
    private static char[] charTable = new char[]{};
    private static long xorKey = -4841397991976780511L;
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private static short[] shiftKeyShorts;
    private static int shiftLengthOffset = 58;
    private static int shiftCharBase = 430551063;
    private static int shiftIndexBase = 1901360145;
    private static byte[] shiftKeyBytes = {};
    /**
     * Its load call returns a value at once and also reports through a listener; requestAd routes
     * both paths into sendRequest.
     */
    private AdNetworkManager adapterLoader;
    private String appKey;
    /**
     * Only exposed through getPendingRequests; nothing in this class adds to it.
     */
    private List<SdkInfo> pendingRequests = (List<SdkInfo>)new ArrayList();
    private AdSessionManager reporter;
    /**
     * Built in the constructor on the main-thread handler and registered with ErrorLogger; every
     * RequestInfo created here receives it.
     */
    private AdEventReporter scheduler;
    private ISAdQualityInitListener initListener;
    /**
     * Keyed by ad id: the params of the ad's adapter settings, or a marked empty object when
     * quality is disabled for that id; toJson serializes it.
     */
    private Map<String, JSONObject> jsonCache = new HashMap<String, JSONObject>();
    /**
     * Nothing in this class writes it; keyValuesToJson reads it and the static getKeyValues hands
     * it out.
     */
    private Map<String, String> keyValues = new HashMap<String, String>();
    private FunctionDispatcher settings = new FunctionDispatcher();
    private Environment config = Environment.getInstance();
    /**
     * Read by isRestricted to decide which tasks sendPending closes.
     */
    Map<String, Collector> collectorsByKey = new HashMap<String, Collector>();
    /**
     * Set under start's lock, so the connect-and-load chain is started at most once per instance.
     */
    private boolean initialized = false;
    /**
     * Live request tasks; clearAds clears the list and then sets the field to null.
     */
    private List<RequestInfo> tasks = new ArrayList<RequestInfo>();
    
    /**
     * The reporter is created and given its JSON processor before the other fields are stored, so
     * it can answer queries as soon as it exists.
     */
    public AdQualityController(final AdNetworkManager nm, final ConfigLoader cl, final String appKey, final AdSessionManager reporter, final ISAdQualityInitListener initListener) {
        this.adapterLoader = nm;
        this.scheduler = new AdEventReporter(MainThread.getHandler(), cl);
        ErrorLogger.register(this.scheduler);
        // For one decoded event name, the processor answers with the full serialized cache from
        // toJson.
        this.scheduler.addProcessor(new JsonCallback() {
            @Override
            public final JSONObject process(final String name, final JSONObject thePayload) {
                final float length = PointF.length(0.0F, 0.0F);
                // The name is compared with a decoded constant; for any other name the processor
                // returns null.
                if (!name.equals(decodeShifted(-430550947 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 75),
                        (short) (-12 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        -59 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        -1901360146 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    return null;
                }
                return AdQualityController.this.toJson();
            }
        });
        this.appKey = appKey;
        this.reporter = reporter;
        this.initListener = initListener;
    }
    
    /**
     * Every call posts InitTask after the manager's task delay. Only the first call starts the
     * connect chain; later calls just post the caller's runnable.
     */
    public final synchronized void start(final Context context, final Runnable runnable) {
        MainThread.postDelayed(new InitTask(this), AdQualityManager.getInstance().getTaskDelay());
        if (!this.initialized) {
            // The runnable handed to ConnectTask calls loadAds, which in turn posts AudioInitTask
            // with the caller's runnable.
            this.loadAdsThen(context, new ReportingRunnable() {
                @Override
                public final void execute() {
                    AdQualityController.this.loadAds(context, runnable);
                }
            });
            this.initialized = true;
        }
        else {
            // On repeat calls nothing is reconnected; the caller's runnable is simply queued on
            // the main thread.
            MainThread.post(new RunnableTask(runnable));
        }
    }
    
    public final void setAdListener(final ISAdQualityAdListener listener) {
        this.scheduler.setListener(listener);
    }
    
    /**
     * Tears down in three steps. It clears every task, posts a session clear for the current
     * reporter, and finally drops the config on the main thread.
     */
    public final synchronized void clearAds() {
        MainThread.execute(new ReportingRunnable() {
            @Override
            public final void execute() {
                // Iterating a snapshot keeps clear() on each task from affecting the list being
                // walked.
                final Iterator<RequestInfo> iterator = AdQualityController.this.copyTasks().iterator();
                while (iterator.hasNext()) {
                    iterator.next().clear();
                }
                AdQualityController.this.getTasks().clear();
                AdQualityController.this.tasks = null;
            }
        });
        // The task takes the reporter before the field is nulled on the next line, so the session
        // clear still reaches it.
        MainThread.post(new SessionClearTask(this.reporter));
        this.reporter = null;
        MainThread.execute(new ReportingRunnable() {
            @Override
            public final void execute() throws Exception {
                AdQualityController.this.config = null;
            }
        });
    }
    
    /**
     * Returns an empty JSON object instead of throwing if serialization fails; the error is
     * logged.
     */
    public final JSONObject toJson() {
        try {
            return serializeCache(this.getJsonCache());
        }
        catch (final JSONException ex) {
            SdkLog.logError(decryptLiteral("", 10453 - TextUtils.getOffsetAfter("", 0)).intern(),
                    decryptLiteral("", 30553 - ExpandableListView.getPackedPositionGroup(0L)).intern(), ex);
            return new JSONObject();
        }
    }
    
    /**
     * Nests a copy of the key/value map under one decoded key. If a put fails, the error is logged
     * and the outer object is returned as built so far.
     */
    public final JSONObject keyValuesToJson() {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject values = new JSONObject();
        try {
            // The key set is copied first, so changes to the map during the loop do not disturb
            // the iteration.
            for (final String key : new HashSet<String>(this.getKeyValues().keySet())) {
                values.put(key, this.getKeyValues().get(key));
            }
            jsonObject.put(decryptLiteral("", 1888 - MotionEvent.axisFromString("")).intern(), values);
        }
        catch (final JSONException ex) {
            SdkLog.logError(decryptLiteral("", 10453 - (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                    decryptBytes(null, null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, "").intern(), ex);
        }
        return jsonObject;
    }
    
    private void loadAdsThen(final Context context, final Runnable runnable) {
        MainThread.post(new ConnectTask(this, context, runnable));
    }
    
    private void loadAds(final Context context, final Runnable runnable) {
        SdkLog.log(decryptLiteral("", ExpandableListView.getPackedPositionType(0L) + 26387).intern(), decryptLiteral("", TextUtils.indexOf("", '0') + 41652).intern());
        MainThread.post(new AudioInitTask(this, context, runnable));
    }
    
    /**
     * Works on a copy of pluginIds. It skips ids whose adapter is unavailable or whose targets
     * give no first app id. Each remaining id opens a session and gets its own queued task.
     * Example: for [a, b] with a unavailable, only b is queued, followed by the NestedTask.
     */
    final void processAdIds(final Context context, final List<String> pluginIds, final Runnable runnable) {
        for (final String pluginId : new ArrayList<String>(pluginIds)) {
            if (!AdapterDetector.isAvailable(pluginId)) {
                continue;
            }
            final List<SdkInfo> targets = AdapterDetector.getTargets(pluginId);
            final String firstAdId = firstAdId(targets);
            if (firstAdId == null) {
                continue;
            }
            this.reporter.addSession(firstAdId);
            MainThread.enqueue(new ReportingRunnable() {
                @Override
                public final void execute() throws Exception {
                    // When quality is enabled for this ad id and app key, setup proceeds.
                    // Otherwise an empty object is sent as a closed result and cached, so toJson
                    // still lists the id.
                    if (AdQualityManager.getInstance().isEnabled(firstAdId, AdQualityController.this.appKey)) {
                        AdQualityController.this.setupAds(context, pluginId, firstAdId, targets);
                        return;
                    }
                    final JSONObject object = new JSONObject();
                    AdQualityController.this.sendResult(firstAdId, object);
                    AdQualityController.this.getJsonCache().put(firstAdId, object);
                }
            });
        }
        // Queued after every per-plugin task from the loop, with the caller's runnable.
        MainThread.enqueue(new NestedTask(runnable));
    }
    
    /**
     * Always posts a CLOSED callback for the session. A non-null object is then marked with a
     * decoded key set to true, and a failed put is ignored.
     */
    private void sendResult(final String sessionId, final JSONObject jsonObject) {
        MainThread.post(new SessionCallbackTask(this.reporter, sessionId, AdSessionLog.SessionCallback.CLOSED));
        if (jsonObject != null) {
            try {
                jsonObject.put(decryptBytes(null, null, 127 - TextUtils.indexOf("", "", 0, 0), "").intern(), true);
            }
            catch (final JSONException ex) {}
        }
    }
    
    /**
     * Returns null for a null list, an empty list or a null first element. Otherwise it returns
     * the first entry's app id; later entries are never consulted.
     */
    private static String firstAdId(final List<SdkInfo> sdkInfos) {
        if (sdkInfos != null) {
            if (sdkInfos.isEmpty()) {
                return null;
            }
            if (sdkInfos.get(0) != null) {
                return sdkInfos.get(0).getAppId();
            }
        }
        return null;
    }
    
    private void setupAds(final Context context, final String pluginId, final String adId, final List<SdkInfo> sdkInfos) {
        MainThread.execute(new SetupTask(this, adId, context, pluginId, sdkInfos));
    }
    
    /**
     * Posts a READY callback and then a SendTask, both keyed by the task's own request id.
     */
    private void reportRequest(final RequestInfo requestInfo, final String pluginId) {
        final String requestId = requestInfo.getRequestId();
        MainThread.post(new SessionCallbackTask(this.reporter, requestId, AdSessionLog.SessionCallback.READY));
        MainThread.post(new SendTask(this, requestInfo, requestId, pluginId));
    }
    
    /**
     * Requests each SdkInfo in turn with no completion runnable.
     */
    final void loadEach(final Context context, final String pluginId, final String adId, final List<SdkInfo> sdkInfos) {
        for (final SdkInfo sdkInfo : sdkInfos) {
            this.requestAd(context, pluginId, adId, sdkInfo, null);
        }
    }
    
    /**
     * Caches the adapter settings and signals ON_REQUEST before loading. The loader callback
     * builds a task from its message and sends it with timedOut false. The value load returns is
     * handed to a DelayedTask that runs 2000 ms later.
     */
    final void requestAd(final Context context, final String pluginId, final String adId, final SdkInfo sdkInfo, final Runnable runnable) {
        final SdkIntegration.Credentials credentials = sdkInfo.getCredentials();
        final BaseAdapter settings = sdkInfo.getSettings();
        this.cacheSettings(adId, settings);
        MainThread.post(new SessionCallbackTask(this.reporter, adId, AdSessionLog.SessionCallback.ON_REQUEST));
        final String load = this.adapterLoader.load(credentials, new AdListener() {
            @Override
            public final void onMessage(final String result) {
                final RequestInfo task = AdQualityController.this.createTask(context, result, settings);
                AdQualityController.this.sendRequest(context, pluginId, adId, sdkInfo, task, false, settings, runnable);
            }
        });
        MainThread.postDelayed(new DelayedTask(this, context, load, settings, pluginId, adId, sdkInfo, runnable), 2000L);
    }
    
    /**
     * A null message yields a null task. Otherwise the message is wrapped in an AdRequest using
     * the current config, together with the reporter and dispatcher.
     */
    final RequestInfo createTask(final Context context, final String loaded, final BaseAdapter baseAdapter) {
        if (loaded != null) {
            final AdRequest adRequest = new AdRequest(loaded, this.config);
            return new RequestInfo(context, adRequest, this.scheduler, this.settings, baseAdapter);
        }
        return null;
    }
    
    /**
     * Forwards all arguments to ReportTaskHost on the main thread; timedOut is false on the
     * loader-callback path.
     */
    final void sendRequest(final Context context, final String pluginId, final String adId, final SdkInfo sdkInfo, final RequestInfo requestInfo, final boolean timedOut, final BaseAdapter baseAdapter, final Runnable runnable) {
        MainThread.execute(new ReportTaskHost(this, requestInfo, sdkInfo, adId, timedOut, pluginId, baseAdapter, runnable, context));
    }
    
    /**
     * Builds a params object and adds the task details. If that put fails, the params-only object
     * is returned after logging.
     */
    static JSONObject taskToJson(final RequestInfo requestInfo) {
        final JSONObject jsonObject = constructWithParams(requestInfo.getParams());
        try {
            jsonObject.put(JsonKeys.DETAILS, requestInfo.getDetails());
        }
        catch (final JSONException ex) {
            SdkLog.logError(decryptLiteral("", 10453 - View.MeasureSpec.getMode(0)).intern(),
                    decryptBytes(null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, "").intern(), ex);
            return jsonObject;
        }
        return jsonObject;
    }
    
    // True when the version is the special value or lies within the task's supported range.
    private static boolean matchesVersion(final RequestInfo requestInfo, final String version) {
        if (!decryptBytes(null, null, KeyEvent.normalizeMetaState(0) + 127, "").intern().equals(version)) {
            // Bounds are inclusive. Example: version 2.0 with min 1.0 and max 3.0 gives
            // comparisons of >= 0 and <= 0, so it matches; an empty version that is not the
            // special value fails.
            if (!TextUtils.isEmpty(version)
                    && StringUtils.compareVersions(version, requestInfo.getMinVersion()) >= 0
                    && StringUtils.compareVersions(version, requestInfo.getMaxVersion()) <= 0) {
                return true;
            }
            return false;
        }
        return true;
    }
    
    /**
     * A null key name passes. Otherwise the check fails when the decoded reference sorts below the
     * key name under compareVersions.
     */
    private static boolean hasValidKey(final RequestInfo requestInfo) {
        final String keyName = requestInfo.getKeyName();
        if (keyName != null) {
            if (StringUtils.compareVersions(decryptLiteral("", TextUtils.indexOf("", '0') + 16218).intern(), keyName) < 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * True only when a collector exists under the key and that collector reports isClassLoadable
     * for the current app key.
     */
    private boolean isRestricted(final String key) {
        return this.collectorsByKey.containsKey(key) && this.collectorsByKey.get(key).isClassLoadable(this.appKey);
    }
    
    /**
     * Collects the restricted tasks in a first pass, then closes them in a second, so removals
     * never touch a list being iterated.
     */
    final void sendPending() {
        final ArrayList<RequestInfo> requestInfos = new ArrayList<RequestInfo>();
        for (final RequestInfo requestInfo : this.copyTasks()) {
            if (this.isRestricted(requestInfo.getRequestId())) {
                requestInfos.add(requestInfo);
            }
        }
        for (final RequestInfo requestInfo : requestInfos) {
            SdkLog.log(decryptLiteral("", 10453 - TextUtils.getTrimmedLength("")).intern(),
                    decryptBytes(null, null, TextUtils.indexOf("", "", 0, 0) + 127, "").intern()
                    + requestInfo.getName()
                    + decryptLiteral("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15451).intern());
            final String requestId = requestInfo.getRequestId();
            // The cached JSON may be null; sendResult then only posts the CLOSED callback.
            this.sendResult(requestId, this.getJsonCache().get(requestId));
            MainThread.execute(new ReleaseTask(requestInfo));
            this.getTasks().remove(requestInfo);
        }
    }
    
    /**
     * These getters return the live collections, not copies; copyTasks provides the snapshot used
     * for iteration.
     */
    final synchronized List<RequestInfo> getTasks() {
        return this.tasks;
    }
    
    final synchronized List<SdkInfo> getPendingRequests() {
        return this.pendingRequests;
    }
    
    final synchronized Map<String, JSONObject> getJsonCache() {
        return this.jsonCache;
    }
    
    final synchronized Map<String, String> getKeyValues() {
        return this.keyValues;
    }
    
    private List<RequestInfo> copyTasks() {
        return new ArrayList<RequestInfo>(this.getTasks());
    }
    
    /**
     * A null adapter leaves the cache untouched. Otherwise it replaces any earlier entry for this
     * ad id.
     */
    private void cacheSettings(final String adId, final BaseAdapter baseAdapter) {
        if (baseAdapter == null) {
            return;
        }
        this.getJsonCache().put(adId, constructWithParams(baseAdapter.toText()));
    }
    
    private static JSONObject constructWithParams(final String params) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(JsonKeys.PARAMS, params);
        }
        catch (final JSONException ex) {
            SdkLog.logError(decryptLiteral("", 10452 - TextUtils.lastIndexOf("", '0')).intern(),
                    decryptBytes(null, null, (android.os.Process.myPid() >> 22) + 127, "").intern(), ex);
            return jsonObject;
        }
        return jsonObject;
    }
    
    /**
     * Keys are lower-cased on output. Keys that differ only in case collide, and whichever is
     * visited last in the HashSet's order wins.
     */
    private static JSONObject serializeCache(final Map<String, JSONObject> map) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject entries = new JSONObject();
        final Iterator<String> iterator = new HashSet<String>(map.keySet()).iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            final JSONObject value = map.get(key);
            entries.put(key.toLowerCase(), value);
        }
        jsonObject.put(decryptLiteral("", 45853 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), entries);
        return jsonObject;
    }
    
    /**
     * Dispatches over a snapshot, so tasks added or removed during dispatch do not affect this
     * pass.
     */
    public final void dispatchEvent(final String eventName, final List<Object> args) {
        final Iterator<RequestInfo> iterator = this.copyTasks().iterator();
        while (iterator.hasNext()) {
            iterator.next().dispatch(eventName, args);
        }
    }
    
    /**
     * Static package-level forwarders from here on expose private members and methods; each one
     * only delegates.
     */
    static AdSessionManager getSessionManager(final AdQualityController controller) {
        return controller.reporter;
    }

    static Map<String, String> getKeyValues(final AdQualityController controller) {
        return controller.getKeyValues();
    }

    static Map<String, JSONObject> getJsonCache(final AdQualityController controller) {
        return controller.getJsonCache();
    }

    static void setAppKey(final AdQualityController controller, final String appKey) {
        controller.appKey = appKey;
    }

    static void processAdIds(final AdQualityController controller, final Context context, final List<String> pluginIds, final Runnable runnable) {
        controller.processAdIds(context, pluginIds, runnable);
    }

    static void clearAds(final AdQualityController controller) {
        controller.clearAds();
    }

    static void connect(final AdQualityController controller, final Context context, final String pluginId, final String adId, final SdkInfo info, final Runnable runnable) {
        controller.requestAd(context, pluginId, adId, info, runnable);
    }

    static void setupAd(final AdQualityController controller, final Context context, final String pluginId, final String adId, final List sdkInfos) {
        controller.loadEach(context, pluginId, adId, sdkInfos);
    }

    /**
     * The controller argument is not used; the result depends only on the task.
     */
    static JSONObject createSessionObject(final AdQualityController controller, final RequestInfo requestInfo) {
        return taskToJson(requestInfo);
    }

    /**
     * Both the version range and the key check must pass.
     */
    static boolean isSupported(final RequestInfo requestInfo, final String version) {
        return matchesVersion(requestInfo, version) && hasValidKey(requestInfo);
    }

    static void reportRequest(final AdQualityController controller, final RequestInfo requestInfo, final String pluginId) {
        controller.reportRequest(requestInfo, pluginId);
    }

    // The id this install of the app reports under.
    public final String getDeviceId() {
        return ManagerRegistry.getConfig(ManagerRegistry.getInstance()).getConsentData().getInstallId();
    }

    /**
     * Synchronized like the other getters, so it reads the listener under the instance lock.
     */
    public final synchronized ISAdQualityInitListener getInitListener() {
        return this.initListener;
    }
    
    // Decodes a string by XOR-ing each char with its index times the key and the class key.
    private static String decryptLiteral(final String text, final int key) {
        final char[] chars = text != null ? text.toCharArray() : null;
        // Monitor's fields serve as loop state for every caller, so the lock keeps concurrent
        // decodes from interleaving.
        synchronized (Monitor.lock) {
            Monitor.stateB = key;
            final char[] decoded = new char[chars.length];
            Monitor.stateA = 0;
            while (Monitor.stateA < chars.length) {
                decoded[Monitor.stateA] = (char) (chars[Monitor.stateA] ^ Monitor.stateA * Monitor.stateB ^ xorKey);
                Monitor.stateA++;
            }
            return new String(decoded);
        }
    }
    
    // Decodes a string through the char table, reading the chosen input in reverse order.
    private static String decryptBytes(final String text, final int[] codes, final int key, final String byteText) {
        try {
            final byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            final char[] chars = text != null ? text.toCharArray() : null;
            // The first enabled mode wins: bytes, then chars, then the int array. Each reads its
            // input from last to first, indexes the table shifted by key, and subtracts
            // charOffset.
            synchronized (CipherState.lock) {
                final char[] table = charTable;
                final int offset = charOffset;
                if (useByteInput) {
                    final char[] decoded = new char[CipherState.stateB = bytes.length];
                    CipherState.stateA = 0;
                    while (CipherState.stateA < CipherState.stateB) {
                        decoded[CipherState.stateA] = (char) (table[bytes[CipherState.stateB - 1 - CipherState.stateA] + key] - offset);
                        CipherState.stateA++;
                    }
                    return new String(decoded);
                }
                if (useCharInput) {
                    final char[] decoded = new char[CipherState.stateB = chars.length];
                    CipherState.stateA = 0;
                    while (CipherState.stateA < CipherState.stateB) {
                        decoded[CipherState.stateA] = (char) (table[chars[CipherState.stateB - 1 - CipherState.stateA] - key] - offset);
                        CipherState.stateA++;
                    }
                    return new String(decoded);
                }
                final char[] decoded = new char[CipherState.stateB = codes.length];
                CipherState.stateA = 0;
                while (CipherState.stateA < CipherState.stateB) {
                    decoded[CipherState.stateA] = (char) (table[codes[CipherState.stateB - 1 - CipherState.stateA] - key] - offset);
                    CipherState.stateA++;
                }
                return new String(decoded);
            }
        }
        catch (final Throwable t) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }
    
    // Decodes a string where each char is the previous one plus a masked key value.
    private static String decodeShifted(final int base, final byte mask, final short shift, final int lengthSeed, final int index) {
        // The lock guards ShiftCipherState, whose shared fields hold the running position, mask
        // and previous character.
        synchronized (ShiftCipherState.lock) {
            final StringBuilder builder = new StringBuilder();
            // A computed count of -1 means the length is read from the key table instead. A count
            // of zero or less returns an empty string.
            int count = lengthSeed + shiftLengthOffset;
            final boolean fromTable = count == -1;
            if (fromTable) {
                if (shiftKeyBytes != null) {
                    count = (byte) (shiftKeyBytes[shiftIndexBase + index] + shiftLengthOffset);
                } else {
                    count = (short) (shiftKeyShorts[shiftIndexBase + index] + shiftLengthOffset);
                }
            }
            if (count > 0) {
                ShiftCipherState.position = index + count - 2 + shiftIndexBase + (fromTable ? 1 : 0);
                ShiftCipherState.mask = mask;
                // The first character comes from base plus shiftCharBase. Each later one is the
                // previous character plus the masked key value, read backwards from the computed
                // position.
                ShiftCipherState.current = (char) (base + shiftCharBase);
                builder.append(ShiftCipherState.current);
                ShiftCipherState.previous = ShiftCipherState.current;
                ShiftCipherState.count = 1;
                while (ShiftCipherState.count < count) {
                    if (shiftKeyBytes != null) {
                        final byte value = shiftKeyBytes[ShiftCipherState.position--];
                        ShiftCipherState.current = (char) (ShiftCipherState.previous + ((byte) (value + shift) ^ ShiftCipherState.mask));
                    } else {
                        final short value = shiftKeyShorts[ShiftCipherState.position--];
                        ShiftCipherState.current = (char) (ShiftCipherState.previous + ((short) (value + shift) ^ ShiftCipherState.mask));
                    }
                    builder.append(ShiftCipherState.current);
                    ShiftCipherState.previous = ShiftCipherState.current;
                    ShiftCipherState.count++;
                }
            }
            return builder.toString();
        }
    }
    
    /**
     * The unchecked cast lets any throwable pass as unchecked. The RuntimeException return type
     * only lets callers write throw sneakyThrow(t), since the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
