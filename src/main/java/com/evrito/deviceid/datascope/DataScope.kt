/*
 * Posts a RequestId as JSON to a device-id server through a Retrofit client that is built anew on
 * every call. An OkHttp call timeout, in milliseconds, bounds the whole exchange.
 */
package com.evrito.deviceid.datascope

import com.evrito.deviceid.network.RequestId
import com.evrito.deviceid.network.ResponseId
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

internal class DataScope {
    interface DeviceIdApi {
        /**
         * "." resolves to the base URL itself, so the POST goes to serverUrl.
         */
        @POST(".")
        suspend fun getCustomerDeviceId(@Body requestId: RequestId): Response<ResponseId>
    }

    suspend fun getServerCustomerDeviceId(
        requestId: RequestId,
        serverUrl: String,
        timeout: Long
    ): Response<ResponseId> {
        val client = OkHttpClient.Builder()
            .callTimeout(timeout, TimeUnit.MILLISECONDS)
            .build()
        // Returning Response hands non-2xx statuses back to the caller instead of throwing.
        return Retrofit.Builder()
            .baseUrl("$serverUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DeviceIdApi::class.java)
            .getCustomerDeviceId(requestId)
    }
}
