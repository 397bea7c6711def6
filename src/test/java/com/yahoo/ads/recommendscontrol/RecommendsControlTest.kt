/*
 * Tests RecommendsControl under Robolectric. The control is either inflated from a sample layout
 * or built in code, loaded into a YASAdsWebView, and then inspected through web-view shadows. The
 * load helper keeps publishing the configuration-change event until the control adds its child, so
 * each test waits on that event. Errors from errorHandler collect in a shared list. The tests
 * cover template loading, attribute parsing, required-input errors, reloading on a second load,
 * dark mode, and the JavaScript interface's settings and callbacks.
 */
package com.yahoo.ads.recommendscontrol

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.webkit.WebSettingsCompat
import com.yahoo.ads.ErrorInfo
import com.yahoo.ads.events.Events
import com.yahoo.ads.webview.YASAdsWebView
import com.yahoo.mobile.ads.R
import kotlin.math.roundToInt
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class RecommendsControlTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled by errorHandler; it starts empty in each test because JUnit makes a new instance per
     * test.
     */
    private val errors = mutableListOf<ErrorInfo>()

    private fun inflate() =
            LayoutInflater.from(context).inflate(R.layout.recommends_sample, null) as RecommendsControl

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Loads the control, publishing the configuration event until its web view is built. */
    private fun load(control: RecommendsControl): YASAdsWebView {
        // The handler is set before loadContent so that errors raised during loading are caught.
        control.errorHandler = { errors += it }
        control.loadContent()
        // The loop runs for up to 10 seconds; each round publishes the event, idles the main
        // looper and sleeps 10 ms. If no child appears in that time, the cast below fails on null.
        val deadline = System.currentTimeMillis() + 10_000
        while (control.childCount == 0 && System.currentTimeMillis() < deadline) {
            Events.publish("com.yahoo.ads.configuration.change", null)
            idle()
            Thread.sleep(10)
        }
        // The view tree is control, then FrameLayout, then the web view.
        return (control.getChildAt(0) as FrameLayout).getChildAt(0) as YASAdsWebView
    }

    @Test
    fun loadsTheTemplateIntoAWebViewWithTheInterfaceAndClient() {
        val webView = load(inflate())

        // The shadow records the last loadDataWithBaseURL call: the raw template resource, loaded
        // with that base URL as text/html.
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("https://recommends.yahoo.com", loaded.baseUrl)
        assertEquals(context.resources.openRawResource(R.raw.recommends_template).reader().readText(), loaded.data)
        assertEquals("text/html", loaded.mimeType)
        assertTrue(shadowOf(webView).getJavascriptInterface("RecommendsInjectedFunctions") is RecommendsJavascriptInterface)
        assertTrue(webView.webViewClient is RecommendsWebViewClient)
        assertEquals(emptyList<ErrorInfo>(), errors)
    }

    @Test
    fun anAttributeValueThatIsNoConstantIsIgnored() {
        val control = inflate()

        // Title and age range come through from the layout, while gender ends up null.
        assertEquals("More to read", control.title)
        assertEquals(RecommendsControl.AgeRange.R25_34, control.ageRange)
        assertNull(control.gender)
    }

    @Test
    fun aBlankPublisherUrlOrModuleIsReported() {
        // The constructor takes context, module and publisher URL. A whitespace-only URL gives
        // PUBLISHER_URL_REQUIRED and an empty module gives MODULE_REQUIRED, one error per control,
        // in call order.
        RecommendsControl(context, "module", " ").apply { errorHandler = { errors += it } }.loadContent()
        RecommendsControl(context, "", "https://publisher.example").apply { errorHandler = { errors += it } }.loadContent()

        assertEquals(listOf(RecommendsControl.ERROR_CODE_PUBLISHER_URL_REQUIRED, RecommendsControl.ERROR_CODE_MODULE_REQUIRED),
                errors.map { it.errorCode })
    }

    @Test
    fun aSecondLoadOnlyReloadsTheModule() {
        val control = inflate()
        val webView = load(control)

        // Loading again evaluates Readmo.reload with the module name instead of adding a second
        // child, so childCount stays at 1.
        control.loadContent()
        idle()

        assertEquals("Readmo.reload(\"sample-module\")", shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(1, control.childCount)
    }

    @Test
    fun darkModeIsAppliedAndToldToThePage() {
        val control = inflate()
        val webView = load(control)
        assertEquals(WebSettingsCompat.FORCE_DARK_OFF, WebSettingsCompat.getForceDark(webView.settings))

        // Setting darkMode switches force dark on in the web settings and, after the looper runs,
        // evaluates darkMode with the module name and true.
        control.darkMode = true
        idle()

        assertEquals(WebSettingsCompat.FORCE_DARK_ON, WebSettingsCompat.getForceDark(webView.settings))
        assertEquals("darkMode(\"sample-module\",true)", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun theInterfaceReadsTheControlAndReportsToItsHandlers() {
        val control = inflate()
        control.gender = RecommendsControl.Gender.FEMALE
        // The override key sets the client JS URL returned by the bridge, and the CITY parameter
        // appears in the settings' user object as cy.
        control.extras = mapOf(RecommendsControl.READMO_JS_OVERRIDE_URL_KEY to "https://cdn.example/client.js",
                RecommendsControl.UserParameterKeys.CITY to "Lyon")
        val shown = mutableListOf<String>()
        val clicks = mutableListOf<String>()
        control.successHandler = { shown += it }
        // The handler returns true, and bridge.onClick passes that back.
        control.clickHandler = { url, _ -> clicks += url; true }
        val webView = load(control)
        val bridge = shadowOf(webView).getJavascriptInterface("RecommendsInjectedFunctions") as RecommendsJavascriptInterface

        assertEquals("https://cdn.example/client.js", bridge.getClientJSUrl())
        val settings = JSONObject(bridge.getSettings())
        assertEquals("sample-module", settings.getString("module"))
        assertEquals("https://publisher.example/article", settings.getString("publisherUrl"))
        val user = settings.getJSONObject("user")
        // FEMALE becomes F, R25_34 from the layout becomes 25-34, and the city value stays Lyon.
        assertEquals(listOf("F", "25-34", "Lyon"), listOf(user.getString("gender"), user.getString("age"), user.getString("cy")))

        bridge.onContentLoaded("recommends")
        bridge.onNoFill()
        assertTrue(bridge.onClick("https://article.example/1", false))
        bridge.setHeight(120)
        // The assertions come after idle() so that any work the bridge posts to the main looper
        // has run.
        idle()

        assertEquals(listOf("recommends"), shown)
        assertEquals(listOf(RecommendsControl.ERROR_CODE_NO_FILL), errors.map { it.errorCode })
        assertEquals(listOf("https://article.example/1"), clicks)
        // setHeight takes density-independent units: 120 is multiplied by the display density and
        // rounded, so a density of 2 would give 240, and the result is set on the FrameLayout
        // child's height.
        assertEquals((120 * context.resources.displayMetrics.density).roundToInt(), control.getChildAt(0).layoutParams.height)
    }
}
