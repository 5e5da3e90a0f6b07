/*
 * Parses a PinotConnectionResult from one JSON object in two passes. The first pass reads only the
 * key whose value becomes __typename. The reader is then rewound and the same object goes to
 * PagedListAdapter for the rest. toJson mirrors this by writing the type name and letting
 * PagedListAdapter add its fields.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object NamedItemAdapter2 : Adapter<PinotConnectionResult> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotConnectionResult {
    var _name:  String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The name key must be present, or checkNotNull throws IllegalStateException with the given
    // message.
    checkNotNull(_name) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
    // rewind() returns to the start of the current object, so PagedListAdapter sees every key
    // again, including those skipped above. For this to work, the reader must support rewinding.
    reader.rewind()
    val pagedList = PagedListAdapter.fromJson(reader, customScalarAdapters)
    return PinotConnectionResult(_name, pagedList)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotConnectionResult) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No new object is opened here, so the fields written by PagedListAdapter land beside the type
    // name in the same object.
    PagedListAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
  }
}
