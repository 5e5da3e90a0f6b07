/*
 * Converts between a SocketAuth and a JSON object holding two string fields, an access token and a
 * nonce, for Apollo. fromJson fills both locals in whatever order the fields arrive and demands
 * both at the end. writeValue emits two fields, token first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.SocketAuth

object NoncePairAdapter : Adapter<SocketAuth> {
    /**
     * Entry 0 feeds the access token and entry 1 feeds nonceB64; the when branches depend on this
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0911000800063000103D1F0E0A0B152606110B031E35010A020B"), "nonceB64")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocketAuth {
        var accessToken: kotlin.String? = null
        var nonceB64: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter reads a non-null string, so a JSON null in either field fails
                // while reading rather than at the !! checks.
                1 -> nonceB64 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both !! checks throw a NullPointerException if either field never appeared, so an object
        // holding only the token is rejected.
        return SocketAuth(
                gamingWebSocketAccessToken = accessToken!!,
                nonceB64 = nonceB64!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocketAuth) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * The local accessToken becomes the gamingWebSocketAccessToken property, and writing reads
     * that property back.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocketAuth) {
        writer.name(UnityPlayerActivity.adjustValue("0911000800063000103D1F0E0A0B152606110B031E35010A020B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.gamingWebSocketAccessToken)
        writer.name(UnityPlayerActivity.adjustValue("001F03020B235151"))
        StringAdapter.toJson(writer, customScalarAdapters, value.nonceB64)
    }

    const val VERSION = 8
}
