package com.iab.omid.library.yahooinc2.walking.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.iab.omid.library.yahooinc2.adsession.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalkerTasksTest {
    private static final class RecordingWebView extends WebView {
        final List<String> received = new ArrayList<>();

        RecordingWebView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
            received.add(script);
        }
    }

    private JSONObject lastState;
    private final b_2.b_3 state = new b_2.b_3() {
        @Override
        public JSONObject b() {
            return lastState;
        }

        @Override
        public void a(JSONObject data) {
            lastState = data;
        }
    };
    private final c_2 queue = new c_2();

    private static HashSet<String> ids(a_2... sessions) {
        HashSet<String> ids = new HashSet<>();
        for (a_2 session : sessions) {
            ids.add(session.getAdSessionId());
        }
        return ids;
    }

    /** Queues a last task that marks the end, and runs the main looper until the queue has reached it. */
    private void runQueue() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        queue.b(new d(new b_2.b_3() {
            @Override
            public JSONObject b() {
                return null;
            }

            @Override
            public void a(JSONObject data) {
                done.countDown();
            }
        }));
        for (int i = 0; i < 1000 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(0, done.getCount());
    }

    @Test
    public void queueDeliversToTheNamedSessionsInOrder() throws Exception {
        RecordingWebView view1 = new RecordingWebView();
        RecordingWebView view2 = new RecordingWebView();
        RecordingWebView view3 = new RecordingWebView();
        a_2 session1 = new a_2(view1);
        a_2 session2 = new a_2(view2);
        new a_2(view3);

        queue.b(new f(state, ids(session1, session2), new JSONObject("{\"x\":1}"), 10));
        queue.b(new e(state, ids(session2), new JSONObject("{\"y\":2}"), 11));
        runQueue();

        assertEquals(Collections.singletonList("omidState.update({\"x\":1},10)"), view1.received);
        assertEquals(Arrays.asList("omidState.update({\"x\":1},10)", "omidState.set({\"y\":2},11)"), view2.received);
        assertEquals(Collections.emptyList(), view3.received);
    }

    @Test
    public void unchangedStateIsPublishedAgainOnlyAfterItWasCleared() throws Exception {
        RecordingWebView view = new RecordingWebView();
        a_2 session = new a_2(view);

        queue.b(new f(state, ids(session), new JSONObject("{\"x\":[1,{\"y\":2}]}"), 1));
        queue.b(new f(state, ids(session), new JSONObject("{\"x\":[1,{\"y\":2}]}"), 2));
        queue.b(new d(state));
        queue.b(new f(state, ids(session), new JSONObject("{\"x\":[1,{\"y\":2}]}"), 3));
        runQueue();

        assertEquals(Arrays.asList("omidState.update({\"x\":[1,{\"y\":2}]},1)", "omidState.update({\"x\":[1,{\"y\":2}]},3)"),
                view.received);
    }
}
