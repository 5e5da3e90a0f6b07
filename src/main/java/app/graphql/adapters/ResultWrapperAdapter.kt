/*
 * Maps a JSON object with one nullable, nested leaderboard field to and from
 * LeaderboardQueryData2. The nested value is read and written through OptionalItemDataAdapter,
 * wrapped as an object adapter.
 */
package app.graphql.adapters

import app.graphql.LeaderboardQueryData2
import app.graphql.LeaderboardWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ResultWrapperAdapter : Adapter<LeaderboardQueryData2> {
    /**
     * A single name, so index 0 is the only match.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQueryData2 {
        var ngpLeaderboard: LeaderboardWrapper? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the field as its own JSON object and buffers it, which lets a
                // nested adapter rewind. nullable() turns a JSON null into null. An absent field
                // also leaves ngpLeaderboard null.
                0 -> ngpLeaderboard = OptionalItemDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LeaderboardQueryData2(
          ngpLeaderboard = ngpLeaderboard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQueryData2) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQueryData2) {
        writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))
        // Writing uses the same obj(true).nullable() chain as reading, so a null ngpLeaderboard is
        // written as JSON null under the field name.
        OptionalItemDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
}
