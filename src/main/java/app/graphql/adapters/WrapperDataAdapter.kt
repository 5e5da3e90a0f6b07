/*
 * Stores the single optional nested object of a response as LoginData. It converts that object
 * with DualFragmentAdapter wrapped in obj(true) and nullable(), so a JSON null or an absent field
 * gives a null ngpLogin.
 */
package app.graphql.adapters

import app.graphql.LoginData
import app.graphql.LoginResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object WrapperDataAdapter : Adapter<LoginData> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D2D01060E0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginData {
    var ngpLogin: LoginResult? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Buffered, so the nested object can be rewound while reading its fragments.
        0 -> ngpLogin = DualFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LoginData(
      ngpLogin = ngpLogin
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginData) {
    
    writer.name(
      UnityPlayerActivity.adjustValue("00171D2D01060E0B")
    )

    // Writing uses the same obj(true).nullable() chain as reading, so a null ngpLogin is written
    // as JSON null and a non-null one as a nested object.
    DualFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogin)
      }
}
