package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONObject;

 final  class SdkInitTask extends ReportingRunnable {

    final ManagerRegistry registry;
    private Activity activity;
    private Application application;
    private String sdkKey;
    private ISAdQualityLogLevel logLevel;
    private String sdkVersion;
    private boolean debugMode;
    private boolean resetState;

    SdkInitTask(ManagerRegistry registry, String string, ISAdQualityLogLevel level, String version, Application application, boolean debugMode, Activity activity, boolean resetState) {
        this.registry = registry;
        this.sdkKey = string;
        this.logLevel = level;
        this.sdkVersion = version;
        this.application = application;
        this.debugMode = debugMode;
        this.activity = activity;
        this.resetState = resetState;
    }


    @Override
    public final void execute() {
        String sdkKey = this.sdkKey;
        try {
            ManagerRegistry.applyLogLevel(this.registry, this.logLevel);
            SdkLog.info(decodeString(new int[]{}, 11 - ExpandableListView.getPackedPositionChild(0L)).intern(), decodeString(new int[]{}, Color.red(0) + 26).intern() + this.sdkVersion);
            Dispatcher.getInstance(this.application.getApplicationContext()).initialize();
            ManagerRegistry.setDebugMode(this.registry, this.debugMode);
            if (this.debugMode) {
                SdkLog.debug(decodeString(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 12).intern(),
                        decodeString(new int[]{431627589, 1793190456, 537897070, 1410876094, -1922259609, 1024794700, 139743655,
                                        2097295026, 719949788, 78323483, 699756450, 736226416, 1936459448, -1715055854, -1474951668,
                                        1302359504, 1869328725, 992296443, -322960209, 1690767940, 2127325493, -1119663071,
                                        -1435667789, 4116335, 961140247, -746054338, 424197110, 36763201, 322122159, -580864651,
                                        -144898470, -605022009, -131157874, 2075679650, -1432800375, 1640762616, 1936459448,
                                        -1715055854, 712996761, 219362509, -107318202, 1105969416, 497912264, -68417943, -2051225227,
                                        -61250614, 66165528, -1944471460}, TextUtils.getOffsetAfter("", 0) + 94).intern());
            }

            try {
                Class.forName(decodeString(new int[]{}, 20 - View.MeasureSpec.getSize(0)).intern());
            } catch (Throwable ignored) {
            }

            if (this.activity != null) {
                ScreenBounds.attachActivity(this.activity);
            } else {
                ScreenBounds.attachApplication(this.application);
            }
            ManagerRegistry.getStateStore(this.registry).setVersion(this.sdkVersion);
            Context appContext = this.application.getApplicationContext();

            ManagerRegistry.setContext(this.registry, appContext);
            ManagerRegistry.setRequestDispatcher(this.registry, new RequestDispatcher(appContext));
            ManagerRegistry.setConsentManager(this.registry, new ConsentManager(appContext, ManagerRegistry.getConfig(this.registry).getConsentData(), ""));
            AdQualityManager.getInstance().initialize(appContext, ManagerRegistry.getAppKey(this.registry), ManagerRegistry.getConfig(this.registry), new AdQualityManager.ManagerCallback() {
                private static int branchSeed = 1;
                private static int branchState;
                private static char gridSize = '\u0005';
                private static char[] alphabet = {};

                @Override
                public void onConfigTimeout() {
                    int i = branchSeed + 111;
                    branchState = i % 128;
                    ManagerRegistry owner;
                    ISAdQualityInitError error;
                    byte b;
                    int length;
                    if ((i % 2 != 0 ? 90 : 66) != 90) {
                        owner = SdkInitTask.this.registry;
                        error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
                        b = (byte) (27 - (ViewConfiguration.getScrollBarSize() >> 8));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34;
                    } else {
                        owner = SdkInitTask.this.registry;
                        error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
                        b = (byte) ((ViewConfiguration.getScrollBarSize() >>> 42) + 98);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        length = 93 << (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    }
                    ManagerRegistry.notifyInitFailed(owner, error, decodeMessage(b, length, "").intern());
                }

                @Override
                public void onNoNetwork() {
                    int i = branchState + 111;
                    branchSeed = i % 128;
                    ManagerRegistry owner;
                    ISAdQualityInitError error;
                    byte b;
                    int length;
                    if ((i % 2 == 0 ? 1 : 0) != 1) {
                        owner = SdkInitTask.this.registry;
                        error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
                        b = (byte) (55 - (android.os.Process.myTid() >> 22));
                        length = View.getDefaultSize(0, 0) + 21;
                    } else {
                        owner = SdkInitTask.this.registry;
                        error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
                        b = (byte) (80 % (android.os.Process.myTid() >> 58));
                        length = 47 - View.getDefaultSize(0, 0);
                    }
                    ManagerRegistry.notifyInitFailed(owner, error, decodeMessage(b, length, "").intern());
                }

    // Decodes character pairs through a square substitution grid, subtracting the shift where no grid lookup applies.
    private static String decodeMessage(byte shift, int length, String text) {
      
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        synchronized (DecodeTables.lock) {
            char[] table = alphabet;
            char size = gridSize;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
           }
            if (length > 1) {
               DecodeTables.index = 0;
                while (DecodeTables.index < length) {
                    DecodeTables.first = chars[DecodeTables.index];
                    DecodeTables.second = chars[DecodeTables.index + 1];
                    if (DecodeTables.first == DecodeTables.second) {
                        out[DecodeTables.index] = (char) (DecodeTables.first - shift);
                        out[DecodeTables.index + 1] = (char) (DecodeTables.second - shift);
                   } else {
                        DecodeTables.firstRow = DecodeTables.first / size;
                        DecodeTables.firstColumn = DecodeTables.first % size;
                        DecodeTables.secondRow = DecodeTables.second / size;
                        DecodeTables.secondColumn = DecodeTables.second % size;
                       if (DecodeTables.firstColumn == DecodeTables.secondColumn) {
                           DecodeTables.firstRow = (DecodeTables.firstRow + size - 1) % size;
                            DecodeTables.secondRow = (DecodeTables.secondRow + size - 1) % size;
                            int first = DecodeTables.firstRow * size + DecodeTables.firstColumn;
                            int second = DecodeTables.secondRow * size + DecodeTables.secondColumn;
                            out[DecodeTables.index] = table[first];
                            out[DecodeTables.index + 1] = table[second];
                       } else if (DecodeTables.firstRow == DecodeTables.secondRow) {
                           DecodeTables.firstColumn = (DecodeTables.firstColumn + size - 1) % size;
                           DecodeTables.secondColumn = (DecodeTables.secondColumn + size - 1) % size;
                           int first = DecodeTables.firstRow * size + DecodeTables.firstColumn;
                           int second = DecodeTables.secondRow * size + DecodeTables.secondColumn;
                           out[DecodeTables.index] = table[first];
                           out[DecodeTables.index + 1] = table[second];
                       } else {
                           int first = DecodeTables.firstRow * size + DecodeTables.secondColumn;
                           int second = DecodeTables.secondRow * size + DecodeTables.firstColumn;
                           out[DecodeTables.index] = table[first];
                           out[DecodeTables.index + 1] = table[second];
                       }
                   }

                    DecodeTables.index += 2;
               }
           }
            result = new String(out);
          
        }
        return result;
    }
            }, ManagerRegistry.isDebugMode(this.registry));
            ManagerRegistry.setDataCollector(this.registry, new DataCollector(appContext, ManagerRegistry.getAppKey(this.registry), ManagerRegistry.getConfig(this.registry).getSettings()));

            String platform = ContextUtils.getPlatform(appContext);
            
            AdQualityManager.getInstance().setInitCallback(new InitCallback(this,platform));
            AdQualityManager.getInstance().attach(ManagerRegistry.getNetworkManager(this.registry));
            ManagerRegistry.startActivityTracker(this.registry, appContext);
            ManagerRegistry.setConfigLoader(this.registry, new ConfigLoader(appContext, ManagerRegistry.getStateStore(this.registry), ManagerRegistry.getConfig(this.registry), this.activity != null, platform));
            if (this.resetState) {
                ManagerRegistry.getStateStore(this.registry).setResetState(this.resetState);
                sdkKey = ManagerRegistry.getConfigLoader(this.registry).getStoredKey();
            }
            if (this.registry.isEventTrackingEnabled()) {
                ManagerRegistry.getConfigLoader(this.registry).addEventListener(new EventListener() {
                    @Override
                    public void onEventReceived(JSONObject event) {
                        EventSender.send(ManagerRegistry.getDataCollector(SdkInitTask.this.registry),EventKeys.decodedString38, event);
                    }
                });
            }
            ManagerRegistry.getConfigLoader(this.registry).addCompletion(new ConsentManager.Completion() {
                @Override
                public final void onReady() {
                    ManagerRegistry.onConsentReady(SdkInitTask.this.registry);
                }
            });
            AdSessionManager adSessionManager = new  AdSessionManager();
            ManagerRegistry.setController(this.registry, new AdQualityController(ManagerRegistry.getNetworkManager(this.registry),
                    ManagerRegistry.getConfigLoader(this.registry), platform, adSessionManager, new ISAdQualityInitListener() {
                @Override
                public final void adQualitySdkInitSuccess() {
                    ManagerRegistry.notifyInitSuccess(SdkInitTask.this.registry);
                }

                @Override
                public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                    ManagerRegistry.notifyInitFailed( SdkInitTask.this.registry, error, message);
                }
            }));
            ManagerRegistry.getController(this.registry).setAdListener(new ISAdQualityAdListener() {
                @Override
                public void adDisplayed(String adId, ISAdQualityAdType adType) {
                    if (ManagerRegistry.getAdListener(SdkInitTask.this.registry) != null) {
                        ManagerRegistry.getAdListener(SdkInitTask.this.registry).adDisplayed(adId, adType);
                    }
                }

                @Override
                public void adClosed(String adId, ISAdQualityAdType adType) {
                    if (ManagerRegistry.getAdListener(SdkInitTask.this.registry) != null) {
                        ManagerRegistry.getAdListener(SdkInitTask.this.registry).adClosed(adId, adType);
                    }
                }
            });

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            SdkLog.verbose(decodeString(new int[]{}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11).intern(), decodeString(new int[]{-1540142336, -471662642, -897642, 692057723, -538923954, -1597498690,
                                -1825400435, -528183008, 1784795717, 6033046, 1553206519,-515899494, -466372715,
                                    -445680775, 1037422881, -522040943, 494281520, 1127425765}, TextUtils.lastIndexOf("", '0', 0) + 34).intern() + ManagerRegistry.getConfig(this.registry).getInfo());
            ManagerRegistry.startSdk(this.registry, this.activity != null ? this.activity : appContext, sdkKey);
            ManagerRegistry.afterStart(this.registry, appContext);
            ManagerRegistry.startFrameDispatcher(this.registry);
            ManagerRegistry.registerViewTracker(this.registry);
        } catch (Throwable e) {
            String failMsg = decodeString(new int[]{}, (android.os.Process.myTid() >> 22) + 34).intern();
            ErrorLogger.reportError(decodeString(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 12).intern(), failMsg, e, true, false, true);
            ManagerRegistry.notifyInitFailed(this.registry, ISAdQualityInitError.EXCEPTION_ON_INIT, failMsg);
        }
    }

    // Decrypts 64-bit blocks with a 16-round Feistel cipher keyed by decodeTable.
    private static String decodeString(int[] blocks, int length) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] out = new char[blocks.length << 1];
            int[] keys = decodeTable.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < blocks.length) {
                block[0] = (char) (blocks[BlockCipher.index] >> 16);
                block[1] = (char) blocks[BlockCipher.index];
                block[2] = (char) (blocks[BlockCipher.index + 1] >> 16);
                block[3] = (char) blocks[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                int leftCopy = BlockCipher.left;
                int rightCopy = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reverseKeys(keys);
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

private static int[] decodeTable = {};
}
