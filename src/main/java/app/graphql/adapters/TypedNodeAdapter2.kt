/*
 * Turns one JSON object into a TypedSnapshot, imported here as SnapshotFragment. It first scans
 * for the type name, then rewinds so DirectDownloadAdapter can read the snapshot fields from the
 * same object. toJson writes the type name and then DirectDownloadAdapter's fields, which have no
 * key of their own, into the object the caller opened.
 */
package app.graphql.adapters

// The data class this copy names stands under another name (same fields): it reads that one.
import app.graphql.TypedSnapshot as SnapshotFragment
import app.graphql2.DirectDownloadAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object TypedNodeAdapter2 : Adapter<SnapshotFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SnapshotFragment {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without the type name fails here with IllegalStateException, and
    // DirectDownloadAdapter is never called.
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // The reader goes back to the object's start so the snapshot fields can be read again. This
    // needs a reader that supports rewind, as a buffered object does.
    reader.rewind()
    val snapshot = DirectDownloadAdapter.fromJson(reader, customScalarAdapters)
    return SnapshotFragment(
      __typename = typename,
      snapshot = snapshot
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SnapshotFragment
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The snapshot fields are written after the type name, into the same object.
    DirectDownloadAdapter.toJson(writer, customScalarAdapters, value.snapshot)
  }
}
