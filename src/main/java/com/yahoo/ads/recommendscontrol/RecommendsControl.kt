/*
 * Hosts a web view that renders recommendations from a bundled HTML template. It is configured
 * either from XML attributes in a custom namespace or from a constructor. loadContent validates
 * the publisher URL and module, then, on a background coroutine, waits up to five seconds for a
 * configuration-change event, reads the template and fetches advertising ID info. It then builds
 * the web view on the main thread with a JavaScript bridge and client. While attached, a pre-draw
 * listener sizes the web view to the on-screen part of this control until the inner frame is fully
 * shown, and setFixedHeight resets that state. Results reach callers only through the three
 * handler lambdas.
 */
package com.yahoo.ads.recommendscontrol

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.yahoo.ads.Configuration
import com.yahoo.ads.EnvironmentInfo
import com.yahoo.ads.ErrorInfo
import com.yahoo.ads.Logger
import com.yahoo.ads.events.EventReceiver
import com.yahoo.ads.events.Events
import com.yahoo.ads.support.utils.ViewUtils
import com.yahoo.ads.utils.IOUtils
import com.yahoo.ads.utils.ThreadUtils
import com.yahoo.ads.webview.YASAdsWebView
import com.yahoo.mobile.ads.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A FrameLayout that owns an inner frame and a web view, both created on first load. publisherUrl
 * and module are fixed at construction, while the other public properties are meant to be set
 * before loading.
 */
class RecommendsControl : FrameLayout {
    /**
     * Used by XML inflation. With null attrs both required values stay null, so loadContent later
     * reports an error.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        logger.d("Recommends Control Version: $VERSION")
        // A ViewGroup skips its own drawing by default; this turns drawing back on for the
        // control.
        setWillNotDraw(false)

        if (attrs == null) {
            module = null
            publisherUrl = null
        } else {
            publisherUrl = attrs.getAttributeValue(NAMESPACE, PUBLISHER_URL_ATTR)
            module = attrs.getAttributeValue(NAMESPACE, MODULE_ATTR)
            parseOptionalAttributes(attrs)
        }
    }

    /**
     * Same attribute handling as the two-argument constructor, plus a default style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        logger.d("Recommends Control Version: $VERSION")
        setWillNotDraw(false)

        if (attrs == null) {
            module = null
            publisherUrl = null
        } else {
            publisherUrl = attrs.getAttributeValue(NAMESPACE, PUBLISHER_URL_ATTR)
            module = attrs.getAttributeValue(NAMESPACE, MODULE_ATTR)
            parseOptionalAttributes(attrs)
        }
    }

    /**
     * Programmatic constructor. Optional properties keep their defaults and can be set afterward
     * through the public vars.
     */
    constructor(context: Context, module: String, publisherUrl: String) : super(context) {
        logger.d("Recommends Control Version: $VERSION")
        setWillNotDraw(false)
        this.publisherUrl = publisherUrl
        this.module = module
    }

    /**
     * Reads every optional attribute from the namespace. A missing attribute leaves its property
     * null, and an enum text that matches no constant is logged and ignored.
     */
    private fun parseOptionalAttributes(attrs: AttributeSet) {
        title = attrs.getAttributeValue(NAMESPACE, TITLE_ATTR)
        ctaLabel = attrs.getAttributeValue(NAMESPACE, CTA_LABEL_ATTR)
        val ageString = attrs.getAttributeValue(NAMESPACE, AGE_RANGE_ATTR)
        if (ageString != null) {
            try {
                // valueOf needs the exact constant name, such as "R18_24", not the range text
                // "18-24". Anything else throws and is logged, so ageRange keeps its previous
                // value.
                ageRange = AgeRange.valueOf(ageString)
            } catch (e: IllegalArgumentException) {
                logger.e("'$ageString' is not a valid value for age range.")
            }
        }
        val genderString = attrs.getAttributeValue(NAMESPACE, GENDER_ATTR)
        if (genderString != null) {
            try {
                gender = Gender.valueOf(genderString)
            } catch (e: IllegalArgumentException) {
                logger.e("'$genderString' is not a valid value for gender.")
            }
        }
        contextualData = attrs.getAttributeValue(NAMESPACE, CONTEXTUAL_DATA_ATTR)
        interests = attrs.getAttributeValue(NAMESPACE, INTERESTS_ATTR)
        wiki = attrs.getAttributeValue(NAMESPACE, WIKI_ATTR)
        val darkModeString = attrs.getAttributeValue(NAMESPACE, DARK_MODE_ATTR)
        if (darkModeString != null) {
            // toBoolean is true only for "true" ignoring case, so other text such as "yes" sets
            // darkMode to false rather than leaving it null.
            darkMode = darkModeString.toBoolean()
        }
    }

    /**
     * Each constant carries a one-letter abbreviation, for example FEMALE holds "F".
     */
    enum class Gender(internal val abbreviation: String) {
        MALE("M"),
        FEMALE("F"),
        UNKNOWN("U")
    }

    /**
     * Constant names encode an inclusive range and value holds its text form; for example, R25_34
     * holds "25-34".
     */
    enum class AgeRange(internal val value: String) {
        R1_12("1-12"),
        R13_17("13-17"),
        R18_24("18-24"),
        R25_34("25-34"),
        R35_44("35-44"),
        R45_54("45-54"),
        R55_64("55-64"),
        R65_120("65-120"),
        UNKNOWN("Unknown")
    }

    /**
     * Keys of the user parameters that the JavaScript bridge takes from extras.
     */
    class UserParameterKeys {
        companion object {
            const val CITY = "cy"
            const val POSTAL_CODE = "zi"
            const val REGION = "re"
        }
    }

    /**
     * Resolution order is: an extras entry under READMO_JS_OVERRIDE_URL_KEY, then the configured
     * value for DOMAIN and READMO_JS_URL_KEY, then the built-in default. It is recomputed on every
     * read, so changing extras takes effect on the next access.
     */
    internal val clientJSUrl: String
        get() {
            extras?.get(READMO_JS_OVERRIDE_URL_KEY)?.let {
                return it
            }
            return Configuration.getString(DOMAIN, READMO_JS_URL_KEY, null) ?: DEFAULT_READMO_JS_URL
        }

    private var recommendsWebView: YASAdsWebView? = null
    private var subscriber: EventReceiver? = null
    private var webViewFrameLayout: FrameLayout? = null
    /**
     * Required for loading and fixed once construction ends.
     */
    internal val publisherUrl: String?
    @Volatile
    private var loaded = false
    /**
     * Once true, the pre-draw listener stops resizing the web view until setFixedHeight sets it
     * back to false.
     */
    private var fullyVisible: Boolean = false // Used to determine fully visible change
    /**
     * Last visible rectangle seen by the pre-draw listener.
     */
    private var globalVisibleRect: Rect? = null
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Required module name; it is also the first argument of every JavaScript call this class
     * makes.
     */
    internal val module: String?

    var title: String? = null
    var ctaLabel: String? = null
    var ageRange: AgeRange? = null
    var gender: Gender? = null
    var contextualData: String? = null
    var interests: String? = null
    var wiki: String? = null
    /**
     * Free-form key/value pairs; clientJSUrl looks up its override key here.
     */
    var extras: Map<String, String>? = null
    /**
     * Null means follow the system night mode. Assigning any value, even an unchanged one,
     * reapplies dark mode to an existing web view and tells its script.
     */
    var darkMode: Boolean? = null
        set(value) {
            field = value
            recommendsWebView?.let {
                forceDark(it, true)
            }
        }

    /**
     * The default handlers only log, so replace them before loadContent or load errors go unseen.
     */
    var successHandler: (adType: String) -> Unit =
            { adType: String ->
        logger.d("Unimplemented success handler '$adType'")
    }
    var errorHandler: (error: ErrorInfo) -> Unit =
            { error: ErrorInfo ->
                logger.d("Unimplemented error handler '$error'")
            }
    /**
     * Returns whether the caller handled the click; the default returns false.
     */
    var clickHandler: (url: String, isModal: Boolean) -> Boolean =
            { url: String, isModal: Boolean ->
        false.also {
            logger.d("Unimplemented click handler '$url'")
        }
    }

    /**
     * A later call only asks the loaded script to reload the module. loaded is set before
     * validation, so the checks and the coroutine run at most once per control.
     */
    fun loadContent() {
        if (loaded) {
            recommendsWebView?.callJavascript("Readmo.reload", module)
            return
        }
        loaded = true
        if (publisherUrl.isNullOrBlank()) {
            errorHandler(ErrorInfo(WHO, "publisher url cannot be null or blank", ERROR_CODE_PUBLISHER_URL_REQUIRED))
            return
        }
        if (module.isNullOrBlank()) {
            errorHandler(ErrorInfo(WHO, "module cannot be null or blank", ERROR_CODE_MODULE_REQUIRED))
            return
        }
        // Runs on the Default dispatcher, so errorHandler on this path is called off the main
        // thread. The steps run in sequence, so the template read and ID lookup wait for the
        // consent wait to finish or time out.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                waitForLocationRequiresConsent()
            } catch (e: TimeoutCancellationException) {
                logger.d("Waiting for location requires consent timed out.")
                subscriber?.let {
                    Events.unsubscribe(it, "com.yahoo.ads.configuration.change")
                }
            }
            val recommendsTemplate = getRecommendsTemplate()
            val startTime = System.currentTimeMillis()
            // May be null when the ID lookup fails; it is passed to the bridge unchanged.
            val advertiserIdInfo = getAdvertiserInfo()
            logger.d("fetch time for aaid = ${System.currentTimeMillis() - startTime}ms")
            if (recommendsTemplate != null) {
                loadWebView(recommendsTemplate, advertiserIdInfo)
            } else {
                errorHandler(ErrorInfo(WHO, "Fatal error. Recommends template not available", ERROR_CODE_GENERIC))
            }
        }
    }

    /**
     * Builds a fresh EnvironmentInfo on every read.
     */
    internal val environmentInfo: EnvironmentInfo
        get() = EnvironmentInfo(context)

    /**
     * Converts a height in dips to pixels and applies it to the inner frame on the UI thread. It
     * does nothing before the web view is built. Clearing fullyVisible lets the pre-draw listener
     * resume sizing the web view.
     */
    internal fun setFixedHeight(height: Int) {
        webViewFrameLayout?.let { strongWebViewFrameLayout ->
            ThreadUtils.postOnUiThread {
                fullyVisible = false
                val params = FrameLayout.LayoutParams(strongWebViewFrameLayout.layoutParams)
                params.height = ViewUtils.convertDipsToPixels(context, height)
                logger.d("setFixedHeight: height = ${params.height}")
                updateViewLayout(webViewFrameLayout, params)
            }
        }
    }

    /**
     * During setup notifyJS is false, because the page has not been loaded yet. When FORCE_DARK is
     * unsupported, nothing is applied and the script is not told either.
     */
    private fun forceDark(webView: WebView, notifyJS: Boolean) {
        // Without an explicit setting, follow the system night mode
        val isDark = darkMode ?: ((resources.configuration.uiMode and 0x30) == 0x20)
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (isDark) {
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
            } else {
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
            if (notifyJS) {
                recommendsWebView?.callJavascript("darkMode", module, isDark)
            }
        }
    }

    /**
     * Wraps a cancellable suspension in withTimeout. If block does not resume the continuation
     * within timeout ms, TimeoutCancellationException is thrown and the suspension is cancelled.
     */
    private suspend inline fun <T> suspendCancellableCoroutineWithTimeout(
            timeout: Long,
            crossinline block: (CancellableContinuation<T>) -> Unit
    ): T = withTimeout(timeout) {
        suspendCancellableCoroutine { block(it) }
    }

    /**
     * Reads the raw template as UTF-8 on the IO dispatcher. Any failure is logged and becomes
     * null, which loadContent reports as a fatal error.
     */
    private suspend fun getRecommendsTemplate(): String? = withContext(Dispatchers.IO) {
        try {
            val stream = resources.openRawResource(R.raw.recommends_template)
            IOUtils.read(stream, "UTF-8")
        } catch (e: Exception) {
            logger.e("Unable to load recommends template", e)
            null
        }
    }

    /**
     * The ID lookup blocks, so it runs on the IO dispatcher; any exception yields null instead of
     * failing the load.
     */
    private suspend fun getAdvertiserInfo(): AdvertisingIdClient.Info? = withContext(Dispatchers.IO) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            logger.d("AAID is not available.", e)
            null
        }
    }

    /**
     * Switches to the main thread because it creates and attaches views. Each call builds a new
     * frame and a new web view.
     */
    private suspend fun loadWebView(recommendsTemplate: String, advertiserIdInfo: AdvertisingIdClient.Info?) {
        withContext(Dispatchers.Main) {
            webViewFrameLayout = FrameLayout(context)
            recommendsWebView = YASAdsWebView(context, object : YASAdsWebView.YASAdsWebViewListener {
                override fun onAdLeftApplication(webView: YASAdsWebView) {
                    logger.d("Recommends left application.")
                }

                override fun onClicked(webView: YASAdsWebView) {
                    logger.d("Recommends clicked.")
                }

                override fun onError(errorInfo: ErrorInfo) {
                    errorHandler(errorInfo)
                }
            })
            // The web view gets its own frame, so setFixedHeight can size the frame while the
            // pre-draw listener sizes the web view inside it.
            webViewFrameLayout?.let { layout ->
                layout.addView(recommendsWebView,
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(layout,
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            recommendsWebView?.let { view ->
                forceDark(view, false)
                // Page script reaches the bridge under the name RecommendsInjectedFunctions. The
                // bridge gets this control and the advertising info.
                view.addJavascriptInterface(RecommendsJavascriptInterface(this@RecommendsControl, advertiserIdInfo),
                        "RecommendsInjectedFunctions")
                view.webViewClient = RecommendsWebViewClient()
                // BASE_URL gives the inline template an origin, so relative URLs and same-origin
                // rules resolve against it. Load errors are only logged.
                view.loadDataWithBaseURL(BASE_URL, recommendsTemplate, "text/html", "UTF-8", null) { errorInfo ->
                    if (errorInfo != null) {
                        logger.e(errorInfo.toString())
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An observer can die when it is replaced, so the listener is added only to a live one.
        if (viewTreeObserver.isAlive) {
            val listener = ViewTreeObserver.OnPreDrawListener {
                val globalOffset = Point()
                val rect = Rect()
                // rect is the visible part in window coordinates and globalOffset is this view's
                // top-left corner in the same space. So rect.bottom - globalOffset.y is the
                // visible height measured from this view's top.
                val isVisible = getGlobalVisibleRect(rect, globalOffset)
                Rect(rect).offset(-globalOffset.x, -globalOffset.y)
                if (rect != globalVisibleRect) {
                    globalVisibleRect = rect
                }
                val strongRecommendsWebView = recommendsWebView
                // For example, if the view starts at y=400 and is visible down to y=700, the
                // visible height is 300 and the web view is set to 300 px. Once the inner frame is
                // also 300 px high, fullyVisible becomes true and sizing stops.
                if (strongRecommendsWebView != null && !fullyVisible) {
                    webViewFrameLayout?.let { strongWebViewFrameLayout ->
                        val visibleHeight = rect.bottom - globalOffset.y
                        if (isVisible && strongWebViewFrameLayout.height == visibleHeight) {
                            fullyVisible = true
                        }
                        ThreadUtils.postOnUiThread {
                            val params = FrameLayout.LayoutParams(strongRecommendsWebView.layoutParams)
                            // A view that is completely off screen gets height 0.
                            params.height = if (isVisible) visibleHeight else 0
                            strongWebViewFrameLayout.updateViewLayout(strongRecommendsWebView, params)
                        }
                    }
                }
                // Returning true lets the pending draw go ahead.
                true
            }
            preDrawListener = listener
            viewTreeObserver.addOnPreDrawListener(listener)
        }
    }

    /**
     * Removes the listener added on attach so a detached control stops resizing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        preDrawListener?.let {
            viewTreeObserver.removeOnPreDrawListener(it)
        }
    }

    /**
     * Resolves to true on the first configuration-change event, or throws
     * TimeoutCancellationException after 5000 ms. The receiver is kept in subscriber so the
     * timeout path can unsubscribe it.
     */
    private suspend fun waitForLocationRequiresConsent(): Boolean =
            suspendCancellableCoroutineWithTimeout(5000L) { continuation ->
                // Resumes once the SDK configuration has changed
                val receiver = object : EventReceiver() {
                    override fun onEvent(topic: String, data: Any?) {
                        Events.unsubscribe(this, "com.yahoo.ads.configuration.change")
                        // Guards against resuming a continuation that the timeout has already
                        // cancelled.
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }
                }
                subscriber = receiver
                Events.subscribe(receiver, "com.yahoo.ads.configuration.change")
            }

    companion object {
        private const val VERSION = "1.2.0"

        internal val logger: Logger = Logger.getInstance(RecommendsControl::class.java)

        private const val DEFAULT_READMO_JS_URL: String = "https://s.yimg.com/dy/ads/sdk/readmo/v1/readmo.js"

        private const val NAMESPACE = "http://yahoo.com/ads/recommends"
        private const val MODULE_ATTR = "module"
        private const val PUBLISHER_URL_ATTR = "publisher_url"
        private const val TITLE_ATTR = "title"
        private const val CTA_LABEL_ATTR = "cta_label"
        private const val AGE_RANGE_ATTR = "age_range"
        private const val GENDER_ATTR = "gender"
        private const val CONTEXTUAL_DATA_ATTR = "contextual_data"
        private const val INTERESTS_ATTR = "interests"
        private const val WIKI_ATTR = "wiki"
        private const val DARK_MODE_ATTR = "dark_mode"
        private const val DOMAIN = "com.yahoo.ads.recommendscontrol"
        private const val READMO_JS_URL_KEY = "readmoJavaScriptUrl"
        private const val BASE_URL = "https://recommends.yahoo.com"
        private const val WHO = "RecommendsControl"

        /**
         * Public codes passed to errorHandler inside ErrorInfo; loadContent uses the generic,
         * publisher URL and module codes.
         */
        const val ERROR_CODE_GENERIC = -1000 // An unknown error.
        const val ERROR_CODE_NO_FILL = -1001
        const val ERROR_CODE_PUBLISHER_URL_REQUIRED = -1002 // A publisher URL must be set before load can occur.
        const val ERROR_CODE_MODULE_REQUIRED = -1003

        /**
         * Set this to override the location of the readmo javascript resource.
         */
        const val READMO_JS_OVERRIDE_URL_KEY: String = "readmo.js.override.url"
    }
}
