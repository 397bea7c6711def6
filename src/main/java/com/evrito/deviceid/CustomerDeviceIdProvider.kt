/*
 * Asks a server for a customer device id for a desired id plus optional tokens, and reports the
 * result to an IAsyncTaskHandler. getCustomerDeviceIdServer stores the handler in a field, builds
 * a RequestId and launches a coroutine on BaseScope. That coroutine retries the DataScope call,
 * then checks the HTTP status, rc and deviceUid. Each outcome ends in onRequestSuccess or
 * onRequestFailed, which log and then call the handler saved by the latest call.
 */
package com.evrito.deviceid

import android.webkit.URLUtil
import com.evrito.deviceid.datascope.BaseScope
import com.evrito.deviceid.datascope.DataScope
import com.evrito.deviceid.logging.MessageType
import com.evrito.deviceid.network.RequestId
import com.evrito.deviceid.network.ResponseId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import retrofit2.Response

class CustomerDeviceIdProvider (
    serverURL: String,
    val attemptDelay: Long,
    val maxRetryCount: Int
) {
    private var taskHandler: IAsyncTaskHandler<String>? = null
    private var desiredId: String? = null
    private var idArray: JSONArray? = null
    private val idType = "in.device_identification"
    /**
     * Trimmed once at construction, so requests and isServerUrlValid both use the form without
     * trailing slashes.
     */
    private val serverUrl: String = removeExtraUrlSlashes(serverURL)

    private fun removeExtraUrlSlashes(url: String): String {
        return when {
            url.isEmpty() -> url
            url.endsWith("/") -> removeExtraUrlSlashes(url.substring(0, url.length - 1))
            else -> url
        }
    }

    fun getCustomerDeviceIdServer(
        desiredId: String,
        idArray: JSONArray?,
        taskHandler: IAsyncTaskHandler<String>?
    ) {
        this.taskHandler = taskHandler
        this.idArray = idArray
        this.desiredId = desiredId

        val requestId = RequestId()
        requestId.desiredUid = desiredId
        requestId.type = idType
        val list = mutableListOf<String>()
        // A null idArray sends an empty token list; each entry is read with getString.
        if(idArray != null) {
            for(i in 0 until idArray.length()) {
                list.add(idArray.getString(i))
            }
        }
        requestId.setTokens(list)

        // The method returns at once; handler callbacks later run on a Default dispatcher thread,
        // not the caller's.
        BaseScope.scope.launch(Dispatchers.Default) {

            var response: Response<ResponseId>? = null
            var isResponseReceived = false

            // Retries the request up to maxRetryCount times, waiting attemptDelay after each failure;
            // the handler hears of a failed request only after the last attempt
            repeat(maxRetryCount) { attempt ->
                if (!isResponseReceived) {
                    // A returned response sets isResponseReceived, so the remaining repeat
                    // iterations skip. With maxRetryCount 0 nothing runs, response stays null and
                    // the handler is never called.
                    try {
                        response = DataScope().getServerCustomerDeviceId(requestId, serverUrl, attemptDelay).also {
                            isResponseReceived = true
                        }
                    } catch (error: Exception) {
                        val errorMessage = "Server request error: $error"
                        // With maxRetryCount 3, failures on attempts 0 and 1 are only logged, and
                        // a failure on attempt 2 goes to the handler.
                        if (attempt == maxRetryCount - 1) onRequestFailed(errorMessage) else Logger.logMessage(errorMessage, MessageType.E)
                        delay(attemptDelay)
                    }
                }
            }

            // Null here means every attempt threw, and the last failure has already been reported.
            response?.let { response ->
                if (response.isSuccessful) {
                    val result = response.body()
                    // A null body also lands here, because null rc is not equal to 0.
                    if(result?.rc != 0) {
                        val errorMessage = "Server request error"
                        onRequestFailed(errorMessage)

                        Logger.logMessage("Server RC code:" + result?.rc, MessageType.I)
                        val message = result?.message ?: ""
                        Logger.logMessage(message, MessageType.I)

                        val invalidTokens = result?.idData?.invalidTokens
                        Logger.logMessage(invalidTokens.toString(), MessageType.I)

                    } else {
                        val deviceUid = result?.idData?.deviceUid
                        val userUid = result?.idData?.userUid
                        Logger.logMessage("Server device_uid: $deviceUid", MessageType.I)
                        Logger.logMessage("Server user_uid: $userUid", MessageType.I)
                        // rc 0 alone is not success; a deviceUid must also be present.
                        if(deviceUid != null) {
                            onRequestSuccess(deviceUid)
                        } else {
                            val errorMessage = "Server device_uid is null"
                            onRequestFailed(errorMessage)
                        }
                    }
                } else {
                    // Reached for a non-2xx HTTP status.
                    Logger.logMessage(response.errorBody().toString(), MessageType.I)
                    val errorMessage = "Server request error"
                    onRequestFailed(errorMessage)
                }
            }
        }
    }

    private fun onRequestSuccess(customerDeviceId: String) {
        val message = "received customerDeviceId from server: $customerDeviceId"
        Logger.logMessage(message, MessageType.I)
        // With no handler, the result is only logged.
        taskHandler?.onSuccess(customerDeviceId)
    }

    private fun onRequestFailed(errorMessage: String) {
        Logger.logMessage(errorMessage, MessageType.E)
        taskHandler?.onFailed(errorMessage)
    }

    fun isServerUrlValid(): Boolean {
        // Checks the trimmed serverUrl with Android's URLUtil.
        return URLUtil.isValidUrl(serverUrl)
    }
}
