package app.graphql.adapters

import app.graphql.EntriesPage
import app.graphql.EntriesRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object PageAdapter : Adapter<EntriesPage> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("00110004"), "moreEntries")
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesPage {
    var _label: String?=null
    var _moreEntries: EntriesRef?=null
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> _label = StringAdapter
                .fromJson(jsonReader, customScalarAdapters)
        1 -> _moreEntries = EntriesRefAdapter.obj(true).nullable().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    return EntriesPage(
        label = _label!!,
        moreEntries = _moreEntries
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesPage) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("00110004"))
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.label)
    jsonWriter.name(UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03"))
    EntriesRefAdapter.obj(true).nullable().toJson(jsonWriter, customScalarAdapters, value.moreEntries)
  }
}
