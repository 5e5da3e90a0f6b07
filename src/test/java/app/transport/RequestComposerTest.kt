package app.transport

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Apollo's request leaves as the persisted query that the server reads (stubs/standin/CONTRACT.md §2). */
@RunWith(RobolectricTestRunner::class)
class RequestComposerTest {
    class GameQuery(private val gameId: String) : Query<GameQuery.Data> {
        class Data : Query.Data

        override fun id() = "game-hash"
        override fun document() = "query Game(\$id: ID!) { game(id: \$id) { id } }"
        override fun name() = "Game"
        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
            writer.name("id").value(gameId)
        }
        override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
        override fun adapter(): Adapter<Data> = object : Adapter<Data> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = Data()
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {}
        }
    }

    @Test
    fun composesAPersistedQueryPost() {
        val request = ApolloRequest.Builder(GameQuery("g1")).httpMethod(HttpMethod.Post)
            .addHttpHeader("X-Netflix.profileGuid", "P1").build()
        val http = RequestComposer("http://server/graphql").compose(request)
        val body = JSONObject(Buffer().also { http.body!!.writeTo(it) }.readUtf8())

        assertEquals("http://server/graphql", http.url)
        assertEquals("Game", body.getString("operationName"))
        assertEquals("g1", body.getJSONObject("variables").getString("id"))
        assertEquals("game-hash", body.getJSONObject("extensions").getJSONObject("persistedQuery").getString("sha256Hash"))
        assertFalse(body.has("query"))
        assertEquals("P1", http.headers.first { it.name == "X-Netflix.profileGuid" }.value)
    }
}
