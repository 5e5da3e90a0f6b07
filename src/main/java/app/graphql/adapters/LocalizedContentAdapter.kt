/*
 * Maps ItemInfo to and from the fields of a JSON object that the caller opens: fromJson gathers
 * two fields by name and builds the result, and toJson writes them back in a fixed order.
 */
package app.graphql.adapters

import app.graphql.ItemInfo
import app.graphql.Token
import app.graphql.types.EnumValuesE
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object LocalizedContentAdapter : Adapter<ItemInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemInfo {
    var enumValues: EnumValuesE? = null
    var token: Token? = null
    while (true) {
      // The loop ends once selectName gives anything but 0 or 1, and a field seen twice keeps its
      // last value.
      when (reader.selectName(fieldNames)) {
        // The enum is read as its raw string and mapped through the companion.
        0 -> enumValues = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")).let { EnumValuesE.LocalizedStringFactory.create(it) }
        1 -> token = StringValueAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when field 0 never appeared, while a missing token just
    // stays null.
    return ItemInfo(
        enumValues = enumValues!!,
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ItemInfo) {
    writer.name(UnityPlayerActivity.adjustValue("1C150C12010F"))
    value.enumValues.let { writer.value(it.rawValue) }
    writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00163D041F080006"))
    StringValueAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.token)
    }

  /**
   * Each entry's position is the index selectName returns, so reordering the list swaps which
   * variable each field fills.
   */
  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("1C150C12010F"), "localizedString")
}
