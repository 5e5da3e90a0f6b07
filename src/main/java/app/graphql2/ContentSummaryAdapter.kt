package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object ContentSummaryAdapter : Adapter<SummaryFragment> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SummaryFragment {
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

    val author = if(possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306040A")).evaluate(customScalarAdapters.variables(),
        title)) {
      ReadStatusAdapter.fromJson(reader, customScalarAdapters)
    } else null

    reader.rewind()

    val contributor = if(possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E2B0A11051509")).evaluate(customScalarAdapters.variables(),
        title)) {
      FlagAdapter.fromJson(reader, customScalarAdapters)
    } else null

    return SummaryFragment(
      title = title,
      author = author,
      contributor = contributor,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SummaryFragment
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    value.author?.let {
      ReadStatusAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.contributor?.let {
      FlagAdapter.writeValue(writer, customScalarAdapters, it)
    }
  }

  const val size = 8
}
