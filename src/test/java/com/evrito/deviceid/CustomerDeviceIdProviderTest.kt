package com.evrito.deviceid

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DeviceIdServer
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CustomerDeviceIdProviderTest {
    private val heard = LinkedBlockingQueue<String>()
    private val handler = object : IAsyncTaskHandler<String> {
        override fun onSuccess(result: String) {
            heard.add("ok:$result")
        }

        override fun onFailed(message: String) {
            heard.add("failed:$message")
        }
    }

    private fun next() = heard.poll(10, TimeUnit.SECONDS)

    private fun nothingMore() = assertNull(heard.poll(300, TimeUnit.MILLISECONDS))

    @Test
    fun getsTheDeviceIdFromTheServer() {
        DeviceIdServer(0).use { server ->
            CustomerDeviceIdProvider(server.url() + "//", 5000, 3)
                .getCustomerDeviceIdServer("want-1", JSONArray(listOf("t1", "t2")), handler)

            assertTrue(next()!!.matches(Regex("ok:[0-9a-f-]{36}")))
            nothingMore()
        }
    }

    @Test
    fun failsWhenTheServerRejectsTheRequest() {
        DeviceIdServer(0).use { server ->
            CustomerDeviceIdProvider(server.url(), 5000, 3)
                .getCustomerDeviceIdServer("want-1", JSONArray(listOf("t1", " ")), handler)

            assertEquals("failed:Server request error", next())
            nothingMore()
        }
    }

    @Test
    fun failsOnceAfterTheLastAttemptWhenTheServerIsUnreachable() {
        val port = ServerSocket(0).use { it.localPort }
        CustomerDeviceIdProvider("http://127.0.0.1:$port", 50, 3)
            .getCustomerDeviceIdServer("want-1", JSONArray(listOf("t1")), handler)

        assertTrue(next()!!.startsWith("failed:Server request error: "))
        nothingMore()
    }

    @Test
    fun aRetryThatReachesTheServerOnlySucceeds() {
        val port = ServerSocket(0).use { it.localPort }
        CustomerDeviceIdProvider("http://127.0.0.1:$port/deviceid", 3000, 3)
            .getCustomerDeviceIdServer("want-1", JSONArray(listOf("t1")), handler)
        Thread.sleep(1000)

        DeviceIdServer(port).use {
            assertTrue(next()!!.matches(Regex("ok:[0-9a-f-]{36}")))
            nothingMore()
        }
    }

    @Test
    fun checksTheServerUrl() {
        assertTrue(CustomerDeviceIdProvider("http://127.0.0.1:8080/deviceid/", 0, 1).isServerUrlValid())
        assertFalse(CustomerDeviceIdProvider("127.0.0.1 deviceid", 0, 1).isServerUrlValid())
    }
}
