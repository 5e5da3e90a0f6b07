package app.account

import app.graphql.ValueWrapperC
import app.graphql.types.EnumTypeHolderBG
import com.netflix.mediaclient.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A failed SSO sign-in (NGPSSOLoginFailure) becomes a status by its cause, carrying the server's localized message. */
@RunWith(RobolectricTestRunner::class)
class ErrorMapperFactoryTest {
    @Test
    fun failureCauseMapsToStatusWithLocalizedMessage() {
        val status = ErrorMapperFactory.mapFailure(EnumTypeHolderBG.FALLBACK, ValueWrapperC("Try again later"))
        assertEquals(StatusCode.N, status.statusCode)
        assertTrue(status.hasMessage)
        assertEquals("Try again later", status.message)
    }

    @Test
    fun failureWithoutLocalizedStringHasNoMessage() {
        assertFalse(ErrorMapperFactory.mapFailure(EnumTypeHolderBG.FALLBACK, null).hasMessage)
    }
}
