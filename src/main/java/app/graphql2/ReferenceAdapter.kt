/*
 * Reads NgpPlayerLookupError by first pulling out the type name, then rewinding and handing the
 * whole object to ConditionalNodeAdapter, whose result is stored alongside the name. Writing
 * mirrors this: the type name is emitted first, then the nested adapter writes its fields into the
 * same object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ReferenceAdapter : Adapter<NgpPlayerLookupError> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  const val VERSION: Int = 8

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): NgpPlayerLookupError {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->         __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // A missing type name fails here with IllegalStateException; the lazy message is only built on
    // failure.
    checkNotNull(__typename) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
    }
    reader.rewind()
    // This read has no possibleTypes condition, so it runs for every type name. The rewind above
    // lets it see fields the loop already consumed.
    val path = ConditionalNodeAdapter.fromJson(reader, customScalarAdapters)
    return NgpPlayerLookupError(__typename, path)
  }

  fun writeValue(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: NgpPlayerLookupError) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name call comes before this, so the nested fields land flat in the current object.
    ConditionalNodeAdapter.toJson(writer, customScalarAdapters, value.pinotButton)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerLookupError) {
    writeValue(writer, customScalarAdapters, value)
  }
}
