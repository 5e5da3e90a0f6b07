package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApolloGraphQLRepositoryTest {
    /** A one-field query, as the generated operations are written. */
    class HelloQuery : Query<HelloQuery.Data> {
        data class Data(val hello: String?) : Query.Data

        override fun id() = "hello-id"
        override fun document() = "query Hello { hello }"
        override fun name() = "Hello"
        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}
        override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
        override fun adapter(): Adapter<Data> = object : Adapter<Data> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
                var hello: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.nextName() == "hello") hello = reader.nextString() else reader.skipValue()
                }
                reader.endObject()
                return Data(hello)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {}
        }
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seenProfiles = mutableListOf<String?>()

    private fun repository(): GraphQLRepository = ApolloGraphQLRepository(
        ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
    )

    private var running = false

    @After
    fun stop() {
        if (running) server.stop(0)
    }

    @Test
    fun queryMakesTheRoundTripWithItsProfile() = runBlocking {
        server.createContext("/graphql") { exchange ->
            seenProfiles.add(exchange.requestHeaders.getFirst(ApolloGraphQLRepository.HEADER_PROFILE_ID))
            val body = """{"data":{"hello":"world"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        running = true

        val response = repository().execute(HelloQuery(), profileId = "profile-1")

        assertEquals("world", response.dataAssertNoErrors.hello)
        assertEquals(listOf<String?>("profile-1"), seenProfiles)
    }

    @Test(expected = ApolloNetworkException::class)
    fun serverDownIsANetworkError() = runBlocking<Unit> {
        server.start()
        val repository = repository()
        server.stop(0)
        repository.execute(HelloQuery())
    }
}
