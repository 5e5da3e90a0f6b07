/*
 * Maps EntityFragment to and from JSON using three field names, two from adjustValue and one
 * literal. fromJson collects a required typename string plus nullable details and summary objects,
 * passing them to ItemsHolderAdapter and TypedNodeAdapter. toJson writes the three values in the
 * same order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ProfileAdapter : Adapter<EntityFragment> {
  const val VERSION = 8

  private val FIELD_NAMES: List<String> = listOf(
    adjustValue("0714"),
    adjustValue("1E050F0D07022E01170004041517"),
    "profileIcon"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntityFragment {
    // Each slot stays null until its field is read; only typename is checked once the loop ends.
    var typename: String? = null
    var details: HandleHolder? = null
    var summary: ProfileIconData? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> details = ItemsHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) asks Apollo to buffer the object before TypedNodeAdapter reads it; toJson
        // passes the same flag, so both directions agree.
        2 -> summary = TypedNodeAdapter.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // typename!! throws when the JSON lacks that field, while details and summary may simply be
    // absent.
    return EntityFragment(
      typename = typename!!,
      details = details,
      summary = summary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EntityFragment,
  ) {
    writer.name(adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(adjustValue("1E050F0D07022E01170004041517"))
    ItemsHolderAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.details)
    writer.name(adjustValue("1E020207070D022C11011E"))
    TypedNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.summary)
  }
}
