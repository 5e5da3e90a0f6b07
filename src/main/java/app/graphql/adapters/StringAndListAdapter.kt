/*
 * Maps a JSON object with an id string and an array of objects onto a BlocksData, and back.
 * PlayerEntryAdapter, wrapped with obj() and list(), reads and writes each array element. The
 * outer adapter only handles the id and the array as a whole.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.BlocksData
import app.graphql.PlayerEvent

object StringAndListAdapter : Adapter<BlocksData> {
    /**
     * Entry 0 feeds id and entry 1 feeds blocks.
     */
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0714"), "blocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlocksData {
        var id: kotlin.String? = null
        var blocks: List<PlayerEvent>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() here is unbuffered, unlike the obj(true) calls elsewhere, and there is no
                // nullable(), so the field must be an array. An empty array yields an empty list,
                // which passes the !! check.
                1 -> blocks = PlayerEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either never appeared, !! throws a NullPointerException, so
        // an object with an id but no blocks array fails.
        return BlocksData(
                id = id!!,
                blocks = blocks!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlocksData) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * The list adapter writes the array and obj() opens and closes each element's object, while
     * the outer object stays the caller's to open.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlocksData) {
        writer.name(UnityPlayerActivity.adjustValue("0714"))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(UnityPlayerActivity.adjustValue("0C1C02020512"))
        PlayerEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.blocks)
    }

    const val VERSION = 8
}
