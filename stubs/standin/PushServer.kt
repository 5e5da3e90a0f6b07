/*
 * Stand-in of Netflix's push (NRTS) WebSocket server, for local runs and tests: a plain WebSocket server (RFC 6455 on
 * the JDK's sockets, text frames only) on 127.0.0.1 beside GamesServer. CONTRACT.md ("Push socket") is its contract:
 * the socket authenticates with a token from the WebsocketAccessToken operation and its nonce; it then keeps the
 * event batches it receives (acknowledged by batchId) and carries the pushes [push] sends to a player.
 */
package standin

import org.json.JSONObject
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class PushServer(private val state: ServerState) {
    /** A handed-out socket token: the session it was made for and its nonce. */
    private class Grant(val session: Session, val nonce: String)

    /** An open, authenticated socket: the session it is for (its player is the session's current profile's). */
    private class Connection(val socket: Socket, val session: Session) {
        fun send(text: String) = synchronized(this) { writeFrame(socket.getOutputStream(), 0x1, text.toByteArray(StandardCharsets.UTF_8)) }
    }

    private val grants = HashMap<String, Grant>()
    private val connections = CopyOnWriteArrayList<Connection>()
    private var server: ServerSocket? = null
    private var sequence = 0L

    /** The event batches received, in order: each the message's JSON (batch.batchId, batch.events[{name,data,timestamp}]). */
    val batches: MutableList<JSONObject> = CopyOnWriteArrayList()

    val url: String get() = "ws://127.0.0.1:" + (server ?: throw IllegalStateException("push server not started")).localPort + "/ws"

    /** WebsocketAccessToken(mslMasterTokenCbor): a socket token and its nonce (Base64) for the signed-in user. */
    fun register(ops: MutableMap<String, (Call) -> JSONObject>) {
        ops["WebsocketAccessToken"] = { call ->
            val session = call.user()
            val token = UUID.randomUUID().toString()
            val nonce = UUID.randomUUID().toString()
            synchronized(grants) { grants[token] = Grant(session, nonce) }
            JSONObject().put("ngpCreateGamingWebSocketAccessToken", JSONObject()
                .put("__typename", "NGPCreateGamingWebSocketAccessTokenSuccess")
                .put("gamingWebSocketAccessToken", token)
                .put("nonceB64", Base64.getEncoder().encodeToString(nonce.toByteArray(StandardCharsets.UTF_8))))
        }
    }

    fun start(): PushServer {
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        Thread({
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                Thread({ serve(client) }, "standin-push").apply { isDaemon = true }.start()
            }
        }, "standin-push-accept").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        server?.close()
        server = null
        connections.forEach { it.socket.close() }
        connections.clear()
    }

    /** Sends a push on [topic] to the sockets of [playerId]; how many sockets it reached. */
    fun push(playerId: String, topic: String, type: String, data: JSONObject): Int {
        val message = JSONObject().put("topic", topic).put("type", type).put("seq", synchronized(this) { ++sequence }).put("data", data)
        val targets = synchronized(state) { connections.filter { it.session.profile?.player?.id == playerId } }
        targets.forEach { it.send(message.toString()) }
        return targets.size
    }

    private fun serve(socket: Socket) {
        socket.use {
            val input = DataInputStream(socket.getInputStream())
            val headers = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }
                .mapNotNull { line -> line.indexOf(':').takeIf { it > 0 }?.let { line.substring(0, it).trim().lowercase() to line.substring(it + 1).trim() } }
                .toMap()
            val key = headers["sec-websocket-key"] ?: return
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray(StandardCharsets.US_ASCII)))
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray(StandardCharsets.US_ASCII))
            var connection: Connection? = null
            try {
                while (true) {
                    val (opcode, payload) = readFrame(input) ?: break
                    when (opcode) {
                        0x8 -> { writeFrame(socket.getOutputStream(), 0x8, payload); break }
                        0x9 -> writeFrame(socket.getOutputStream(), 0xA, payload)
                        0x1 -> {
                            val text = String(payload, StandardCharsets.UTF_8)
                            if (connection == null) {
                                // What comes before the auth message is not kept: the client sends its batch again once authenticated
                                if (JSONObject(text).optString("type") != "auth") continue
                                connection = authenticate(socket, text) ?: break
                                connections.add(connection)
                            } else {
                                receive(connection, text)
                            }
                        }
                    }
                }
            } finally {
                connection?.let { connections.remove(it) }
            }
        }
    }

    /** The first message must be the auth message: a handed-out token and its nonce. */
    private fun authenticate(socket: Socket, text: String): Connection? {
        val auth = JSONObject(text)
        val grant = synchronized(grants) { grants[auth.optString("authToken")] }
        if (auth.optString("type") != "auth" || grant == null || grant.nonce != auth.optString("authTag")) {
            writeFrame(socket.getOutputStream(), 0x8, ByteArray(0))
            return null
        }
        val connection = Connection(socket, grant.session)
        connection.send(JSONObject().put("category", auth.optString("category")).put("type", "auth")
            .put("msg", "Authentication success").toString())
        return connection
    }

    private fun receive(connection: Connection, text: String) {
        if (text == "ECHO ping") {
            connection.send(text)
            return
        }
        val message = JSONObject(text)
        val batch = message.optJSONObject("batch") ?: return
        batches.add(message)
        connection.send(JSONObject().put("batchId", batch.optString("batchId")).toString())
    }

    private companion object {
        fun readLine(input: DataInputStream): String {
            val line = StringBuilder()
            while (true) {
                val c = input.read()
                if (c < 0 || c == '\n'.code) return line.toString().trimEnd('\r')
                line.append(c.toChar())
            }
        }

        /** One frame (client frames are masked; fragments are not used by the SDK's client). */
        fun readFrame(input: DataInputStream): Pair<Int, ByteArray>? {
            val first = input.read()
            if (first < 0) return null
            val second = input.readUnsignedByte()
            var length = (second and 0x7F).toLong()
            if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
            val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            return (first and 0x0F) to payload
        }

        fun writeFrame(output: OutputStream, opcode: Int, payload: ByteArray) {
            output.write(0x80 or opcode)
            when {
                payload.size < 126 -> output.write(payload.size)
                payload.size < 65536 -> { output.write(126); output.write(payload.size shr 8); output.write(payload.size and 0xFF) }
                else -> { output.write(127); for (shift in 56 downTo 0 step 8) output.write(((payload.size.toLong() shr shift) and 0xFF).toInt()) }
            }
            output.write(payload)
            output.flush()
        }
    }
}
