package com.netflix.nfgsdk.internal.storage

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NgpStoreApiTest {
    private class Reader<T>(val valid: (T?) -> Boolean) : NgpStoreApi.ReadCallback<T> {
        var read: T? = null
        override fun isResponseValid(blob: T?) = valid(blob)
        override fun onNgpStoreReadDone(blob: T?) { read = blob }
    }

    private fun store() = NgpStoreApi.createNgpStoreApi(ApplicationProvider.getApplicationContext(), null)

    @Test
    fun deviceIdTokenWrittenIsReadBackByAnotherInstance() {
        store().writeDeviceIdStore(NgpStoreApi.NgpDeviceIdStoreBlob().apply {
            deviceIdToken = "token-1"
            writer = "com.example.game"
        })
        val reader = Reader<NgpStoreApi.NgpDeviceIdStoreBlob?> { it?.deviceIdToken != null }

        store().readDeviceIdStore(reader)

        assertEquals("token-1", reader.read?.deviceIdToken)
        assertEquals("com.example.game", reader.read?.writer)
    }

    @Test
    fun aBlobTheCallbackRejectsIsReadAsNothing() {
        store().writeLogoutStore(NgpStoreApi.LogoutStoreBlob().apply { writer = "own.package"; sharedSignOutTime = 5L })
        val reader = Reader<NgpStoreApi.LogoutStoreBlob> { it != null && it.writer != "own.package" }

        store().readLogoutStore(reader)

        assertNull(reader.read)
    }
}
