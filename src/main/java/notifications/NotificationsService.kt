package notifications

import app.graphql.IdMutation
import app.graphql.KeyValueMutation
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import core.Failure
import core.Outcome
import core.Success
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The Netflix messaging backend: turns the game's push token on or off for the player, and hears what became of a
 * message. The event is a JSON POST under [baseUrl]; it fails with a [NetworkError] (the HTTP status, or none) or
 * [TimeoutError]. Without a base URL (none is configured) no call can be made. NetflixGames hands it the endpoints'
 * base URL (RequestContext). The event path below is a guess: the first commit names no messaging endpoint. The token
 * is turned on and off by the first commit's GraphQL mutations (NgpRegisterPushConsent / NgpRevokePushConsent).
 */
class NotificationsService(
    private val baseUrl: String?,
    private val appVersion: String?,
    private val graphQLRepository: () -> GraphQLRepository?,
) {
    suspend fun notifyMessagingEvent(event: NotificationEvent, jsonData: String): Outcome<Unit> =
        post(PATH_EVENT, JSONObject().put("event", event.name).put("data", jsonData))

    suspend fun enable(token: String): Outcome<Unit> = mutate(KeyValueMutation(token, appVersion ?: ""))

    suspend fun disable(token: String): Outcome<Unit> = mutate(IdMutation(token))

    private suspend fun mutate(mutation: Mutation<*>): Outcome<Unit> = withContext(Dispatchers.IO) {
        val repository = graphQLRepository() ?: return@withContext Failure(NetworkError(0, "no GraphQL repository"))
        try {
            val response = repository.execute(mutation)
            if (response.data != null) Success(Unit) else Failure(NetworkError(0, response.errors?.firstOrNull()?.message))
        } catch (e: ApolloException) {
            Failure(NetworkError(0, e.message))
        }
    }

    private suspend fun post(path: String, body: JSONObject): Outcome<Unit> = withContext(Dispatchers.IO) {
        if (baseUrl == null) {
            return@withContext Failure(NetworkError(0, "no messaging endpoint"))
        }
        try {
            val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val code = connection.responseCode
            val message = connection.responseMessage
            connection.disconnect()
            if (code in 200..299) Success(Unit) else Failure(NetworkError(code, message))
        } catch (e: SocketTimeoutException) {
            Failure(TimeoutError)
        } catch (e: IOException) {
            Failure(NetworkError(0, e.message))
        }
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
        const val PATH_EVENT = "/messaging/event"
    }
}
