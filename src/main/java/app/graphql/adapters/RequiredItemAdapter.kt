/*
 * Converts the result of creating a web socket access token: one required object, read and written
 * through SearchResultAdapter.
 */
package app.graphql.adapters

import app.graphql.CreateWebSocketAccessTokenData
import app.graphql.WebSocketAccessTokenResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object RequiredItemAdapter : Adapter<CreateWebSocketAccessTokenData> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateWebSocketAccessTokenData {
        var ngpCreateGamingWebSocketAccessToken: WebSocketAccessTokenResult? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // There is no nullable() wrapper here, so the value is expected to be a JSON
                // object. obj(true) buffers that object before SearchResultAdapter reads it.
                0 -> ngpCreateGamingWebSocketAccessToken = SearchResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the name never appeared, the local stays null and !! throws NullPointerException,
        // which makes this field mandatory.
        return CreateWebSocketAccessTokenData(ngpCreateGamingWebSocketAccessToken!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateWebSocketAccessTokenData) {
        writer.name(UnityPlayerActivity.adjustValue("00171D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B"))
        // The value is non-null on write, so an object is always emitted under the same name
        // string that fromJson matches.
        SearchResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpCreateGamingWebSocketAccessToken)
    }
}
