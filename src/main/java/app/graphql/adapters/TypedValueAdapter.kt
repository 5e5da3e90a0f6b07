/*
 * Reads SnapshotHolder3 in two passes over the same JSON object. The first pass pulls out the type
 * name with StringAdapter; the reader is then rewound, and DirectDownloadAdapter parses the whole
 * object again into the snapshot. Writing outputs the type name field and then lets
 * DirectDownloadAdapter add its own fields to that same object.
 */
package app.graphql.adapters

import app.graphql.SnapshotHolder3
import app.graphql2.DirectDownloadAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** SnapshotHolder3 adapter */
public object TypedValueAdapter : Adapter<SnapshotHolder3> {
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotHolder3 {
    var typename: String? = null
    loop@ while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // check throws IllegalStateException, with a message from UnityPlayerActivity.adjustValue,
    // when no type name field was read, so the rewind only happens once a type name is known.
    check(typename != null) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
    // Re-read the same object from the start to parse the nested fragment
    reader.rewind()
    // DirectDownloadAdapter starts from the rewound position, so it sees every field again,
    // including the type name. This relies on the reader supporting rewind, as the buffered reader
    // from obj(true) does.
    val snapshot = DirectDownloadAdapter.fromJson(reader, customScalarAdapters)
    return SnapshotHolder3(
      __typename = typename,snapshot = snapshot)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotHolder3) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No begin or end object call is made here, so the snapshot's fields land in the same object
    // as the type name.
    DirectDownloadAdapter.toJson(writer, customScalarAdapters, value.snapshot)
  }
}
