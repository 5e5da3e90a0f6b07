package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * Adapter for DetailsFragmentData objects.
 *
 * This adapter handles reading and writing DetailsFragmentData objects to and from JSON.
 */

object ContentSectionAdapter : Adapter<DetailsFragmentData> {
  private val RESPONSE_NAMES = listOf(
      UnityPlayerActivity.adjustValue("0714"),
      "headline",
      UnityPlayerActivity.adjustValue("1D050F290B0003091B0015"),
      UnityPlayerActivity.adjustValue("01020404001506111B011E20041A000304060F"),
      "banner",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailsFragmentData {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var tags: List<GradientOption?>? = null
    var image: ArtworkHolder2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title =
            StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> tags = GradientOptionAdapter.obj().nullable().list()
            .nullable().fromJson(reader, customScalarAdapters)
        4 -> image =
            NodeWrapperAdapter2.obj()
                .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DetailsFragmentData(
        title = title!!,
        subtitle = subtitle,
        description = description,
        tags = tags,
        image = image,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailsFragmentData) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(UnityPlayerActivity.adjustValue("06150C0502080900"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name(UnityPlayerActivity.adjustValue("1D050F290B0003091B0015"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name(UnityPlayerActivity.adjustValue("01020404001506111B011E20041A000304060F"))
    GradientOptionAdapter.obj().nullable().list()
        .nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name(UnityPlayerActivity.adjustValue("0C11030F0B13"))
    NodeWrapperAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
  }

  const val SIZE = 8
}
