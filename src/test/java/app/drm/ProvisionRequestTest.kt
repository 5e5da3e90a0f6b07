package app.drm

import com.sun.net.httpserver.HttpServer
import drmcore.DrmRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ProvisionRequestTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val url get() = "http://127.0.0.1:${server.address.port}/provision"

    private class Recorder : ResponseCallback {
        var failed = false
        var responded = false
        var body: ByteArray? = null
        override fun onFailure() { failed = true }
        override fun onResponse(bytes: ByteArray?) { responded = true; body = bytes }
    }

    private fun answer(status: Int, body: ByteArray, seen: MutableList<String>) {
        server.createContext("/provision") { exchange ->
            seen.add(exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        running = true
    }

    private fun provision(callback: Recorder) =
        ProvisionRequest(DrmRequest("device-challenge".toByteArray(), url), callback).doInBackground(arrayOfNulls<Void>(0))

    private var running = false

    @After
    fun stop() {
        if (running) server.stop(0)
    }

    @Test
    fun postsThePayloadAndHandsBackTheCertificate() {
        val seen = mutableListOf<String>()
        answer(200, "certificate".toByteArray(), seen)
        val callback = Recorder()

        provision(callback)

        assertEquals("{\"signedRequest\":\"device-challenge\"}", seen.single())
        assertArrayEquals("certificate".toByteArray(), callback.body)
    }

    @Test
    fun badRequestFails() {
        answer(400, ByteArray(0), mutableListOf())
        val callback = Recorder()

        provision(callback)

        assertTrue(callback.failed)
        assertEquals(false, callback.responded)
    }

    @Test
    fun serverDownGivesAnEmptyResponse() {
        server.start()
        server.stop(0)
        val callback = Recorder()

        provision(callback)

        assertTrue(callback.responded)
        assertNull(callback.body)
    }
}
