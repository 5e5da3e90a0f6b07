/*
 * Converts PlayerIdentity2 to and from Apollo JSON in one pass: fromJson collects up to two named
 * fields into locals and builds the result once the reader stops matching names, and toJson writes
 * both fields in a fixed order.
 */
package app.graphql.adapters

import app.graphql.HandleResult
import app.graphql2.HandleRefAdapter
import app.graphql.PlayerIdentity2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object IdentityWrapperAdapter : Adapter<PlayerIdentity2> {
  /**
   * Positions matter: selectName returns 0 or 1, and the when below maps these to id and
   * publicIdentity, so reordering the list swaps which field each branch reads.
   */
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0714"), "publicIdentity")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerIdentity2 {
    var playerId: String? = null
    var publicIdentity: HandleResult? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
        // An absent publicIdentity and a JSON null both leave it null.
        1 -> publicIdentity = HandleRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no index-0 field was read, the !! throws NullPointerException.
    return PlayerIdentity2(
      id = playerId!!,
      publicIdentity = publicIdentity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerIdentity2) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(UnityPlayerActivity.adjustValue("1E050F0D07022E01170004041517"))
    // A null publicIdentity is written as an explicit JSON null rather than omitted.
    HandleRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
  }
}
