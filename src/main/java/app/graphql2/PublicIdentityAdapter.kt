package app.graphql2

import app.graphql.HandleResult
import app.graphql.PlayerIdentity2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object PublicIdentityAdapter : Adapter<PlayerIdentity2> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("0714"),
    "publicIdentity",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): PlayerIdentity2 {
    var id: String? = null
    var publicIdentity: HandleResult? = null

    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> publicIdentity = HandleRefAdapter.obj().nullable()
          .fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }

    return PlayerIdentity2(
      id = id!!,
      publicIdentity = publicIdentity,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerIdentity2
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(UnityPlayerActivity.adjustValue("1E050F0D07022E01170004041517"))
    HandleRefAdapter.obj().nullable()
      .toJson(writer, customScalarAdapters, value.publicIdentity)
  }

  const val size = 8
}
