package app.graphql.adapters

import app.graphql.PlayerData
import app.graphql.types.CustomScalarHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

// One entitlement of the SDK config (selection: namespace, enabled).
internal object ChildAdapter : Adapter<PlayerData> {
  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("001100041D11060617"), UnityPlayerActivity.adjustValue("0B1E0C03020403"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData {
    var namespace: CustomScalarHolder? = null
    var enabled: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> namespace = NullableStringAdapter.fromJson(reader, customScalarAdapters)?.let { CustomScalarHolder.parse(it) }
        1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlayerData(namespace = namespace, enabled = enabled)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayerData) {
    writer.name(UnityPlayerActivity.adjustValue("001100041D11060617"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.namespace?.rawValue)
    writer.name(UnityPlayerActivity.adjustValue("0B1E0C03020403"))
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
