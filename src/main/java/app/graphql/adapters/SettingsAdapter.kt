/*
 * Converts an app-activation object with three optional fields: a status read through a custom
 * scalar adapter, an untyped activation value kept as whatever JSON it holds, and a nested app
 * object read by TitledItemAdapter. fromJson fills each field in whatever order it arrives, and
 * toJson writes all three, emitting null for absent ones.
 */
package app.graphql.adapters

import app.graphql.AppActivation
import app.graphql.TypedTitle
import app.graphql.adapters2.AppStatusScalarAdapter
import app.graphql.types.AppStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object SettingsAdapter : Adapter<AppActivation> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("1D040C151B12"),
      UnityPlayerActivity.adjustValue("0F13190818042611"), "app")
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppActivation {
    // Each variable starts null and stays null when its field is absent, so no field is required.
    var _kind: AppStatus?=null
    var _rawValue: Any?=null
    var _app: TypedTitle?=null
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> _kind = AppStatusScalarAdapter.nullable().fromJson(jsonReader, customScalarAdapters)
        // NullableAnyAdapter keeps the raw JSON value as it is, such as a string, number, map or
        // list, so activeAt is untyped and callers must inspect it.
        1 -> _rawValue = NullableAnyAdapter
                .fromJson(jsonReader, customScalarAdapters)
        // The nested app object is read without buffering, and a JSON null gives a null app.
        2 -> _app = TitledItemAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    return AppActivation(
        status = _kind,
        activeAt = _rawValue,
        app = _app
    )
  }

  /**
   * The three name and value pairs are written in a fixed order.
   */
  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppActivation) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("1D040C151B12"))
    AppStatusScalarAdapter.nullable().toJson(jsonWriter, customScalarAdapters, value.status)
    jsonWriter.name(UnityPlayerActivity.adjustValue("0F13190818042611"))
    NullableAnyAdapter
        .toJson(jsonWriter, customScalarAdapters, value.activeAt)
    jsonWriter.name(UnityPlayerActivity.adjustValue("0F001D"))
    TitledItemAdapter.obj().nullable().toJson(jsonWriter, customScalarAdapters, value.app)
  }
}
