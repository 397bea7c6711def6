/*
 * Starts the ad-quality SDK under Robolectric and waits for its init listener, which appends its
 * outcome to a shared StringBuilder. The test pumps the main looper until that builder holds text
 * or about five seconds pass, then prints the answer and what isReady() reports.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.bridge.ManagerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** An app starts the ad-quality SDK with the app key given as the first argument and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class AdQualityStart {

    @Test
    public void start() throws Exception {
        String[] args = Run.args();
        String appKey = args.length > 0 ? args[0] : "demo-app-key";
        final StringBuilder answer = new StringBuilder();
        // Sends Robolectric's captured android.util.Log output to standard output, so the SDK's
        // own log lines show at the VERBOSE level set below.
        ShadowLog.stream = System.out;

        ManagerRegistry sdk = ManagerRegistry.getInstance();
        sdk.setLogLevel(ISAdQualityLogLevel.VERBOSE);
        System.out.println("initializing with app key " + appKey);
        sdk.initialize(RuntimeEnvironment.getApplication(), appKey, new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                answer.append("listener: init success");
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                answer.append("listener: init failed, ").append(error).append(": ").append(message);
            }
        });

        // At most 50 rounds with a 100 ms sleep give the five seconds named below. Each round runs
        // the tasks queued on the main looper so a callback posted there can fire, and the loop
        // ends as soon as either callback has appended.
        for (int i = 0; i < 50 && answer.length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println(answer.length() > 0 ? answer : "listener: no answer within 5 s");
        System.out.println("SDK ready: " + sdk.isReady());
    }
}
