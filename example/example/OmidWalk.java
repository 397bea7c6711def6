/*
 * Builds two ad sessions, each over a web view that records scripts instead of running them. It
 * pushes five tasks through one c_2 queue with a shared walker whose a(...) stores lastState and
 * whose b() returns it. A sixth task, d with its own walker, counts down a latch from a(...). The
 * test pumps the main looper until that happens or about five seconds pass, then prints the
 * scripts each session's view received.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.iab.omid.library.yahooinc2.walking.a.b_2;
import com.iab.omid.library.yahooinc2.walking.a.c_2;
import com.iab.omid.library.yahooinc2.walking.a.d;
import com.iab.omid.library.yahooinc2.walking.a.e;
import com.iab.omid.library.yahooinc2.walking.a.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Queues f, f (same state), e (second session only), d and f on one queue for two sessions, and prints what each
 * session's web view received. Argument: STATE, a JSON object (quotes may be left out: {x:1,y:[2,3]}).
 */
@RunWith(RobolectricTestRunner.class)
public class OmidWalk {
    /**
     * Keeps each script passed to evaluateJavascript and never calls the result callback, so the
     * list shows exactly what the session's state publisher sent to this view.
     */
    private static final class PrintingWebView extends WebView {
        final List<String> received = new ArrayList<>();

        PrintingWebView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
            received.add(script);
        }
    }

    /**
     * Shared by the walker below: b() returns whatever the last a(...) stored, and it is null
     * before the first call.
     */
    private JSONObject lastState;

    @Test
    public void run() throws Exception {
        JSONObject state = new JSONObject(Run.args()[0]);
        b_2.b_3 walker = new b_2.b_3() {
            @Override
            public JSONObject b() {
                return lastState;
            }

            @Override
            public void a(JSONObject data) {
                lastState = data;
            }
        };
        PrintingWebView view1 = new PrintingWebView();
        PrintingWebView view2 = new PrintingWebView();
        // Each constructor also gives the session a random UUID id and adds it to the registry
        // returned by b.a_2.a().
        com.iab.omid.library.yahooinc2.adsession.a_2 session1 = new com.iab.omid.library.yahooinc2.adsession.a_2(view1);
        com.iab.omid.library.yahooinc2.adsession.a_2 session2 = new com.iab.omid.library.yahooinc2.adsession.a_2(view2);
        // both holds the two session ids, and second holds only session 2's, which the e task is
        // given.
        HashSet<String> both = new HashSet<>(Arrays.asList(session1.getAdSessionId(), session2.getAdSessionId()));
        HashSet<String> second = new HashSet<>(Arrays.asList(session2.getAdSessionId()));

        c_2 queue = new c_2();
        queue.b(new f(walker, both, state, 1));
        // A copy made by serializing and reparsing, so it has the same content as state but is a
        // different object.
        queue.b(new f(walker, both, new JSONObject(state.toString()), 2));
        queue.b(new e(walker, second, state, 3));
        queue.b(new d(walker));
        queue.b(new f(walker, both, state, 4));

        CountDownLatch done = new CountDownLatch(1);
        // This walker ignores state and only counts down the latch from a(...), so the loop below
        // can stop once the queue has reached this task.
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
        // At most 1000 rounds with a 5 ms sleep, roughly five seconds, each running the tasks
        // queued on the main looper.
        for (int i = 0; i < 1000 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        System.out.println("queued: f(1), f(2, same state), e(3, session 2), d, f(4)");
        System.out.println("session 1 " + session1.getAdSessionId() + " received " + view1.received);
        System.out.println("session 2 " + session2.getAdSessionId() + " received " + view2.received);
    }
}
