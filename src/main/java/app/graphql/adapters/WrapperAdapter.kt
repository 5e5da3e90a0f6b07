package app.graphql.adapters

import app.graphql.SsoLoginData
import app.graphql.SsoLoginResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

// The data of NgpSSOLogin (ProfileSwitchMutation): its root field ngpSSOLogin, the union read by ContentAdapter.
object WrapperAdapter : Adapter<SsoLoginData> {
  private val SELECTION_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D323D2E2B0A15071E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoLoginData {
    var _ssoLogin: SsoLoginResult? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // Buffered, so the union can be rewound while reading its fragments.
        0 -> _ssoLogin = ContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SsoLoginData(ssoLogin = _ssoLogin)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D323D2E2B0A15071E"))
    ContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ssoLogin)
  }
}
