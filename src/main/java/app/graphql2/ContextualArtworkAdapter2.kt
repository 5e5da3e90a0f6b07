/*
 * Reads and writes PairFragmentData as two optional nested objects. fromJson fills first through
 * ProviderAdapter and second through ContainerDataAdapter as their names are matched, and toJson
 * writes them back in that same order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContextualArtworkAdapter2 : Adapter<PairFragmentData> {
  private val keyNames: List<String> = listOf(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"),
      "contextualArtwork")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PairFragmentData {
    var modRef: SearchItem? = null
    var containerHolder: VerticalArtworkHolder? = null

    // No field here is required: if neither name is matched, both parts stay null and no exception
    // is thrown.
    loop@ while (true) {
      when (reader.selectName(keyNames)) {
        // obj(true) buffers the nested object before ProviderAdapter reads it, while
        // ContainerDataAdapter is given an unbuffered obj().
        0 -> modRef = ProviderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> containerHolder = ContainerDataAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return PairFragmentData(
      first = modRef,
      second = containerHolder,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PairFragmentData,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"))
    ProviderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.first)

    writer.name(UnityPlayerActivity.adjustValue("0D1F03150B1913101302311F15190E150E"))
    ContainerDataAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.second)
  }
}
