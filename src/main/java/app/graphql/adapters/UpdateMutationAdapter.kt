package app.graphql.adapters

import app.graphql.GameModerationFragment
import app.graphql.ReportPlayerData
import app.graphql.SuccessResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/** Reads NgpFriendshipReportPlayer's data (UpdateMutation): `reportPlayer { __typename ... on GameModerationResponse { isSuccess } }`. */
object UpdateMutationAdapter : Adapter<ReportPlayerData> {
  private val RESPONSE_NAMES = listOf("reportPlayer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPlayerData {
    var reportPlayer: GameModerationFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reportPlayer = ReportPlayer.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReportPlayerData(reportPlayer = reportPlayer!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPlayerData) {
    writer.name("reportPlayer")
    ReportPlayer.obj(true).toJson(writer, customScalarAdapters, value.reportPlayer)
  }

  private object ReportPlayer : Adapter<GameModerationFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameModerationFragment {
      var typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkNotNull(typename) { "__typename was not found" }
      reader.rewind()
      var response: SuccessResult? = null
      if (possibleTypes("GameModerationResponse").evaluate(customScalarAdapters.variables(), typename)) {
        var isSuccess: Boolean? = null
        while (true) {
          when (reader.selectName(listOf("isSuccess"))) {
            0 -> isSuccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        response = SuccessResult(isSuccess)
      }
      return GameModerationFragment(typename, response)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameModerationFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.gameModerationResponse?.let {
        writer.name("isSuccess")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, it.isSuccess)
      }
    }
  }
}
