/*
 * Decodes a ProfileIconData whose contents depend on the object's type name. fromJson reads the
 * type name first. Then, for each of two type conditions, it rewinds the reader, and if the name
 * matches, AnyValueAdapter or StringWrapperAdapter reads the same object into icon or
 * unavailableError. Both fields, one of them, or neither may end up filled. toJson writes the type
 * name and then only the non-null parts, merging their fields into one object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity
import app.graphql.ErrorMessage

object TypedNodeAdapter : Adapter<ProfileIconData> {
  private val responseNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIconData {
    var typename: String? = null
    var icon: UrlWrapper? = null
    var unavailableError: ErrorMessage? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }

    // rewind returns to the start of the object, so the next adapter reads the whole object and
    // not just what follows the type name.
    reader.rewind()
    // evaluate returns true when typename is one of the given possible types; if it returns false,
    // icon stays null.
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F03")).evaluate(customScalarAdapters.variables(), typename)) {
      icon = AnyValueAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    // This check is independent of the one above, so a type that satisfies both conditions fills
    // icon and unavailableError together.
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F0334000011041B02110F0D0B2415171D1C")).evaluate(customScalarAdapters.variables(), typename)) {
      unavailableError = StringWrapperAdapter.fromJson(reader, customScalarAdapters)
    }

    return ProfileIconData(
        typename = typename,
        icon = icon,
        unavailableError = unavailableError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIconData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.icon != null) {
      AnyValueAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
    if (value.unavailableError != null) {
      StringWrapperAdapter.toJson(writer, customScalarAdapters, value.unavailableError)
    }
  }
}
