package app.graphql.adapters

import app.graphql.SnapshotData
import app.graphql.SnapshotHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ResultAdapter : Adapter<SnapshotHolder> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("1D1C0215"))
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): SnapshotHolder {
    var _snapshot: SnapshotData?=null
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> _snapshot = SnapshotAdapter.obj().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    return SnapshotHolder(
        snapshot = _snapshot!!
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SnapshotHolder) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("1D1C0215"))
    SnapshotAdapter.obj().toJson(jsonWriter, customScalarAdapters, value.snapshot)
  }
}
