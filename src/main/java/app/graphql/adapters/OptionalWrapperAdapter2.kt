/*
 * Wraps a single nullable nested object into CurrentPlayerData4, reading and writing it through
 * MediaHolderAdapter with obj() to open and close the inner object and nullable() to accept or
 * emit JSON null.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayerData4
import app.graphql.PrivacySettingsHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object OptionalWrapperAdapter2 : Adapter<CurrentPlayerData4> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerData4 {
    var currentPlayer: PrivacySettingsHolder? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The result is null both for a JSON null value and when the field is missing, so
        // ngpCurrentPlayer is never forced non-null.
        0 -> currentPlayer = MediaHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CurrentPlayerData4(
      ngpCurrentPlayer = currentPlayer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerData4) {
    
    writer.name(
      UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415")
    )

    MediaHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
      }
}
