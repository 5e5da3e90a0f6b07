package drm.deviceid

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.PlatformClientContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.config.NgpConfig

/** The endpoints follow the API stack setting, and the endpoint_base_url setting overrides the stack's host. */
@RunWith(RobolectricTestRunner::class)
class RequestContextTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun stackSettingPicksTheHost() {
        StringPrefs.putInt(context, RequestContext.API_STACK_PREFERENCE, CountryCode.STAGING.id)
        val requestContext = RequestContext(PlatformClientContext(context))
        assertEquals(CountryCode.STAGING.id, requestContext.type)
        assertEquals("https://" + NgpConfig.NGP_STAGING_HOST + "/graphql", requestContext.graphqlUrl)
    }

    @Test
    fun endpointSettingOverridesTheStack() {
        StringPrefs.putString(context, RequestContext.ENDPOINT_BASE_URL, "http://localhost:8080/")
        assertEquals("http://localhost:8080/graphql", RequestContext(PlatformClientContext(context)).graphqlUrl)
    }
}
