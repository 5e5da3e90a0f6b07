package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object ContentAdapter2 : Adapter<DetailFragment2> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailFragment2 {
    var title: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    check(title != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    reader.rewind()

    val meta = if(possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A2017153B0D1F032400150E110B3A0208001A0C020B06")).evaluate(customScalarAdapters.variables(),
        title)) {
      ContextualArtworkAdapter3.fromJson(reader, customScalarAdapters)
    } else null

    reader.rewind()
    val stats = if(possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A23081D21061F192400150E110B3A0208001A0C020B06")).evaluate(customScalarAdapters.variables(),
        title)) {
      ContextualArtworkAdapter.fromJson(reader, customScalarAdapters)
    } else null

    reader.rewind()
    val owner = if(possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052C0E1F161A0104280F1A08131C261C150C1503040911")).evaluate(customScalarAdapters.variables(),
        title)) {
      ContextualArtworkAdapter2.fromJson(reader, customScalarAdapters)
    } else null


    reader.rewind()
    val media = if(possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A310B040B291100042C080B091001111F052B0F130C0617241F040F150A001C1A")).evaluate(customScalarAdapters.variables(),
        title)) {
      RoomAdapter.fromJson(reader, customScalarAdapters)
    } else null

    return DetailFragment2(
      title = title,
      meta = meta,
      stats = stats,
      owner = owner,
      media = media,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailFragment2) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    value.meta?.let {
      ContextualArtworkAdapter3.toJson(writer, customScalarAdapters, it)
    }
    value.stats?.let {
      ContextualArtworkAdapter.write(writer, customScalarAdapters, it)
    }
    value.owner?.let {
      ContextualArtworkAdapter2.toJson(writer, customScalarAdapters, it)
    }
    value.media?.let {
      RoomAdapter.toJson(writer, customScalarAdapters, it)
    }
  }

  const val size = 8
}
