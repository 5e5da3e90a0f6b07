package app.graphql

import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyVariablesMutationTest {
    @Test
    fun readsTheCreatedSsoTokenFromTheResponse() {
        val mutation = EmptyVariablesMutation()
        val response = mutation.parseJsonResponse("""{"data":{"createSSOToken":"sso-token-1"}}""")
        assertEquals("NgpCreateSSOToken", mutation.name())
        assertEquals("sso-token-1", response.data!!.createSSOToken)
    }
}
