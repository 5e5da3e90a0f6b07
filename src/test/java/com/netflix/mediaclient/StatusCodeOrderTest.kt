package com.netflix.mediaclient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The callers that pick by StatusCode ordinal (access workflow, DRM retry) need these positions. */
class StatusCodeOrderTest {
    @Test
    fun positionsTheCallersPickBy() {
        assertEquals(149, StatusCode.OK.ordinal)
        assertEquals(96, StatusCode.ACCESS_REVOKED.ordinal)
        assertEquals(97, StatusCode.ACCESS_EXPIRED.ordinal)
        assertEquals(listOf(58, 59, 60), listOf(StatusCode.NETWORK_ERROR, StatusCode.SOCKET_TIMEOUT, StatusCode.CONNECT_FAILED).map { it.ordinal })
        assertEquals(88, StatusCode.K0.ordinal)
        assertTrue(StatusCode.OK.isSucceeded() && StatusCode.entries.filter { it.value < 0 }.all { it.isError() })
    }
}
