/*
 * Handles PlayerPrivacyData, a wrapper around one required PrivacyUpdateResult stored under a name
 * from UnityPlayerActivity.adjustValue. The nested adapter is reached through
 * PageResultAdapter.instance rather than directly, but the flow is the same. The code matches the
 * name, parses the nested object and requires it to be present, then writes it back under the same
 * name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.PlayerPrivacyData
import app.graphql.PrivacyUpdateResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** PlayerPrivacyData adapter */
public object ReferenceWrapperAdapter : Adapter<PlayerPrivacyData> {
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A071E140C150B31150C040F1314320B15130C1C09")
  )

  override fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerPrivacyData {
    var playerPrivacySetting: PrivacyUpdateResult? = null
    while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        // obj(true) makes PageResultAdapter.instance read this field as a buffered JSON object; a
        // repeated field overwrites the earlier value.
        0 -> playerPrivacySetting = PageResultAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns a missing field into a NullPointerException, so every PlayerPrivacyData built
    // here has a non-null playerPrivacySetting.
    return PlayerPrivacyData(
      playerPrivacySetting = playerPrivacySetting!!
    )
  }

  override fun  toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerPrivacyData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A071E140C150B31150C040F1314320B15130C1C09"))
    // Uses the same obj(true)-wrapped adapter as fromJson, so reading and writing encode the
    // nested object alike.
    PageResultAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.playerPrivacySetting)
  }
}
