/*
 * Maps LeaderboardData4 to and from a JSON object with one optional nested object, handled by
 * LinkedItemAdapter and stored as ngpLeaderboard. fromJson scans for that single name, and toJson
 * writes it back through the same adapter chain.
 */
package app.graphql.adapters

import app.graphql.LeaderboardData4
import app.graphql.LeaderboardNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/** Adapter for wrapper object */
object WrapperObjectAdapter : Adapter<LeaderboardData4> {
    /**
     * This is the only name, so index 0 is the only result fromJson acts on, and any other result
     * ends the loop.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData4 {
        var fwrapped: LeaderboardNode? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) reads the nested object buffered before LinkedItemAdapter sees it, and
                // nullable() turns a JSON null into null.
                0 -> fwrapped = LinkedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent field leaves ngpLeaderboard null, with no error raised.
        return LeaderboardData4(
            ngpLeaderboard = fwrapped,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardData4,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))
        // This mirrors the chain used for reading, so a null ngpLeaderboard is written as JSON
        // null.
        LinkedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
}
