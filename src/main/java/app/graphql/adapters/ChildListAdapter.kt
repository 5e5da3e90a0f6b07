/*
 * Converts an EntitlementsData to and from a JSON object with one field: a nullable array of
 * objects that ChildAdapter handles element by element. fromJson loops over the object's names and
 * stops at the first one that selectName does not map to index 0. toJson writes only the name and
 * its value, so the caller opens and closes the surrounding braces.
 */
package app.graphql.adapters

import app.graphql.EntitlementsData
import app.graphql.PlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal object ChildListAdapter : Adapter<EntitlementsData> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0B1E19081A0D02081700041E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntitlementsData {
    var entitlements: List<PlayerData>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() handles each element's braces, list() the array, and nullable() a JSON null. A
        // null array, like an absent field, leaves entitlements null.
        0 -> entitlements = ChildAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return EntitlementsData(entitlements = entitlements)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntitlementsData
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0B1E19081A0D02081700041E"))
    ChildAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.entitlements)
  }
}
