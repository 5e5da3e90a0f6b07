/*
 * Converts the current-player query result between JSON and CurrentPlayerData2, a wrapper around
 * one nullable NgpCurrentPlayerFragment. fromJson walks the object's keys and hands the single
 * recognised key to StringWithNestedAdapter2. toJson writes that key and lets the same adapter
 * write the value.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayerData2
import app.graphql.NgpCurrentPlayerFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ExtrasAdapter : Adapter<CurrentPlayerData2> {
  private val NAMES: List<String> = listOf(adjustValue("00171D221B1315001C1A200100170415"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerData2 {
        var ngpCurrentPlayer: NgpCurrentPlayerFragment? = null

        while (true) {
            // Any index other than 0 ends the loop, so a missing key leaves ngpCurrentPlayer null
            // rather than failing.
            when (reader.selectName(NAMES)) {
                // The buffered obj(true) form lets the nested adapter rewind over the object, and
                // nullable() turns a JSON null into null.
                0 -> ngpCurrentPlayer = StringWithNestedAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CurrentPlayerData2(
          ngpCurrentPlayer = ngpCurrentPlayer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerData2) {
        // This passes the same string to adjustValue as NAMES does, so reading and writing use one
        // key name.
        writer.name(adjustValue("00171D221B1315001C1A200100170415"))
        StringWithNestedAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
}
