package standin

import app.graphql.EmptyVariablesMutation
import app.graphql.LoginResult
import app.graphql.ProfileQuery
import app.graphql.ThreeInputMutation
import app.graphql.TripleStringMutation
import app.graphql.types.EnumOptionT
import app.graphql.types.ErrorCode
import app.graphql.types.NamedOptionalInput
import app.transport.RequestComposer
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class GamesServerTest {
    private val server = GamesServer().start()

    @After
    fun stop() = server.stop()

    private class Answer(val body: String, val userToken: String?) {
        val json get() = JSONObject(body)
    }

    private fun post(body: String, userToken: String? = null): Answer {
        val connection = URL(server.baseUrl + "/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        userToken?.let { connection.setRequestProperty("X-MSL-User", it) }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return Answer(text, connection.getHeaderField("X-MSL-User"))
    }

    /** The request the transport sends for an operation: the persisted query of CONTRACT.md §2. */
    private fun <D : Operation.Data> post(operation: Operation<D>, userToken: String?): Answer {
        val request = RequestComposer(server.baseUrl + "/graphql").compose(ApolloRequest.Builder(operation).build())
        val buffer = Buffer()
        request.body!!.writeTo(buffer)
        return post(buffer.readUtf8(), userToken)
    }

    /** The project's own login mutation, read by its own adapter; with the user token the server handed out. */
    private fun login(password: String): Pair<LoginResult, String?> {
        val mutation = ThreeInputMutation(NamedOptionalInput(ServerState.TEST_EMAIL, password, Optional.Absent), null, EnumOptionT.DEFAULT)
        val answer = post(mutation, null)
        return mutation.parseJsonResponse(answer.body).data!!.ngpLogin!! to answer.userToken
    }

    @Test
    fun signInGivesTheUserTokenThatLaterOperationsAreAnsweredFor() {
        val (failure, noToken) = login("wrong-password")
        assertEquals(ErrorCode.INVALID_CREDENTIALS, failure.onLoginFailure!!.cause)
        assertNull(noToken)

        val (success, token) = login(ServerState.TEST_PASSWORD)
        assertEquals(2, success.onLoginSuccess!!.account.accountFields.items.size)
        assertNotNull(token)

        // The project's own SSO-token mutation: answered for the signed-in user only.
        val mutation = EmptyVariablesMutation()
        val sso = mutation.parseJsonResponse(post(mutation, token).body)
        assertTrue(sso.data!!.createSSOToken.isNotEmpty())
        val anonymous = mutation.parseJsonResponse(post(mutation, null).body)
        assertNull(anonymous.data)
        assertEquals("UNAUTHENTICATED", anonymous.errors!!.single().extensions!!["code"])

        // After logout the token names no one.
        post("""{"operationName":"NgpLogout","variables":{}}""", token)
        assertNull(mutation.parseJsonResponse(post(mutation, token).body).data)
    }

    @Test
    fun aSavedSlotIsReadBackAndASaveOverAStaleSnapshotConflicts() {
        val token = login(ServerState.TEST_PASSWORD).second
        val select = TripleStringMutation("PROFILEGUID01", null, null)
        assertNotNull(select.parseJsonResponse(post(select, token).body).data!!.ngpProfileSwitch!!.onNGPProfileSwitchSuccess)
        fun save(snapshot: String?) = post(
            JSONObject().put("operationName", "NgpProgressSaveSlot")
                .put("variables", JSONObject().put("slotName", "slot1").put("snapShotId", snapshot ?: JSONObject.NULL).put("base64Data", "c2F2ZTE="))
                .toString(),
            token,
        ).json.getJSONObject("data").getJSONObject("ngpProgress_saveSlot")

        val saved = save(null)
        assertEquals("NGPProgress_SaveSlotSuccess", saved.getString("__typename"))
        // Read back with the project's own NgpProgressReadSlot query and adapter.
        val query = ProfileQuery("slot1")
        val read = query.parseJsonResponse(post(query, token).body).data!!.ngpProgress_slot!!.slot!!.currentSnapshot.snapshot
        assertEquals("c2F2ZTE=", read.details.base64Data)
        assertEquals(saved.getJSONObject("slot").getJSONObject("currentSnapshot").getString("id"), read.name)
        assertEquals("NGPProgress_SlotConflictError", save(null).getString("__typename"))
    }
}
