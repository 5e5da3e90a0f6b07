package app.graphql

import app.graphql.adapters.WrapperDataAdapter
import app.graphql.types.ErrorCode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// NgpLogin's data: a LoginFailure's cause picks the sign-in status; a cause the SDK does not know reads as UNRECOGNIZED.
@RunWith(RobolectricTestRunner::class)
class LoginDataAdapterTest {
    private fun cause(value: String): ErrorCode? {
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8(
            """{"ngpLogin":{"__typename":"LoginFailure","cause":"$value","message":{"value":"m"}}}"""))
        reader.beginObject()
        return WrapperDataAdapter.fromJson(reader, CustomScalarAdapters.Empty).ngpLogin?.onLoginFailure?.cause
    }

    @Test
    fun aKnownCauseIsRead() {
        assertEquals(ErrorCode.INVALID_CREDENTIALS, cause("INVALID_CREDENTIALS"))
    }

    @Test
    fun anUnknownCauseReadsAsUnrecognized() {
        assertEquals(ErrorCode.UNRECOGNIZED, cause("SOME_NEW_CAUSE"))
    }
}
