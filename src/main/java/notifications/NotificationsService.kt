package notifications

import com.netflix.games.messaging.notifications.NotificationEvent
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
 * message. Each call is a JSON POST under [baseUrl]; it fails with a [NetworkError] (the HTTP status, or none) or
 * [TimeoutError]. Without a base URL (none is configured) no call can be made. NetflixGames hands it the endpoints'
 * base URL (RequestContext). The paths below are a guess: the first commit names no messaging endpoint.
 */
class NotificationsService(private val baseUrl: String?) {
    suspend fun notifyMessagingEvent(event: NotificationEvent, jsonData: String): Outcome<Unit> =
        post(PATH_EVENT, JSONObject().put("event", event.name).put("data", jsonData))

    suspend fun enable(token: String): Outcome<Unit> = post(PATH_ENABLE, JSONObject().put("token", token))

    suspend fun disable(token: String): Outcome<Unit> = post(PATH_DISABLE, JSONObject().put("token", token))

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
        const val PATH_ENABLE = "/messaging/token/enable"
        const val PATH_DISABLE = "/messaging/token/disable"
    }
}
