/*
 * Sets up one ad through AdQualityController.setupAd with the stored context, key, ad id and id
 * list, logging the ad id first. On any Throwable it marks the session for the ad id as ERROR when
 * a session manager exists, stores the formatted throwable in the key values under key, and
 * reports the crash with the ad id in the message. decodeText undoes a 16-round mix on each pair
 * of chars, keyed by the four static chars, under the SharedCounter lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

final class SetupTask extends Action {

    private static int counter = 1;
    /**
     * shiftA, shiftB, maskA and maskB form the four-part key used by the pair rounds in
     * decodeText.
     */
    private static char shiftA = 32845;
    private static char shiftB = 4849;
    private static int index;
    private static char maskA = 47067;
    private static char maskB = 63475;
    private AdQualityController controller;
    /**
     * Used as the session id and in the log and crash messages.
     */
    private String adId;
    private Context context;
    /**
     * Key in the controller's key values for failure text; kept separate from adId.
     */
    private String key;
    private List ids;

    SetupTask(AdQualityController controller, String adId, Context context, String key, List ids) {
        this.controller = controller;
        this.adId = adId;
        this.context = context;
        this.key = key;
        this.ids = ids;
    }

    @Override
    public final void execute() {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        SdkLog.log(
                decodeText("", ((scrollFriction > 0.0F) ? 1 : ((scrollFriction == 0.0F) ? 0 : -1)) + 15)
                        .intern(),
                decodeText("", ExpandableListView.getPackedPositionType(0L) + 23).intern() + adId);
        try {
            AdQualityController.setupAd(controller, context, key, adId, ids);
        } catch (Throwable e) {
            // The session manager may be null here, so the status update is skipped rather than
            // queued with a null manager.
            if (AdQualityController.getSessionManager(controller) != null) {
                AdSessionManager sessionManager = AdQualityController.getSessionManager(controller);
                String id = adId;
                AdStatus.Status status = AdStatus.Status.ERROR;
                MainThread.runAsync(new AddSessionListenerTask(sessionManager, id, status));
            }
            // Failure text goes under key, while the session status goes under adId.
            AdQualityController.getKeyValues(controller).put(key, CrashReporter.format(e).toString());
            CrashReporter.report(decodeText("", Gravity.getAbsoluteGravity(0, 0) + 16).intern(),
                    decodeText("", 25 - (ViewConfiguration.getScrollBarSize() >> 8)).intern() + adId, e, true, true,
                    true);
            int next = counter + 47;
            index = next % 128;
            int parity = next % 2;
            return;
        }
        int next = counter + 7;
        index = next % 128;
        if ((next % 2 != 0 ? 27 : 32) != 27) {
            return;
        }
        try {
            ((SetupTask) null).superHashCode();
            return;
        } finally {
        }
    }

    private static String decodeText(String text, int length) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        synchronized (SharedCounter.lock) {
            // Input is read two chars at a time, so its length must be even; an odd length reads
            // past the end.
            char[] out = new char[chars.length];
            SharedCounter.counter = 0;
            char[] pair = new char[2];
            while (SharedCounter.counter < chars.length) {
                pair[0] = chars[SharedCounter.counter];
                pair[1] = chars[SharedCounter.counter + 1];
                int delta = 58224;
                // Each round first undoes the second char using the first, then undoes the first
                // using the updated second. delta starts at 58224 and falls by 40503 per round,
                // and the char casts wrap every step to 16 bits.
                for (int round = 0; round < 16; round++) {
                    pair[1] = (char) (pair[1] - (pair[0] + delta ^ (pair[0] << 4) + maskA ^ (pair[0] >>> 5) + shiftB));
                    pair[0] = (char) (pair[0] - (pair[1] + delta ^ (pair[1] << 4) + shiftA ^ (pair[1] >>> 5) + maskB));
                    delta -= 40503;
                }
                out[SharedCounter.counter] = pair[0];
                out[SharedCounter.counter + 1] = pair[1];
                SharedCounter.counter += 2;
            }
            // Only the first length chars are kept; length must not exceed the input length.
            result = new String(out, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
