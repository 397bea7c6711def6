/*
 * Checks that the store delivers broadcasts only to receivers whose filter matches the intent's
 * action. Delivery happens later through the main looper, in the order the intents were sent, and
 * stops once a receiver is unregistered. The counts only hold if registering, sending and idling
 * the main looper happen in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    /**
     * Logs each delivery as "action:n", so one list shows both the order and the payload of what
     * arrived.
     */
    private static final class Recorder extends BroadcastReceiver {
        final List<String> actions = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            actions.add(intent.getAction() + ":" + intent.getStringExtra("n"));
        }
    }

    @Test
    public void broadcastReachesMatchingReceiversOnTheMainThreadInOrder() {
        ConfigStore store = ConfigStore.getInstance(RuntimeEnvironment.getApplication());
        Recorder first = new Recorder();
        Recorder other = new Recorder();
        store.registerReceiver(first, new IntentFilter("a.first"));
        store.registerReceiver(other, new IntentFilter("a.other"));

        assertTrue(store.sendBroadcast(new Intent("a.first").putExtra("n", "1")));
        store.sendBroadcast(new Intent("a.first").putExtra("n", "2"));
        // The send returned true, yet nothing has arrived: delivery is queued for the main looper,
        // not run during the send.
        assertEquals(0, first.actions.size());

        // Idling the main looper runs both queued deliveries in send order. "a.first" matches only
        // the first receiver's filter, so the other receiver stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, first.actions.size());
        assertEquals("a.first:1", first.actions.get(0));
        assertEquals("a.first:2", first.actions.get(1));
        assertEquals(0, other.actions.size());

        // Once first is unregistered, a third send to "a.first" leaves it at 2 entries even after
        // the looper drains.
        store.unregisterReceiver(first);
        store.sendBroadcast(new Intent("a.first").putExtra("n", "3"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, first.actions.size());
    }
}
