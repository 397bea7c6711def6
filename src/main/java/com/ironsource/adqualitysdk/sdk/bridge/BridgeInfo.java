/*
 * Holds identity data for a command-driven caller: an app id, a package name, a user id, a device
 * state, a tag list kept free of duplicates, and a free-form JSON object of extras. The caller
 * passes a command name and an argument list to invoke. invoke finds the matching name by hash
 * code and string comparison, runs one private getter, setter or serializer, and returns its
 * result, or null for setters and unknown names. The command names are built at run time by two
 * static decoders, and each decoder holds the lock of its own static state holder while it writes
 * that holder's index. toJson and hasContent read every identity field, so their output reflects
 * whatever setters ran before them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached only through invoke, the CommandHandler entry point. Every other method here is private,
 * so commands are the only way in from other classes.
 */
public class BridgeInfo extends AbstractNode implements CommandHandler {
    private String appId;
    private String packageName;
    /**
     * Static key material for the two decoders. sCharKey, sSaltA and sSaltB are XORed into every
     * character from decryptWithSeed, while sXorTable and sMulKey feed decryptWithTable.
     */
    private static char sCharKey = '\u53a1';
    private static int sSaltA = 0;
    private static char[] sXorTable = new char[0];
    private static long sMulKey = -4146944043700578441L;
    /**
     * Shared counters that many methods advance modulo 128. Their parity picks branches, but their
     * values are never written into the identity fields or into the JSON output.
     */
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private static long sSaltB;
    /**
     * Built by StateInfo.toState from an integer command argument. It may stay null, and then
     * toJson leaves it out.
     */
    private StateInfo device;
    private String userId;
    /**
     * Filled by the putJson methods. The field is final, so getExtras always hands out this same
     * object, and later writes show through to anyone holding that reference.
     */
    private final JSONObject extras = new JSONObject();
    /**
     * Ordered list kept free of empty strings and duplicates by addTag. getTags returns this live
     * list, not a copy.
     */
    private final List<String> tags = new ArrayList();

    private String getAppId() {
        int i = sCounterB + 49;
        sCounterA = i % 128;
        int i2 = i % 2;
        // Null until a set command stores a value. The value is returned exactly as stored.
        String appId = this.appId;
        int i3 = sCounterA + 31;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            return appId;
        }
        int i4 = 66 / 0;
        return appId;
    }

    private void setAppId(String appId) {
        int i = sCounterA + 45;
        sCounterB = i % 128;
        int i2 = i % 2;
        // Null or empty strings are accepted as given. hasContent treats both as absent, and
        // toJson omits only null.
        this.appId = appId;
        int i3 = sCounterA + 29;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    private StateInfo getDevice() {
        int i = sCounterB + 49;
        sCounterA = i % 128;
        StateInfo deviceInfo = this.device;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return deviceInfo;
    }

    private void setDevice(StateInfo deviceInfo) {
        int i = sCounterB + 13;
        sCounterA = i % 128;
        int i2 = i % 2;
        // A null state clears the device. toJson then drops the device entry, and the device
        // command returns null.
        this.device = deviceInfo;
        int i3 = sCounterA + 121;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((BridgeInfo) null).superHashCode();
    }

    private String getPackageName() {
        int i = sCounterB + 83;
        sCounterA = i % 128;
        String packageName = this.packageName;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = sCounterB + 25;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        return packageName;
    }

    private void setPackageName(String packageName) {
        int i = sCounterB + 119;
        sCounterA = i % 128;
        int i2 = i % 2;
        // Overwrites any earlier value with no check on the string's form.
        this.packageName = packageName;
        int i3 = sCounterB + 65;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
    }

    private String getUserId() {
        int i = sCounterA + 21;
        sCounterB = i % 128;
        int i2 = i % 2;
        String userId = this.userId;
        int i3 = sCounterB + 65;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
        return userId;
    }

    private void setUserId(String userId) {
        int i = sCounterB + 119;
        sCounterA = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        // Stored as given. An empty user id counts as absent in hasContent but is still written by
        // toJson.
        this.userId = userId;
        if (i2 != 1) {
            int i3 = 95 / 0;
        }
        int i4 = sCounterB + 63;
        sCounterA = i4 % 128;
        int i5 = i4 % 2;
    }

    private List<String> getTags() {
        int i = sCounterA + 33;
        sCounterB = i % 128;
        int i2 = i % 2;
        // Hands out the internal list itself, so a caller that changes it gets past the
        // empty-string and duplicate checks in addTag.
        List<String> tags = this.tags;
        int i3 = sCounterA + 49;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
        return tags;
    }

    private void addTag(String tag) {
        // TextUtils.isEmpty is true for both null and zero-length strings, so neither kind of tag
        // ever reaches the list.
        if (!TextUtils.isEmpty(tag)) {
            int i = sCounterB + 105;
            sCounterA = i % 128;
            int i2 = i % 2;
            // contains compares with equals, so a tag already present is skipped and
            // first-insertion order is kept. Adding a, b, a leaves [a, b]. Each add scans the
            // whole list, so its cost grows with the tag count.
            if (!this.tags.contains(tag)) {
                this.tags.add(tag);
                int i3 = sCounterA + 43;
                sCounterB = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    private void addTags(List<String> tags) {
        // Each element goes through addTag, so empty and repeated entries in the argument are
        // dropped. A null list throws NullPointerException here. An element that is not a String
        // fails with ClassCastException when next() is passed to addTag.
        Iterator<String> it = tags.iterator();
        while (it.hasNext()) {
            int i = sCounterB + 51;
            sCounterA = i % 128;
            int i2 = i % 2;
            addTag(it.next());
        }
        int i3 = sCounterA + 11;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    private String getJsonAppId() {
        int i = sCounterB + 33;
        sCounterA = i % 128;
        int i2 = i % 2;
        // optString returns an empty string when the key was never put, so callers cannot tell a
        // missing entry from an empty one.
        String appId = this.extras.optString(ObfuscatedStrings.appIdKey);
        int i3 = sCounterB + 69;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
        return appId;
    }

    private void putJsonAppId(String appId) {
        int i = sCounterA + 59;
        sCounterB = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        // A JSONException from put ends the method quietly and stores nothing.
        try {
            this.extras.put(ObfuscatedStrings.appIdKey, appId);
        } catch (JSONException unused) {
            return;
        }
        if (i2 != 1) {
            ((BridgeInfo) null).superHashCode();
        }
    }

    private String getJsonPackageName() {
        int i = sCounterA + 43;
        sCounterB = i % 128;
        // Reads from extras, not from the packageName field. The two values are independent, even
        // though toJson writes the field under this same key name at the top level.
        String packageName = this.extras.optString(ObfuscatedStrings.packageNameKey);
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = sCounterA + 95;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
        return packageName;
    }

    private void putJsonPackageName(String packageName) {
        int i = sCounterB + 31;
        sCounterA = i % 128;
        int i2 = i % 2;
        try {
            // Writes only into extras. The packageName field and hasContent are not affected.
            this.extras.put(ObfuscatedStrings.packageNameKey, packageName);
        } catch (JSONException unused) {
            return;
        }
        int i3 = sCounterA + 101;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 37 / 0;
    }

    private Object getJsonUserId() {
        int i = sCounterA + 95;
        sCounterB = i % 128;
        int i2 = i % 2;
        // Declared to return Object, but the value is the String from optString, empty if the key
        // is absent.
        String userId = this.extras.optString(ObfuscatedStrings.userIdKey);
        int i3 = sCounterB + 29;
        sCounterA = i3 % 128;
        if (i3 % 2 == 0) {
            return userId;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return userId;
    }

    private void putJsonUserId(String userId) {
        int i = sCounterA + 27;
        sCounterB = i % 128;
        int i2 = i % 2 == 0 ? 1 : 0;
        try {
            // As with the other put methods, a failed put is swallowed and the caller gets no
            // error.
            this.extras.put(ObfuscatedStrings.userIdKey, userId);
        } catch (JSONException unused) {
            return;
        }
        if (i2 == 1) {
            int i3 = 46 / 0;
        }
    }

    private String getJsonTags() {
        int i = sCounterB + 107;
        sCounterA = i % 128;
        // Reads one string entry from extras, which is separate from the tags list that addTag
        // maintains.
        String tags = this.extras.optString(ObfuscatedStrings.tagsKey);
        if (i % 2 != 0) {
            ((BridgeInfo) null).superHashCode();
        }
        return tags;
    }

    private void putJsonTags(String tags) {
        int i = sCounterA + 103;
        sCounterB = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        try {
            // Stores a single string, not a list. toJson carries it only inside the serialized
            // extras string, never in the top-level tags array.
            this.extras.put(ObfuscatedStrings.tagsKey, tags);
        } catch (JSONException unused) {
            return;
        }
        if (i2 != 1) {
            int i3 = 29 / 0;
        }
        int i4 = sCounterA + 49;
        sCounterB = i4 % 128;
        int i5 = i4 % 2;
    }

    private JSONObject getExtras() {
        int i = sCounterA + 17;
        sCounterB = i % 128;
        int i2 = i % 2;
        // Returns the live object, so changes made by the caller change what toJson later
        // serializes.
        JSONObject extras = this.extras;
        int i3 = sCounterA + 81;
        sCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            return extras;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return extras;
    }

    private Object hasContent() {
        int i = sCounterA + 125;
        sCounterB = i % 128;
        int i2 = i % 2;
        // Content means any non-empty identity value. A non-empty appId or packageName skips the
        // inner test and gives true. Otherwise userId or at least one tag decides. For example,
        // appId null, packageName "", userId null and no tags gives false, and adding one tag
        // makes it true. The device and extras are not consulted.
        if (TextUtils.isEmpty(this.appId) && TextUtils.isEmpty(this.packageName)) {
            int i3 = sCounterB + 45;
            sCounterA = i3 % 128;
            if (i3 % 2 != 0) {
                TextUtils.isEmpty(this.userId);
                ((BridgeInfo) null).superHashCode();
            }
            if (TextUtils.isEmpty(this.userId) && this.tags.size() <= 0) {
                return Boolean.valueOf(false);
            }
        }
        int i4 = sCounterA + 83;
        sCounterB = i4 % 128;
        int i5 = i4 % 2;
        // Boxed so that invoke can pass it back as an Object.
        return Boolean.valueOf(true);
    }

    private JSONObject toJson() {
        // Builds a fresh object on every call. putOpt does nothing for a null value, so an unset
        // appId, packageName or userId leaves no key at all, while empty strings are kept.
        JSONObject json = new JSONObject();
        try {
            json.putOpt(ObfuscatedStrings.appIdKey, this.appId);
            if (this.device != null) {
                // The device is serialized through its own toJson and nested as a value.
                json.putOpt(ObfuscatedStrings.deviceKey, this.device.toJson());
            }
            json.putOpt(ObfuscatedStrings.packageNameKey, this.packageName);
            json.putOpt(ObfuscatedStrings.userIdKey, this.userId);
            if (this.tags.size() > 0) {
                // Tags are copied into a JSONArray only when present, so an empty list gives no
                // tags key rather than an empty array.
                json.putOpt(ObfuscatedStrings.tagsKey, new JSONArray(this.tags));
                int i = sCounterA + 77;
                sCounterB = i % 128;
                int i2 = i % 2;
            }
        } catch (JSONException unused) {
            // On a JSONException the partly filled object is returned as it is, and extras are not
            // added.
            return json;
        }
        // Extras are added only when they hold at least one key.
        if (this.extras.length() <= 0) {
            return json;
        }
        int i3 = sCounterB + 69;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
        try {
            // Extras are embedded as their string form, not as a nested object, so a reader must
            // parse that string a second time to get its keys.
            json.putOpt(ObfuscatedStrings.extrasKey, this.extras.toString());
        } catch (JSONException unused2) {
            return json;
        }
        int i5 = sCounterB + 91;
        sCounterA = i5 % 128;
        int i6 = i5 % 2;
        return json;
    }

    // Maps the command name to one of the accessors above and runs it.
    @Override
    public final Object invoke(String command, List<Object> args, BridgeCallback callback) {
        // Dispatch runs in two stages. The first switch narrows the choice by String.hashCode,
        // then confirms it with equals against a name decoded at run time, and sets i to an action
        // index or to -1. The second switch runs the action. A different string with the same hash
        // fails equals and gets -1, so hash collisions cannot select the wrong action. A null
        // command throws NullPointerException here.
        int hashCode = command.hashCode();
        // Starts at 10, the addTags action, so a branch that matches without assigning i keeps
        // this value.
        int i = 10;
        switch (hashCode) {
            case -2118395364:
                // Each decoder call takes arguments built from platform calls, and intern returns
                // the pooled instance of the decoded name, which equals then compares against the
                // command.
                if (command.equals(decryptWithSeed("\0\0\0\0", View.combineMeasuredStates(0, 0) + 359410400,
                        (char) (KeyEvent.keyCodeFromString("") + 58066), "",
                        "")
                        .intern())) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case -1836320845:
                if (command.equals(decryptWithTable(Color.blue(0) + 12, View.resolveSizeAndState(0, 0, 0) + 42,
                        (char) ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case -1700761801:
                if (command.equals(decryptWithSeed("\0\0\0\0", View.resolveSize(0, 0),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), "",
                        "").intern())) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -1409157227: {
                int i2 = 13 - KeyEvent.getDeadChar(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The sign tests fold a platform value to -1, 0 or 1 before it shifts the table
                // offset. With a positive zoom timeout, for example, the offset becomes 28 + 1 =
                // 29.
                if (command.equals(decryptWithTable(i2, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    int i3 = sCounterB + 61;
                    sCounterA = i3 % 128;
                    i = i3 % 2 != 0 ? 97 : 8;
                    break;
                }
                i = -1;
                break;
            }
            case -1296571754: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (command.equals(decryptWithSeed("\0\0\0\0", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 799151321,
                        (char) (16227 - Color.argb(0, 0, 0, 0)), "",
                        "")
                        .intern())) {
                    i = 16;
                    break;
                }
                i = -1;
                break;
            }
            case -1247838300: {
                // i is set to 19, the getExtras action, before the comparison. A match keeps that
                // value and a mismatch resets it to -1.
                i = 19;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (command.equals(decryptWithSeed("\0\0\0\0",
                        1133446874 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", ""), "",
                        "")
                        .intern())) {
                    break;
                }
                i = -1;
                break;
            }
            case -1207642840:
                if (command.equals(decryptWithSeed("\0\0\0\0", 2074488706 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 39716), "",
                        "")
                        .intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case -1091371232: {
                int i2 = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                if (command.equals(decryptWithTable(i2, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 54,
                        (char) (Color.green(0) + 19494)).intern())) {
                    // No index is assigned on this match, so i keeps its starting value of 10 and
                    // this name routes to addTags.
                    int i3 = sCounterB + 119;
                    sCounterA = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
                i = -1;
                break;
            }
            case -869156349: {
                int i2 = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (command.equals(decryptWithTable(i2, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 135,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27660)).intern())) {
                    int i3 = sCounterB + 105;
                    sCounterA = i3 % 128;
                    i = i3 % 2 != 0 ? 49 : 21;
                    break;
                }
                i = -1;
                break;
            }
            case -772930430: {
                float minVolume = AudioTrack.getMinVolume();
                // The sign of the minimum volume lowers the length from 19, and thread-priority
                // and touch-slop shifts adjust the key and offset.
                if (command.equals(decryptWithTable(19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        ViewConfiguration.getWindowTouchSlop() >> 8,
                        (char) (32429 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                    int i2 = sCounterA + 17;
                    sCounterB = i2 % 128;
                    int i3 = i2 % 2;
                    i = 3;
                    break;
                }
                i = -1;
                break;
            }
            case -407028174:
                if (command.equals(decryptWithSeed("\0\0\0\0", ExpandableListView.getPackedPositionGroup(0L),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1088), "",
                        "")
                        .intern())) {
                    int i2 = sCounterB + 63;
                    sCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    i = 13;
                    break;
                }
                i = -1;
                break;
            case -356418934: {
                int i2 = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int i3 = 82 - ExpandableListView.getPackedPositionChild(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (command.equals(decryptWithTable(i2, i3,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))
                        .intern())) {
                    i = 15;
                    break;
                }
                i = -1;
                break;
            }
            case -140869031: {
                int i2 = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (command.equals(decryptWithTable(i2, 101 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5928))
                        .intern())) {
                    i = 17;
                    break;
                }
                i = -1;
                break;
            }
            case 205499235:
                if (command.equals(decryptWithSeed("\0\0\0\0", -104174849 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) View.resolveSizeAndState(0, 0, 0), "",
                        "")
                        .intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case 236043435:
                if (command.equals(decryptWithTable(10 - View.MeasureSpec.getSize(0), (android.os.Process.myPid() >> 22) + 19,
                        (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 770797430:
                if (command.equals(decryptWithSeed("\0\0\0\0", -1732424938 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (21339 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "",
                        "")
                        .intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case 779164621:
                if (command.equals(decryptWithSeed("\0\0\0\0", View.combineMeasuredStates(0, 0),
                        (char) (38048 - (KeyEvent.getMaxKeyCode() >> 16)), "",
                        "")
                        .intern())) {
                    i = 18;
                    break;
                }
                i = -1;
                break;
            case 1308044955:
                if (command.equals(decryptWithSeed("\0\0\0\0", ExpandableListView.getPackedPositionType(0L) - 1621553297,
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), "",
                        "").intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1396624783: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (command.equals(decryptWithSeed("\0\0\0\0",
                        -1891416644 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) (-16777216 - Color.rgb(0, 0, 0)), "",
                        "").intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            }
            case 1924460979: {
                int i2 = 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (command.equals(decryptWithTable(i2, 119 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    i = 20;
                    break;
                }
                i = -1;
                break;
            }
            case 1964255575:
                if (command.equals(decryptWithSeed("\0\0\0\0", Color.argb(0, 0, 0, 0) - 1692799058, (char) KeyEvent.normalizeMetaState(0),
                        "",
                        "")
                        .intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            case 2056496294: {
                float minVolume = AudioTrack.getMinVolume();
                if (command.equals(decryptWithTable((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 67,
                        (char) (MotionEvent.axisFromString("") + 57233)).intern())) {
                    int i2 = sCounterB + 15;
                    sCounterA = i2 % 128;
                    i = i2 % 2 != 0 ? 76 : 14;
                    break;
                }
                i = -1;
                break;
            }
            // Any hash not listed gives -1, which the second switch treats as unknown and answers
            // with null.
            default:
                i = -1;
                break;
        }
        // Getter actions return their value directly. Setter and add actions break out, and the
        // method then returns null, as it also does for -1.
        switch (i) {
            case 0:
                return getAppId();
            case 1:
                // Setters read only the first element of args, and any further arguments are
                // ignored.
                setAppId(getArgument(args, 0, String.class));
                break;
            case 2:
                // getDevice is called twice, once for the null test and once for the
                // serialization.
                if (getDevice() != null) {
                    return getDevice().toJson();
                }
                return null;
            case 3:
                // The Integer argument is unboxed with intValue, so a null argument throws
                // NullPointerException before toState runs.
                setDevice(StateInfo.toState(getArgument(args, 0, Integer.class).intValue()));
                break;
            case 4:
                return getPackageName();
            case 5:
                setPackageName(getArgument(args, 0, String.class));
                break;
            case 6:
                return getUserId();
            case 7:
                setUserId(getArgument(args, 0, String.class));
                break;
            case 8:
                return getTags();
            case 9: {
                addTag(getArgument(args, 0, String.class));
                int i2 = sCounterB + 93;
                sCounterA = i2 % 128;
                int i3 = i2 % 2;
                break;
            }
            case 10:
                // The raw List from the argument is passed unchecked. Element types are checked
                // only as addTag receives each element.
                addTags(getArgument(args, 0, List.class));
                break;
            case 11:
                return getJsonAppId();
            case 12:
                putJsonAppId(getArgument(args, 0, String.class));
                break;
            case 13:
                return getJsonPackageName();
            case 14:
                putJsonPackageName(getArgument(args, 0, String.class));
                break;
            case 15:
                return getJsonUserId();
            case 16:
                putJsonUserId(getArgument(args, 0, String.class));
                break;
            case 17:
                return getJsonTags();
            case 18:
                putJsonTags(getArgument(args, 0, String.class));
                break;
            case 19:
                return getExtras();
            case 20:
                // Returns the Boolean from hasContent, which reports whether any identity value is
                // set.
                return hasContent();
            case 21: {
                // Each call serializes the current fields again, so the result is a snapshot that
                // later setters do not change.
                JSONObject json = toJson();
                int i2 = sCounterA + 115;
                sCounterB = i2 % 128;
                int i3 = i2 % 2;
                return json;
            }
            default:
                break;
        }
        return null;
    }

    // Decodes a string by running a seeded four-character state over the input.
    private static String decryptWithSeed(String initialState, int stateOffset, char keyMask, String key, String data) {
        // Null inputs turn into null arrays, and the later clone and length calls then throw
        // NullPointerException, so all three strings must be non-null.
        char[] chars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = initialState != null ? initialState.toCharArray() : null;
        // The loop index and the running value live in static fields of SharedCipherState. Holding
        // the lock keeps concurrent decodes from overwriting each other's position.
        synchronized (SharedCipherState.sLock) {
            // The working copies leave the source arrays untouched between calls.
            char[] keys = keyChars.clone();
            char[] state = stateChars.clone();
            // keyMask changes only the first key character, and stateOffset is added to the third
            // state character, with both truncated to 16 bits.
            keys[0] = (char) (keyMask ^ keys[0]);
            state[2] += (char) stateOffset;
            int length = chars.length;
            char[] out = new char[length];
            SharedCipherState.sIndex = 0;
            while (SharedCipherState.sIndex < length) {
                // The slots rotate with the index. At index 0 the value is read from slot 2 and
                // written to slot 3, at index 1 from slot 3 to slot 0, and so on, so each step
                // feeds the next.
                int sourceSlot = (SharedCipherState.sIndex + 2) % 4;
                int targetSlot = (SharedCipherState.sIndex + 3) % 4;
                // The product plus the state value is split by 65535. The remainder becomes the
                // new key character and the quotient is carried into the state, a
                // multiply-with-carry step with multiplier 32718.
                SharedCipherState.sState = (char) ((keys[SharedCipherState.sIndex % 4] * 32718 + state[sourceSlot]) % 65535);
                state[targetSlot] = (char) ((keys[targetSlot] * 32718 + state[sourceSlot]) / 65535);
                keys[targetSlot] = SharedCipherState.sState;
                // Each output character is the new key value XORed with the input character and
                // the three static keys. The cast to char keeps the low 16 bits of the long
                // result.
                out[SharedCipherState.sIndex] = (char) (int) (keys[targetSlot] ^ chars[SharedCipherState.sIndex] ^ sSaltB ^ sSaltA ^ sCharKey);
                SharedCipherState.sIndex++;
            }
            // The output has exactly as many characters as data, so empty data gives an empty
            // string without entering the loop.
            return new String(out);
        }
    }

    // Decodes a slice of the XOR table starting at the given offset.
    private static String decryptWithTable(int length, int offset, char key) {
        // The same lock pattern guards DecoderState.sIndex, which holds the loop position for the
        // length of the decode.
        synchronized (DecoderState.sLock) {
            char[] out = new char[length];
            DecoderState.sIndex = 0;
            while (DecoderState.sIndex < length) {
                // Entry offset + i of sXorTable is XORed with i times sMulKey and with key, then
                // cut to 16 bits, so offset + length must not exceed the table size. For example,
                // length 13 with offset 28 reads entries 28 through 40.
                out[DecoderState.sIndex] = (char) (int) (sXorTable[DecoderState.sIndex + offset] ^ DecoderState.sIndex * sMulKey ^ key);
                DecoderState.sIndex++;
            }
            return new String(out);
        }
    }

    private int superHashCode() {
        // Calls the superclass hashCode directly, bypassing any override in this class.
        return super.hashCode();
    }
}
