package app.graphql.adapters

import app.graphql.ReleaseStatusInfo
import app.graphql.types.ReleaseStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * `ngpCurrentPlatformGame` (AppIconSelections: ngpReleaseStatus, ngpGameSunset, game) as a ReleaseStatusInfo; the
 * sunset and game objects go through their own adapters (SunsetWarningAdapter, ArtworkDataAdapter).
 */
object ReleaseStatusInfoAdapter : Adapter<ReleaseStatusInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpReleaseStatus", "ngpGameSunset", "game")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseStatusInfo {
    var releaseStatus: ReleaseStatus? = null
    var gameSunset: app.graphql.SunsetInfo? = null
    var game: app.graphql.GameSummary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> releaseStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { ReleaseStatus.safeValueOf(it) }
        1 -> gameSunset = SunsetWarningAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> game = ArtworkDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReleaseStatusInfo(
      releaseStatus = releaseStatus,
      gameSunset = gameSunset,
      game = game
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReleaseStatusInfo) {
    writer.name("ngpReleaseStatus")
    if (value.releaseStatus == null) writer.nullValue() else writer.value(value.releaseStatus.rawValue)
    writer.name("ngpGameSunset")
    SunsetWarningAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameSunset)
    writer.name("game")
    ArtworkDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.game)
  }
}
