/*
 * Reads and writes an EntityWrapper as a JSON object holding one nullable nested object under a
 * single field name. KeyedAdapter decodes that nested object through a buffered wrapper, and no
 * type name is read or checked here.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

internal object ChildHolderAdapter : Adapter<EntityWrapper> {
  private val typeNames = listOf(adjustValue("0B1E19081A080216"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityWrapper {
    var entity: TypedEntityConnection? = null

    while (true) {
      // selectName returns 0 only for the one listed name; any other result ends the loop, so an
      // object that lacks that field leaves entity null.
      val __typename = reader.selectName(typeNames)
      when (__typename) {
        0 -> entity = KeyedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }


    return EntityWrapper(
        entity = entity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityWrapper) {
    writer.name(adjustValue("0B1E19081A080216"))
    KeyedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
  }
}
