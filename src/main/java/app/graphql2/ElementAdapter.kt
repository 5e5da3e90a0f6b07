package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * An achievement's `definition` (ContentSelections: __typename and the NGPAchievement_Definition fragment, which
 * DetailsAdapter reads) as a TypedAchievement; the fragment re-reads the same object from the start.
 */
object ElementAdapter : Adapter<TypedAchievement> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedAchievement {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(typename) { "__typename was not found" }
    reader.rewind()
    val achievementDefinition = DetailsAdapter.fromJson(reader, customScalarAdapters)
    return TypedAchievement(
      __typename = typename,
      achievementDefinition = achievementDefinition
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedAchievement) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DetailsAdapter.toJson(writer, customScalarAdapters, value.achievementDefinition)
  }
}
