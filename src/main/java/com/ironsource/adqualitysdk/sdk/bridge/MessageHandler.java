/*
 * Holds one message's data for a bridge and serves named commands on it, keeping five ordered
 * lists of unique non-empty strings, two optional state objects and a JSON payload of scalar
 * fields. invoke turns a command name into an integer code by switching on the name's hash and
 * checking equality against a string built by decryptText or decryptBytes, then a second switch
 * runs the matching getter, setter or adder. Adders feed addUnique and addAllUnique, the scalar
 * setters write keys into the payload, and toJson gathers the states, non-empty lists and payload
 * into one fresh object. The string builders share static state and run under locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns its lists, states and payload, and the static counters and string-building
 * fields are shared by all instances.
 */
public class MessageHandler extends AbstractNode implements CommandHandler {

    /**
     * The five lists only grow, through addUnique, so each keeps its strings in first-insertion
     * order with no duplicates and no empty entries.
     */
    private final List<String> pages = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final List<String> cookies = new ArrayList<>();
    private final List<String> links = new ArrayList<>();
    private final List<String> headers = new ArrayList<>();
    /**
     * Scalar fields such as title, url, name, description, type and value live as keys in this
     * object rather than in fields of their own; setPayload swaps the whole object.
     */
    private JSONObject payload = new JSONObject();
    /**
     * Both states stay null until a non-null value is set, and they are never reset to null
     * afterwards.
     */
    private StateInfo sessionState;
    private StateInfo pageState;

    /**
     * Returns the getter's result for reading commands and null for writing commands, for names
     * that match no command, and for codes with no case in the second switch.
     */
    @Override
    public final Object invoke(String name, List<Object> args, BridgeCallback callback) {
        // -1 has no case in the dispatch switch, so a name that misses every hash case, or hits
        // one but fails the equality check, leads to the final return of null.
        int command = -1;
        // The hash switch only narrows the choice; every case then compares the full name against
        // a built string, so two names sharing a hash code cannot select the wrong command.
        switch (name.hashCode()) {
            case -1836320845: {
                int rotation = 6 - View.MeasureSpec.getMode(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The arguments come from platform calls whose results are fixed, such as a sign
                // test or a shift of a small configuration value, so each call builds the same
                // string on every run; intern gives a canonical instance, and equals does the
                // actual comparison.
                if (name.equals(decryptText(true, rotation,
                        13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        104 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        "").intern())) {
                    command = 7;
                }
                break;
            }
            case -1833890347:
                if (name.equals(decryptBytes(null, null, TextUtils.getOffsetBefore("", 0) + 127,
                        "").intern())) {
                    command = 9;
                }
                break;
            case -1803337567:
                if (name.equals(decryptBytes(null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "").intern())) {
                    // Here the code depends on the parity of the counter sum: an even sum gives 28
                    // and an odd sum gives 27, and both have cases in the dispatch switch.
                    int step = evenCounter + 37;
                    oddCounter = step % 128;
                    command = step % 2 == 0 ? 28 : 27;
                }
                break;
            case -1712168770:
                if (name.equals(decryptBytes(null, null, 127 - Gravity.getAbsoluteGravity(0, 0),
                        "").intern())) {
                    command = 14;
                }
                break;
            case -1409157227: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decryptText(true, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                        TextUtils.getCapsMode("", 0, 0) + 13, TextUtils.lastIndexOf("", '0', 0) + 108,
                        "").intern())) {
                    command = 0;
                }
                break;
            }
            case -1362450249:
                if (name.equals(decryptBytes(null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "").intern())) {
                    command = 33;
                }
                break;
            case -1273813711:
                if (name.equals(decryptBytes(null, null, Color.red(0) + 127,
                        "").intern())) {
                    command = 23;
                }
                break;
            case -1249364341:
                if (name.equals(decryptText(false, 5 - (ViewConfiguration.getTapTimeout() >> 16),
                        Color.rgb(0, 0, 0) + 16777222, View.MeasureSpec.makeMeasureSpec(0, 0) + 104,
                        "").intern())) {
                    command = 31;
                }
                break;
            case -1245993915: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decryptBytes(null, null,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128,
                        "").intern())) {
                    command = 22;
                }
                break;
            }
            case -1190960472: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decryptBytes(null, null,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128,
                        "").intern())) {
                    command = 29;
                }
                break;
            }
            case -1099149698:
                if (name.equals(decryptText(true, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6,
                        22 - TextUtils.getTrimmedLength(""), Drawable.resolveOpacity(0, 0) + 102,
                        "").intern())) {
                    command = 6;
                }
                break;
            case -1091371232:
                if (name.equals(decryptBytes(null, null, Color.alpha(0) + 127,
                        "").intern())) {
                    int step = oddCounter + 31;
                    evenCounter = step % 128;
                    // Only 8 of the two possible codes has a case below, and 42 falls to the
                    // default and yields null; the same holds for 74 and 93 in the cases further
                    // down.
                    command = step % 2 != 0 ? 42 : 8;
                }
                break;
            case -1016025794:
                if (name.equals(decryptBytes(null, null, 127 - TextUtils.indexOf("", ""),
                        "").intern())) {
                    command = 10;
                }
                break;
            case -924327250: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decryptText(false, 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        14 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        100 - (ViewConfiguration.getTouchSlop() >> 8),
                        "").intern())) {
                    int step = oddCounter + 69;
                    evenCounter = step % 128;
                    command = step % 2 != 0 ? 74 : 12;
                }
                break;
            }
            case -905814529:
                if (name.equals(decryptText(true, 4 - ImageFormat.getBitsPerPixel(0), KeyEvent.keyCodeFromString("") + 6,
                        105 - TextUtils.indexOf("", '0', 0), "").intern())) {
                    int step = evenCounter + 115;
                    oddCounter = step % 128;
                    command = 32;
                    int next = evenCounter + 79;
                    oddCounter = next % 128;
                }
                break;
            case -890333697:
                if (name.equals(decryptBytes(null, null, 126 - ExpandableListView.getPackedPositionChild(0L),
                        "").intern())) {
                    command = 5;
                }
                break;
            case -887729623:
                if (name.equals(decryptBytes(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        "").intern())) {
                    int step = evenCounter + 25;
                    oddCounter = step % 128;
                    command = 1;
                }
                break;
            case -869156349:
                if (name.equals(decryptBytes(null, null, 127 - (android.os.Process.myTid() >> 22),
                        "").intern())) {
                    command = 34;
                }
                break;
            case -747967915: {
                int rotation = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int length = 10 - TextUtils.getTrimmedLength("");
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decryptText(true, rotation, length,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 100,
                        "").intern())) {
                    command = 13;
                }
                break;
            }
            case -333660891: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decryptBytes(null, null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126,
                        "").intern())) {
                    int step = oddCounter + 43;
                    evenCounter = step % 128;
                    command = step % 2 != 0 ? 93 : 24;
                }
                break;
            }
            case -259609707:
                if (name.equals(decryptBytes(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127,
                        "").intern())) {
                    command = 28;
                }
                break;
            case -140869031:
                if (name.equals(decryptBytes(null, null, TextUtils.getCapsMode("", 0, 0) + 127,
                        "").intern())) {
                    command = 20;
                }
                break;
            case 20418827: {
                int rotation = ExpandableListView.getPackedPositionChild(0L) + 3;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decryptText(false, rotation, 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        TextUtils.indexOf("", "", 0) + 106,
                        "").intern())) {
                    command = 17;
                }
                break;
            }
            case 108267695: {
                int rotation = android.os.Process.getGidForName("") + 7;
                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decryptText(false, rotation, length,
                        106 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        "").intern())) {
                    command = 25;
                }
                break;
            }
            case 177098421:
                if (name.equals(decryptText(false, TextUtils.indexOf("", '0', 0, 0) + 3, 11 - Drawable.resolveOpacity(0, 0),
                        TextUtils.indexOf("", '0') + 103, "").intern())) {
                    int step = oddCounter + 97;
                    evenCounter = step % 128;
                    command = 15;
                }
                break;
            case 213978610:
                if (name.equals(decryptBytes(null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127,
                        "").intern())) {
                    command = 18;
                }
                break;
            case 779164621:
                if (name.equals(decryptBytes(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16),
                        "").intern())) {
                    command = 19;
                }
                break;
            case 801466981:
                if (name.equals(decryptBytes(null, null, Gravity.getAbsoluteGravity(0, 0) + 127,
                        "").intern())) {
                    command = 11;
                }
                break;
            case 1195083870:
                if (name.equals(decryptBytes(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16),
                        "").intern())) {
                    command = 16;
                }
                break;
            case 1323380041:
                if (name.equals(decryptText(false, 10 - TextUtils.getOffsetBefore("", 0),
                        12 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 105,
                        "").intern())) {
                    command = 2;
                }
                break;
            case 1340011123: {
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decryptBytes(null, null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        "").intern())) {
                    command = 3;
                }
                break;
            }
            case 1345250484:
                if (name.equals(decryptText(false, 18 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21,
                        android.os.Process.getGidForName("") + 107,
                        "").intern())) {
                    int step = evenCounter + 43;
                    oddCounter = step % 128;
                    command = 30;
                }
                break;
            case 1939710523:
                if (name.equals(decryptText(false, 13 - KeyEvent.normalizeMetaState(0), TextUtils.getOffsetAfter("", 0) + 16,
                        ExpandableListView.getPackedPositionType(0L) + 104,
                        "").intern())) {
                    command = 26;
                }
                break;
            case 2108820561: {
                int rotation = 5 - KeyEvent.getDeadChar(0, 0);
                int length = (android.os.Process.myPid() >> 22) + 17;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decryptText(true, rotation, length,
                        105 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        "").intern())) {
                    command = 21;
                }
                break;
            }
            case 2109208793:
                if (name.equals(decryptBytes(null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127,
                        "").intern())) {
                    command = 4;
                }
                break;
            default:
                break;
        }

        // Codes 0 to 6 read lists or states, 7 to 16 append, 17 and 18 set states, 19 to 32 get or
        // set payload fields, 33 tests for content and 34 serializes the whole message.
        switch (command) {
            case 0:
                return getPages();
            case 1:
                return getLabels();
            case 2:
                return getHeaders();
            case 3:
                return getLinks();
            case 4:
                return getCookies();
            // The state is converted with its own toJson, so the caller gets JSON, or null when no
            // state was set yet.
            case 5: {
                StateInfo state = getSessionState();
                return state != null ? state.toJson() : null;
            }
            case 6: {
                StateInfo state = getPageState();
                return state != null ? state.toJson() : null;
            }
            // Writing commands break instead of returning, so they all reach the shared return of
            // null at the end.
            case 7:
                addPage(getArgument(args, 0, String.class));
                break;
            case 8:
                // The list argument is handed on as is, and each element is then checked one by
                // one by addUnique.
                addPages(getArgument(args, 0, List.class));
                break;
            case 9:
                addLabel(getArgument(args, 0, String.class));
                break;
            case 10:
                addLabels(getArgument(args, 0, List.class));
                break;
            case 11:
                addCookie(getArgument(args, 0, String.class));
                break;
            case 12:
                addCookies(getArgument(args, 0, List.class));
                break;
            case 13:
                addLink(getArgument(args, 0, String.class));
                break;
            case 14:
                addLinks(getArgument(args, 0, List.class));
                break;
            case 15: {
                addHeader(getArgument(args, 0, String.class));
                int step = evenCounter + 19;
                oddCounter = step % 128;
                break;
            }
            case 16:
                addHeaders(getArgument(args, 0, List.class));
                break;
            case 17:
                // The argument is unboxed with intValue, so it must resolve to an Integer;
                // StateInfo.toState maps the number to a state, and a null result leaves the
                // current state in place, because the setter ignores null.
                setSessionState(StateInfo.toState(getArgument(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setPageState(StateInfo.toState(getArgument(args, 0, Integer.class).intValue()));
                break;
            case 19:
                // The string argument ends up as a key in the payload, so a later setPayload drops
                // it unless the new object carries it again.
                setTitle(getArgument(args, 0, String.class));
                break;
            case 20:
                return getTitle();
            case 21:
                setName(getArgument(args, 0, String.class));
                break;
            case 22:
                return getName();
            case 23:
                setUrl(getArgument(args, 0, String.class));
                break;
            case 24:
                return getUrl();
            case 25:
                setDescription(getArgument(args, 0, String.class));
                break;
            case 26:
                return getDescription();
            case 27:
                setType(getArgument(args, 0, String.class));
                break;
            case 28:
                return getType();
            // The live payload object is returned, so changes made by the caller show up in later
            // getters and in toJson.
            case 29:
                return getPayload();
            case 30:
                setPayload(getArgument(args, 0, JSONObject.class));
                break;
            case 31:
                return getValue();
            case 32:
                setValue(getArgument(args, 0, String.class));
                break;
            // Returns a boxed Boolean that is true when at least one of the five lists has an
            // entry.
            case 33:
                return hasAnyItems();
            case 34:
                return toJson();
            default:
                break;
        }
        // Reached by every command that breaks out of the dispatch switch and by every unmatched
        // name.
        return null;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list bypasses the
     * empty-string and duplicate checks of addUnique.
     */
    private List<String> getPages() {
        int step = evenCounter + 91;
        oddCounter = step % 128;
        List<String> result = pages;
        if (step % 2 == 0) {
            ((MessageHandler) null).hashCode();
        }
        int next = evenCounter + 103;
        oddCounter = next % 128;
        return result;
    }

    /**
     * Like getPages, returns the live labels list.
     */
    private List<String> getLabels() {
        int step = oddCounter + 125;
        evenCounter = step % 128;
        List<String> result = labels;
        int next = oddCounter + 73;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int ignored = 64 / 0;
        }
        return result;
    }

    /**
     * Returns the live cookies list, which the caller can change directly.
     */
    private List<String> getCookies() {
        int step = evenCounter + 77;
        oddCounter = step % 128;
        List<String> result = cookies;
        if (step % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Returns the live links list, which the caller can change directly.
     */
    private List<String> getLinks() {
        int step = evenCounter + 113;
        oddCounter = step % 128;
        List<String> result = links;
        int next = evenCounter + 5;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((MessageHandler) null).hashCode();
        }
        return result;
    }

    /**
     * Returns the live headers list, which the caller can change directly.
     */
    private List<String> getHeaders() {
        int step = oddCounter + 45;
        evenCounter = step % 128;
        List<String> result = headers;
        if (step % 2 != 0) {
            ((MessageHandler) null).hashCode();
        }
        return result;
    }

    /**
     * Null until setSessionState has received a non-null state; invoke handles the null case
     * before calling toJson.
     */
    private StateInfo getSessionState() {
        int step = oddCounter + 105;
        evenCounter = step % 128;
        StateInfo result = sessionState;
        int next = evenCounter + 121;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((MessageHandler) null).hashCode();
        }
        return result;
    }

    /**
     * Null until setPageState has received a non-null state.
     */
    private StateInfo getPageState() {
        int step = evenCounter + 119;
        oddCounter = step % 128;
        StateInfo result = pageState;
        int next = oddCounter + 33;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int ignored = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Delegates to addUnique, so a null, empty or already present page leaves the list unchanged.
     */
    private void addPage(String page) {
        int step = oddCounter + 61;
        evenCounter = step % 128;
        addUnique(page, pages);
        if (step % 2 != 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * The parameter hides the field, so this.pages names the target; a null list adds nothing.
     */
    private void addPages(List<String> pages) {
        int step = oddCounter + 3;
        evenCounter = step % 128;
        addAllUnique(pages, this.pages);
        int next = evenCounter + 33;
        oddCounter = next % 128;
    }

    /**
     * Single label through addUnique, with the same rules as addPage.
     */
    private void addLabel(String label) {
        int step = evenCounter + 31;
        oddCounter = step % 128;
        addUnique(label, labels);
        int next = evenCounter + 59;
        oddCounter = next % 128;
    }

    /**
     * Labels from the argument are added in their order, each one skipped if empty or already
     * present.
     */
    private void addLabels(List<String> labels) {
        int step = evenCounter + 57;
        oddCounter = step % 128;
        addAllUnique(labels, this.labels);
        if (step % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
    }

    /**
     * Single cookie through addUnique.
     */
    private void addCookie(String cookie) {
        int step = evenCounter + 43;
        oddCounter = step % 128;
        addUnique(cookie, cookies);
        if (step % 2 == 0) {
            ((MessageHandler) null).hashCode();
        }
        int next = evenCounter + 3;
        oddCounter = next % 128;
    }

    /**
     * Bulk cookie add; duplicates inside the argument collapse too, because each element is
     * checked against the list as it grows.
     */
    private void addCookies(List<String> cookies) {
        int step = evenCounter + 19;
        oddCounter = step % 128;
        addAllUnique(cookies, this.cookies);
        if (step % 2 == 0) {
            int ignored = 73 / 0;
        }
        int next = evenCounter + 61;
        oddCounter = next % 128;
    }

    /**
     * Single link through addUnique.
     */
    private void addLink(String link) {
        int step = evenCounter + 77;
        oddCounter = step % 128;
        addUnique(link, links);
        int next = evenCounter + 99;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int ignored = 35 / 0;
        }
    }

    /**
     * Bulk link add through addAllUnique.
     */
    private void addLinks(List<String> links) {
        int step = evenCounter + 61;
        oddCounter = step % 128;
        addAllUnique(links, this.links);
        int next = evenCounter + 103;
        oddCounter = next % 128;
    }

    /**
     * Single header through addUnique.
     */
    private void addHeader(String header) {
        int step = oddCounter + 47;
        evenCounter = step % 128;
        addUnique(header, headers);
        int next = evenCounter + 41;
        oddCounter = next % 128;
    }

    /**
     * Bulk header add through addAllUnique.
     */
    private void addHeaders(List<String> headers) {
        int step = oddCounter + 55;
        evenCounter = step % 128;
        addAllUnique(headers, this.headers);
        if (step % 2 != 0) {
            ((MessageHandler) null).hashCode();
        }
        int next = evenCounter + 97;
        oddCounter = next % 128;
    }

    /**
     * A null argument is ignored, so an unknown state number cannot clear a state already stored.
     */
    private void setSessionState(StateInfo sessionState) {
        int step = oddCounter + 33;
        evenCounter = step % 128;
        if (sessionState != null) {
            int next = evenCounter + 33;
            oddCounter = next % 128;
            this.sessionState = sessionState;
            if (next % 2 == 0) {
                ((MessageHandler) null).hashCode();
            }
        }
    }

    /**
     * Same rule as setSessionState: only a non-null state replaces the stored one.
     */
    private void setPageState(StateInfo pageState) {
        int step = evenCounter + 15;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int ignored = 74 / 0;
        }
        if (pageState != null) {
            this.pageState = pageState;
        }
        int next = oddCounter + 85;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int ignored = 3 / 0;
        }
    }

    /**
     * optString gives an empty string when the key is absent, so callers cannot tell a missing
     * title from an empty one.
     */
    private String getTitle() {
        int step = evenCounter + 119;
        oddCounter = step % 128;
        String result = payload.optString(EventKeys.decodedString23);
        int next = evenCounter + 55;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * With org.json, putting a null value removes the key, so setTitle(null) clears the title; a
     * JSONException ends the method early and leaves the payload as it was.
     */
    private void setTitle(String title) {
        int step = oddCounter + 43;
        evenCounter = step % 128;
        try {
            payload.put(EventKeys.decodedString23, title);
        } catch (JSONException e) {
            return;
        }
        if (step % 2 != 0) {
            int ignored = 86 / 0;
        }
    }

    /**
     * Reads the url key of the payload, with an empty string when it is absent.
     */
    private String getUrl() {
        int step = oddCounter + 103;
        evenCounter = step % 128;
        String result = payload.optString(EventKeys.decodedString24);
        if (step % 2 != 0) {
            int ignored = 89 / 0;
        }
        int next = evenCounter + 89;
        oddCounter = next % 128;
        return result;
    }

    /**
     * Writes or, for null, removes the url key of the payload.
     */
    private void setUrl(String url) {
        int step = evenCounter + 113;
        oddCounter = step % 128;
        try {
            payload.put(EventKeys.decodedString24, url);
        } catch (JSONException e) {
            return;
        }
        if (step % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
        int next = oddCounter + 43;
        evenCounter = next % 128;
    }

    /**
     * Reads the name key of the payload, with an empty string when it is absent.
     */
    private String getName() {
        int step = oddCounter + 31;
        evenCounter = step % 128;
        String result = payload.optString(EventKeys.decodedString26);
        if (step % 2 != 0) {
            int ignored = 23 / 0;
        }
        return result;
    }

    /**
     * Writes or, for null, removes the name key; the parameter has nothing to do with the command
     * name passed to invoke.
     */
    private void setName(String name) {
        int step = oddCounter + 61;
        evenCounter = step % 128;
        try {
            payload.put(EventKeys.decodedString26, name);
        } catch (JSONException e) {
            return;
        }
        if (step % 2 != 0) {
            int ignored = 52 / 0;
        }
    }

    /**
     * Reads the description key of the payload, with an empty string when it is absent.
     */
    private String getDescription() {
        int step = evenCounter + 13;
        oddCounter = step % 128;
        String result = payload.optString(EventKeys.decodedString22);
        int next = oddCounter + 91;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            int ignored = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Writes or, for null, removes the description key.
     */
    private void setDescription(String description) {
        int step = evenCounter + 23;
        oddCounter = step % 128;
        try {
            payload.put(EventKeys.decodedString22, description);
        } catch (JSONException e) {
            return;
        }
        int next = evenCounter + 23;
        oddCounter = next % 128;
    }

    /**
     * Reads the type key of the payload, with an empty string when it is absent.
     */
    private String getType() {
        int step = evenCounter + 77;
        oddCounter = step % 128;
        String result = payload.optString(EventKeys.decodedString27);
        int next = evenCounter + 7;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Writes or, for null, removes the type key.
     */
    private void setType(String type) {
        int step = evenCounter + 59;
        oddCounter = step % 128;
        try {
            payload.put(EventKeys.decodedString27, type);
        } catch (JSONException e) {
            return;
        }
        int next = oddCounter + 83;
        evenCounter = next % 128;
    }

    /**
     * Returns the live payload object that the scalar setters write into.
     */
    private JSONObject getPayload() {
        int step = oddCounter + 49;
        evenCounter = step % 128;
        JSONObject result = payload;
        if (step % 2 != 0) {
            int ignored = 67 / 0;
        }
        return result;
    }

    /**
     * Replaces the payload with the result of JsonUtils.copyWithoutMarker, so every scalar field
     * set before this call is gone unless that result holds it.
     */
    private void setPayload(JSONObject payload) {
        int step = evenCounter + 99;
        oddCounter = step % 128;
        this.payload = JsonUtils.copyWithoutMarker(payload);
        if (step % 2 == 0) {
            int ignored = 77 / 0;
        }
    }

    /**
     * Writes or, for null, removes the value key of the payload.
     */
    private void setValue(String value) {
        int step = oddCounter + 41;
        evenCounter = step % 128;
        try {
            payload.put(EventKeys.decodedString34, value);
        } catch (JSONException e) {
            return;
        }
        int next = oddCounter + 59;
        evenCounter = next % 128;
    }

    /**
     * Reads the value key, with an empty string when it is absent.
     */
    private String getValue() {
        int step = evenCounter + 33;
        oddCounter = step % 128;
        String value = payload.optString(EventKeys.decodedString34);
        if (step % 2 == 0) {
            int ignored = ((Object[]) null).length;
        }
        return value;
    }

    // Adds the value unless it is empty or already present.
    private static void addUnique(String value, List<String> target) {
        // A null target is ignored as well, and TextUtils.isEmpty treats a null value the same as
        // an empty one.
        if (target != null && !TextUtils.isEmpty(value)) {
            int step = evenCounter + 121;
            oddCounter = step % 128;
            // contains scans the list from the start, so each add costs time in proportion to the
            // list size; for example, adding "a", "a" and "" to an empty list leaves ["a"].
            if (!target.contains(value)) {
                target.add(value);
            }
        }
        int next = evenCounter + 115;
        oddCounter = next % 128;
    }

    /**
     * Merges a list into the target with the rules of addUnique for each element.
     */
    private static void addAllUnique(List<String> values, List<String> target) {
        int step = evenCounter + 85;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int ignored = 16 / 0;
        }
        // A null source adds nothing and is not an error.
        if (values == null) {
            return;
        }
        // Each element is checked against the target as it grows, so ["x", "y", "x"] added to an
        // empty target gives ["x", "y"].
        for (String value : values) {
            addUnique(value, target);
            int next = oddCounter + 35;
            evenCounter = next % 128;
        }
    }

    /**
     * Checks pages, then labels, then the other three lists, and stops as soon as one is
     * non-empty; the payload and the states do not count.
     */
    private Object hasAnyItems() {
        boolean hasItems = true;
        if (pages.size() <= 0) {
            int step = evenCounter + 11;
            oddCounter = step % 128;
            if (labels.size() <= 0) {
                int next = oddCounter + 27;
                evenCounter = next % 128;
                if (next % 2 != 0) {
                    int ignored = 27 / 0;
                }
                // Reached only when pages and labels are both empty, so this line alone decides
                // the result in that case.
                hasItems = headers.size() > 0 || cookies.size() > 0 || links.size() > 0;
            }
        }
        if (hasItems) {
            int last = oddCounter + 9;
            evenCounter = last % 128;
        }
        return hasItems;
    }

    /**
     * Builds a new object on each call, so the result is a snapshot and later changes to this
     * handler do not alter it.
     */
    private JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // Each state is written only when it is set, so a handler with no states gives an
            // object without those keys.
            if (sessionState != null) {
                int step = evenCounter + 43;
                oddCounter = step % 128;
                object.put(EventKeys.decodedString20, sessionState.toJson());
            }
            if (pageState != null) {
                int step = evenCounter + 63;
                oddCounter = step % 128;
                object.put(EventKeys.decodedString21, pageState.toJson());
                if (step % 2 == 0) {
                    int ignored = ((Object[]) null).length;
                }
            }
            // Empty lists are left out, and new JSONArray copies the current entries, so the
            // output does not track later adds; the list keys are separate from the payload keys,
            // because the payload goes in below as a single string.
            if (pages.size() > 0) {
                object.put(EventKeys.decodedString23, new JSONArray(pages));
            }
            if (labels.size() > 0) {
                object.put(EventKeys.decodedString26, new JSONArray(labels));
            }
            if (cookies.size() > 0) {
                object.put(EventKeys.decodedString27, new JSONArray(cookies));
                int step = evenCounter + 3;
                oddCounter = step % 128;
            }
            if (links.size() > 0) {
                object.put(EventKeys.decodedString22, new JSONArray(links));
            }
            if (headers.size() > 0) {
                object.put(EventKeys.decodedString24, new JSONArray(headers));
            }
            // An empty payload is left out entirely and the object built so far is returned.
            if (payload.length() <= 0) {
                return object;
            }
            // The payload is stored as its JSON text rather than as a nested object, and putOpt
            // does nothing if the key or the text is null.
            object.putOpt(EventKeys.payloadString, payload.toString());
        } catch (JSONException e) {
            // A failed put returns whatever keys were already written rather than passing the
            // exception on.
            return object;
        }
        int last = oddCounter + 53;
        evenCounter = last % 128;
        return object;
    }

    // Obfuscation counters: evenCounter always stays even and oddCounter odd,
    // so the branches guarded by their parity that throw never run.
    private static int evenCounter;
    private static int oddCounter = 1;

    /**
     * These flags choose which of the three input paths decryptBytes reads: the bytes path first,
     * then the chars path, then the int codes.
     */
    private static boolean preferBytes = true;
    private static boolean preferChars = true;
    /**
     * Subtracted from every table entry that decryptBytes reads.
     */
    private static int keyShift = 234;
    /**
     * Subtracted from every character in decryptText after charOffset is added, so the net change
     * per character is charOffset minus shiftOffset.
     */
    private static int shiftOffset = 2;
    /**
     * The lookup table used by decryptBytes; every computed index must fall inside it, or the
     * lookup throws.
     */
    private static char[] charTable = {};

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decryptText(boolean reverseBytes, int rotateLeft, int windowSize, int charOffset, String operandText) {
        // A null operandText gives a null array, and windowSize must not be larger than the text
        // length, because the loop reads that many characters.
        char[] tempChars = operandText != null ? operandText.toCharArray() : null;
        String result;
        // CipherState.index, current and shift are static and shared, so the lock stops two
        // threads from mixing up each other's loop positions.
        synchronized (CipherState.lock) {
            char[] transformed = new char[windowSize];
            CipherState.index = 0;
            // Each of the first windowSize characters is moved by charOffset minus shiftOffset;
            // for example, with charOffset 104 and shiftOffset 2, every code goes up by 102.
            while (CipherState.index < windowSize) {
                CipherState.current = tempChars[CipherState.index];
                transformed[CipherState.index] = (char) (CipherState.current + charOffset);
                transformed[CipherState.index] -= shiftOffset;
                CipherState.index++;
            }
            // Rotates left by rotateLeft places, which must not exceed windowSize or arraycopy
            // throws; with windowSize 5 and rotateLeft 2, the positions 0 to 4 come out in the
            // order 2, 3, 4, 0, 1.
            if (rotateLeft > 0) {
                CipherState.shift = rotateLeft;
                char[] backup = new char[windowSize];
                System.arraycopy(transformed, 0, backup, 0, windowSize);
                System.arraycopy(backup, 0, transformed, windowSize - CipherState.shift, CipherState.shift);
                System.arraycopy(backup, CipherState.shift, transformed, 0, windowSize - CipherState.shift);
            }
            // Reversal runs after rotation, so for the example above the final order is 1, 0, 4,
            // 3, 2.
            if (reverseBytes) {
                char[] reversed = new char[windowSize];
                CipherState.index = 0;
                while (CipherState.index < windowSize) {
                    reversed[CipherState.index] = transformed[windowSize - CipherState.index - 1];
                    CipherState.index++;
                }
                transformed = reversed;
            }
            result = new String(transformed);
        }
        return result;
    }

    // Decodes an obfuscated string by looking up its reversed codes in the character table.
    private static String decryptBytes(String rawChars, int[] codeArray, int byteOffset, String inputBytes) {
        // Every throwable from the body, including the array index errors of a bad table lookup,
        // reaches the catch below and is rethrown unchanged.
        try {
            byte[] encryptedBytes = inputBytes != null ? inputBytes.getBytes("") : null;
            char[] encryptedCharacters = rawChars != null ? rawChars.toCharArray() : null;
            String decoded;
            // SharedState.stateA and stateB are static loop counters, so the whole decoding runs
            // under this lock.
            synchronized (SharedState.lock) {
                char[] table = charTable;
                int offset = keyShift;
                // Only one path runs per call: the bytes path returns at once while preferBytes is
                // set, and the codeArray path is reached only when both flags are false.
                if (preferBytes) {
                    char[] result = new char[SharedState.stateB = encryptedBytes.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        // Input is read from the end, so output position 0 uses the last byte;
                        // each byte plus byteOffset indexes the table, and keyShift is taken off
                        // the entry it finds.
                        result[SharedState.stateA] = (char) (table[encryptedBytes[SharedState.stateB - 1 - SharedState.stateA] + byteOffset] - offset);
                        SharedState.stateA++;
                    }
                    return new String(result);
                }
                if (preferChars) {
                    char[] result = new char[SharedState.stateB = encryptedCharacters.length];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        // Unlike the bytes path, this path subtracts byteOffset from each
                        // character before the table lookup.
                        result[SharedState.stateA] = (char) (table[encryptedCharacters[SharedState.stateB - 1 - SharedState.stateA] - byteOffset] - offset);
                        SharedState.stateA++;
                    }
                    return new String(result);
                }
                // The int-code path reverses and looks up its input in the same way as the chars
                // path.
                char[] result = new char[SharedState.stateB = codeArray.length];
                SharedState.stateA = 0;
                while (SharedState.stateA < SharedState.stateB) {
                    result[SharedState.stateA] = (char) (table[codeArray[SharedState.stateB - 1 - SharedState.stateA] - byteOffset] - offset);
                    SharedState.stateA++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown as
        // it is, checked or not, without a throws clause at the call site.
        throw (T) thrown;
    }
}
