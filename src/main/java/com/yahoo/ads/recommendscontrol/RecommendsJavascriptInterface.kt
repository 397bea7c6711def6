package com.yahoo.ads.recommendscontrol

import android.webkit.JavascriptInterface
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.yahoo.ads.ErrorInfo
import org.json.JSONObject

/**
 * The bridge that page script reaches as RecommendsInjectedFunctions. The template reads the
 * client script URL and the settings here, and the client script reports back through the other
 * calls, which reach the control's handlers. Calls arrive on the web view's bridge thread.
 */
internal class RecommendsJavascriptInterface(
        private val control: RecommendsControl,
        private val advertisingIdInfo: AdvertisingIdClient.Info?
) {
    @JavascriptInterface
    fun getClientJSUrl(): String = control.clientJSUrl

    /**
     * Everything the control holds for the page, as a JSON object. Unset values are left out;
     * the user parameters hold the gender abbreviation, the age range text and the extras under
     * the UserParameterKeys.
     */
    @JavascriptInterface
    fun getSettings(): String {
        val extras = control.extras ?: emptyMap()
        val user = JSONObject()
                .put("gender", control.gender?.abbreviation)
                .put("age", control.ageRange?.value)
        for (key in listOf(RecommendsControl.UserParameterKeys.CITY, RecommendsControl.UserParameterKeys.POSTAL_CODE,
                RecommendsControl.UserParameterKeys.REGION)) {
            user.put(key, extras[key])
        }
        return JSONObject()
                .put("module", control.module)
                .put("publisherUrl", control.publisherUrl)
                .put("title", control.title)
                .put("ctaLabel", control.ctaLabel)
                .put("contextualData", control.contextualData)
                .put("interests", control.interests)
                .put("wiki", control.wiki)
                .put("darkMode", control.darkMode)
                .put("user", user)
                .put("extras", JSONObject(extras))
                .put("environment", control.environmentInfo.toJSON())
                .put("advertisingId", advertisingIdInfo?.id)
                .put("limitAdTracking", advertisingIdInfo?.isLimitAdTrackingEnabled)
                .toString()
    }

    @JavascriptInterface
    fun onContentLoaded(adType: String) {
        control.successHandler(adType)
    }

    @JavascriptInterface
    fun onNoFill() {
        control.errorHandler(ErrorInfo(WHO, "No recommendations for module ${control.module}",
                RecommendsControl.ERROR_CODE_NO_FILL))
    }

    /**
     * Returns whether the host handled the click, so the page can open the URL itself when it
     * did not.
     */
    @JavascriptInterface
    fun onClick(url: String, isModal: Boolean): Boolean = control.clickHandler(url, isModal)

    /**
     * Fixes the height of the content, in dips.
     */
    @JavascriptInterface
    fun setHeight(height: Int) {
        control.setFixedHeight(height)
    }

    companion object {
        private const val WHO = "RecommendsJavascriptInterface"
    }
}
