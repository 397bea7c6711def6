/*
 * Builds the activity under Robolectric, asks its RecommendsControl to load content, and pumps the
 * main looper until one of three things happens: the control gains a child, the error handler sets
 * the failed flag, or ten seconds pass. It then takes the WebView out of the control's first child
 * and prints what the shadow recorded. That is the loaded data's length, MIME type and base URL,
 * the WebViewClient class, and two values from the JavaScript interface registered as
 * RecommendsInjectedFunctions.
 */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.yahoo.ads.events.Events;
import com.yahoo.ads.recommendscontrol.RecommendsControl;
import com.yahoo.ads.recommendscontrol.RecommendsJavascriptInterface;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * An Activity whose layout holds the recommendations view for the module and publisher URL given
 * on the command line (then optionally a title); loads it and prints what its web view was given
 * and each handler call.
 */
@RunWith(RobolectricTestRunner.class)
public final class RecommendsExample {
    public static final class RecommendsActivity extends Activity {
        /**
         * Set in onCreate and read by the test after setup(), which has run onCreate by then.
         */
        RecommendsControl control;
        /**
         * Written by the error handler and read by the test's polling loop. It is volatile so a
         * write made on another thread is seen there.
         */
        volatile boolean failed;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String[] args = Run.args();
            // Missing arguments become empty strings for the module and the URL, and a missing
            // title passes null to setTitle.
            control = new RecommendsControl(this, args.length > 0 ? args[0] : "", args.length > 1 ? args[1] : "");
            control.setTitle(args.length > 2 ? args[2] : null);
            // The handlers are Kotlin function types, so from Java each Unit-returning one must
            // return Unit.INSTANCE explicitly.
            control.setSuccessHandler(adType -> {
                System.out.println("successHandler: " + adType);
                return Unit.INSTANCE;
            });
            control.setErrorHandler(error -> {
                System.out.println("errorHandler: " + error);
                failed = true;
                return Unit.INSTANCE;
            });
            control.setClickHandler((url, isModal) -> {
                System.out.println("clickHandler: " + url + " modal=" + isModal);
                return true;
            });
            LinearLayout layout = new LinearLayout(this);
            // The control takes the full width of the layout and the height of its content.
            layout.addView(control, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(layout);
        }
    }

    @Test
    public void run() throws Exception {
        RecommendsActivity activity = Robolectric.buildActivity(RecommendsActivity.class).setup().get();
        RecommendsControl control = activity.control;
        control.loadContent();
        long deadline = System.currentTimeMillis() + 10_000;
        while (control.getChildCount() == 0 && !activity.failed && System.currentTimeMillis() < deadline) {
            // Each round publishes a configuration-change event with null data, then runs the main
            // looper's queued tasks and sleeps 10 ms.
            Events.publish("com.yahoo.ads.configuration.change", null);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Reaching here with no child means the error handler fired or the deadline passed.
        if (control.getChildCount() == 0) {
            System.out.println("no web view");
            return;
        }
        // Assumes the control's first child is a FrameLayout whose first child is the WebView; any
        // other layout throws ClassCastException here.
        WebView view = (WebView) ((FrameLayout) control.getChildAt(0)).getChildAt(0);
        ShadowWebView webView = shadowOf(view);
        // The shadow keeps the arguments of the last loadDataWithBaseURL call made on this view.
        ShadowWebView.LoadDataWithBaseURL loaded = webView.getLastLoadDataWithBaseURL();
        System.out.println("web view loaded " + loaded.data.length() + " chars of " + loaded.mimeType + " at " + loaded.baseUrl);
        System.out.println("client: " + view.getWebViewClient().getClass().getName());
        RecommendsJavascriptInterface bridge =
                (RecommendsJavascriptInterface) webView.getJavascriptInterface("RecommendsInjectedFunctions");
        System.out.println("RecommendsInjectedFunctions.getClientJSUrl(): " + bridge.getClientJSUrl());
        System.out.println("RecommendsInjectedFunctions.getSettings(): " + bridge.getSettings());
    }
}
