package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Adapter for BasicImageItem data in GraphQL responses.
 *
 * Reads the type name, then rewinds the reader and delegates the remaining
 * fields to ContentDetailsAdapter.
 *
 * @see BasicImageItem
 */
object GameRefAdapter : Adapter<BasicImageItem> {
  private val fieldNames: List<String> =
    listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
  val typeVersion = 8

  /**
   * Deserializes JSON data into a BasicImageItem.
   *
   * @param reader The JSON reader positioned at the item data
   * @param customScalarAdapters Custom scalar adapters for GraphQL types
   * @return A fully constructed BasicImageItem instance
   * @throws IllegalStateException if the type name is missing
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicImageItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          // Read the type name first
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
      }
      break
    }

    // The type name is required
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Rewind so the nested adapter can read the same object
    reader.rewind()

    // Deserialize the nested content details using the specialized adapter
    return BasicImageItem(
      __typename = typename,
      basicImage = ContentDetailsAdapter.fromJson(reader, customScalarAdapters),
    )
  }

  /**
   * Serializes BasicImageItem data to JSON format.
   *
   * Writes the type name followed by the nested content details.
   *
   * @param writer The JSON writer for output
   * @param customScalarAdapters Custom scalar adapters for GraphQL types
   * @param value The BasicImageItem instance to serialize
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicImageItem) {
    // Write the type name
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Serialize the nested content details
    ContentDetailsAdapter.toJson(writer, customScalarAdapters, value.basicImage)
  }
}
