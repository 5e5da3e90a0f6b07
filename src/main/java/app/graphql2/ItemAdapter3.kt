/*
 * Reads and writes a Details object as JSON for Apollo. fromJson walks the keys of the current
 * JSON object, matching each against RESPONSE_NAMES and storing its value in a local slot. It
 * builds Details only once the loop ends. toJson writes the six properties back in a fixed order.
 * Each value goes to a scalar adapter, except the last one, which goes through IdentifierAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object ItemAdapter3 : Adapter<Details> {
  /**
   * Order matters here: fromJson maps the index returned by selectName to a slot, so index 1 is id
   * and index 5 is trackingInfo.
   */
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0B081D081C0414311B0315"), "id", UnityPlayerActivity.adjustValue("18151F12070E09"), "sessionId", UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"), "trackingInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Details {
    var _rawValue:  Any? = null
    var id:  String? = null
    var _text:  String? = null
    var sessionId:  String? = null
    var _secondaryText:  String? = null
    var trackingInfo:  NameData? = null

    while (true) {
      // selectName gives the index of the next key within RESPONSE_NAMES. Any other result ends
      // the loop, and that is also how the end of the object stops it.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _rawValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _secondaryText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null trackingInfo instead of passing it to
        // IdentifierAdapter; obj(true) wraps IdentifierAdapter as an object adapter with buffering
        // on.
        5 -> trackingInfo = IdentifierAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is required: if its key never appeared, id!! throws NullPointerException. The other
    // five values may stay null.
    return Details(_rawValue, id!!, _text, sessionId, _secondaryText, trackingInfo)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Details) {
    writer.name(UnityPlayerActivity.adjustValue("0B081D081C0414311B0315"))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rawValue)

    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name(UnityPlayerActivity.adjustValue("18151F12070E09"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

    writer.name(UnityPlayerActivity.adjustValue("1D151E12070E092C16"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name(UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

    writer.name(UnityPlayerActivity.adjustValue("1A020C02050809023B001602"))
    // The metadata property goes out through the same wrapped IdentifierAdapter that fromJson
    // uses, so a null is written as JSON null.
    IdentifierAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
  }
}
