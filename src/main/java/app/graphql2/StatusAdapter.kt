/*
 * Converts ContentFragmentData to and from JSON. fromJson reads a type name as a string, the image
 * through ElementAdapter and the link through ContentRefAdapter, then builds the result when the
 * loop ends. toJson writes the same three fields in that order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object StatusAdapter : Adapter<ContentFragmentData> {
  private val keyNames: List<String> = listOf(UnityPlayerActivity.adjustValue("00110004"),
      UnityPlayerActivity.adjustValue("0A150B080008130C1D00"), "status")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ContentFragmentData {
    var typename: String? = null
    var feedRef: TypedAchievement? = null
    var contRef: AchievementRef? = null

    loop@while (true) {
      when (reader.selectName(keyNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both nested adapters use obj(true), so their objects are buffered before being read.
        1 -> feedRef = ElementAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> contRef = ContentRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // typename and link use !!, so an object missing either throws a NullPointerException, while a
    // missing image leaves it null.
    return ContentFragmentData(
      typename = typename!!,
      image = feedRef,
      link = contRef!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentFragmentData,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00110004"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name(UnityPlayerActivity.adjustValue("0A150B080008130C1D00"))
    // nullable() writes a JSON null when image is null, so the name written just before still gets
    // a value.
    ElementAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

    writer.name(UnityPlayerActivity.adjustValue("1D040C151B12"))
    ContentRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.link)
  }
}
