/*
 * Stand-in of Netflix's games server, for local runs and tests (the real server can't be had). A plain HTTP server on
 * 127.0.0.1 that answers the GraphQL operations the SDK sends, by name, as CONTRACT.md describes: persisted queries
 * (operationName + id + variables) POSTed to /graphql, the signed-in user known only from the X-MSL-User header.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An error answered in the GraphQL `errors` list (the operation's data is then null). */
class GraphQLError(message: String, val code: String) : RuntimeException(message)

/** One GraphQL request: its operation, variables and the session named by its X-MSL-User header (if any). */
class Call(
    val operationName: String,
    val variables: JSONObject,
    val session: Session?,
    val state: ServerState,
    private val profileGuid: String? = null,
) {
    /** The session to send back in X-MSL-User: set by the operations that sign a user in. */
    var signedIn: Session? = null

    fun string(name: String): String? = if (variables.isNull(name)) null else variables.optString(name)
    fun int(name: String): Int? = if (variables.isNull(name)) null else variables.optInt(name)

    /** The signed-in session, or the error the server gives an anonymous caller. */
    fun user(): Session = session ?: throw GraphQLError("Authentication required for $operationName", "UNAUTHENTICATED")

    /** The profile of the signed-in account named by X-Netflix.profileGuid, else the one the session selected. */
    fun profile(): Profile {
        val session = user()
        return session.account.profiles.firstOrNull { it.guid == profileGuid }
            ?: session.profile
            ?: throw GraphQLError("No profile selected for $operationName", "PLAYER_NOT_SELECTED")
    }

    /** The player of the signed-in profile, if any: whom leaderboards and players are seen by. */
    fun viewer(): Player? = session?.let { s -> (s.account.profiles.firstOrNull { it.guid == profileGuid } ?: s.profile)?.player }
}

class GamesServer @JvmOverloads constructor(private val port: Int = 0, val state: ServerState = ServerState()) {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val operations: MutableMap<String, (Call) -> JSONObject> = HashMap()

    /** The push (NRTS) socket server beside it, started and stopped with it. */
    val push = PushServer(state)

    init {
        push.register(operations)
        AccountOperations.register(operations)
        GameOperations.register(operations)
        SocialOperations.register(operations)
    }

    /**
     * The public half (Base64 X.509) of the server's MSL RSA key, which the SDK's MSL context needs to start (the
     * settings' msl_server_key). The stand-in encrypts nothing with it.
     */
    val mslServerKey: String by lazy {
        Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public.encoded)
    }

    /** The operation names this server answers. */
    val operationNames: Set<String> get() = operations.keys

    val baseUrl: String
        get() = "http://127.0.0.1:" + (server ?: throw IllegalStateException("server not started")).address.port

    fun start(): GamesServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val threads = Executors.newCachedThreadPool { r -> Thread(r, "standin-games-server").apply { isDaemon = true } }
        http.executor = threads
        executor = threads
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        push.start()
        return this
    }

    fun stop() {
        push.stop()
        server?.stop(0)
        server = null
        executor?.shutdownNow()
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val body = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
            val token = exchange.requestHeaders.getFirst(USER_HEADER)
            val session = if (token == null) null else synchronized(state) { state.sessions[token] }
            val answer = if (exchange.requestURI.path == GRAPHQL_PATH) {
                graphql(body, session, exchange.requestHeaders.getFirst(PROFILE_HEADER), exchange)
            } else if (exchange.requestURI.path == MSL_PATH) {
                JSONObject().put("headers", JSONObject().put("keys", JSONObject().put("RSA", mslServerKey)))
            } else {
                state.record(exchange.requestURI.path, body)
            }
            respond(exchange, 200, answer)
        } catch (e: Exception) {
            respond(exchange, 400, JSONObject().put("error", e.toString()))
        }
    }

    private fun graphql(body: String, session: Session?, profileGuid: String?, exchange: HttpExchange): JSONObject {
        val request = JSONObject(body)
        val name = request.optString("operationName")
        val variables = request.optJSONObject("variables") ?: JSONObject()
        val call = Call(name, variables, session, state, profileGuid)
        val operation = operations[name] ?: return error("Unknown operation: $name", "UNKNOWN_OPERATION")
        return try {
            val data = synchronized(state) { operation(call) }
            call.signedIn?.let { exchange.responseHeaders.set(USER_HEADER, it.token) }
            JSONObject().put("data", data)
        } catch (e: GraphQLError) {
            error(e.message ?: name, e.code)
        }
    }

    private fun error(message: String, code: String): JSONObject =
        JSONObject()
            .put("data", JSONObject.NULL)
            .put("errors", JSONArray().put(JSONObject().put("message", message).put("extensions", JSONObject().put("code", code).put("reason", code))))

    private fun respond(exchange: HttpExchange, status: Int, answer: JSONObject) {
        val bytes = answer.toString().toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val GRAPHQL_PATH = "/graphql"
        /** The MSL handshake: answers the server's MSL key under headers.keys.RSA. */
        const val MSL_PATH = "/msl"
        const val USER_HEADER = "X-MSL-User"
        const val PROFILE_HEADER = "X-Netflix.profileGuid"
    }
}
