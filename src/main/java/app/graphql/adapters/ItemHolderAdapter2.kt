/*
 * Maps CurrentPlatformGameData to and from JSON. The single field holds a nested object that
 * CompositeAdapter2 parses, and nullable() lets it be absent or null. Both directions use the same
 * adjustValue argument, so the name that toJson writes is the one that fromJson accepts.
 */
package app.graphql.adapters

import app.graphql.CurrentPlatformGameData
import app.graphql.ReleaseStatusInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemHolderAdapter2: Adapter<CurrentPlatformGameData> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("00171D221B1315001C1A2001001A0708171F29110004")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentPlatformGameData {
    var _releaseStatus: ReleaseStatusInfo? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // nullable() returns null for a JSON null without calling CompositeAdapter2; for an
        // object, obj() opens and closes it around the inner adapter.
        0 -> _releaseStatus = CompositeAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Unlike the required fields in the other adapters, no !! is used here, so a response that
    // lacks the field still parses and gives ngpCurrentPlatformGame = null.
    return CurrentPlatformGameData(
      ngpCurrentPlatformGame = _releaseStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentPlatformGameData,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D221B1315001C1A2001001A0708171F29110004"))
    // nullable() writes a JSON null when ngpCurrentPlatformGame is null, so the name written just
    // above always has a value after it.
    CompositeAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.ngpCurrentPlatformGame)
  }
}
