/*
 * Reads and writes a TypedEntityConnection in two passes over one JSON object. First only the type
 * name key is picked out and required. After a rewind, PagedListAdapter parses the whole object
 * again into the connection. Writing mirrors this: the type name is emitted, then PagedListAdapter
 * adds its fields to the same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

public object KeyedAdapter : Adapter<TypedEntityConnection> {
  /**
   * Only one key is listed, so index 0 is the sole match and every other key is skipped.
   */
  private val keySelection = listOf(adjustValue("312F19181E0409041F0B"))

  public val size: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypedEntityConnection {
    var typename: String? = null

    while (true) {
      when (reader.selectName(keySelection)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fails with IllegalStateException when the key is absent, so a null typename never reaches
    // the constructor.
    check(typename != null) {
      adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // The fragment reads the same object again from its start.
    reader.rewind()

    // This fragment is read with no type condition, unlike the guarded reads in DetailAdapter.
    val connection = PagedListAdapter.fromJson(reader, customScalarAdapters)

    return TypedEntityConnection(
      __typename = typename,
      pinotEntityConnection = connection)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypedEntityConnection
  ) {
    writeKeyed(writer, customScalarAdapters, `value`)
  }

  /**
   * Writes only fields, with no object start or end, so the caller must already be inside an
   * object.
   */
  public fun writeKeyed(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypedEntityConnection
  ) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PagedListAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
  }
}
