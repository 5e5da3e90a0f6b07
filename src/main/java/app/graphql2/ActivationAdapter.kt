package app.graphql2

import app.graphql.adapters2.AppStatusScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The presence fields' `presence { status activeAt app { game { gameId title } } }` (GameSelections), as ImageListAdapter reads it. */
object ActivationAdapter : Adapter<AppStatusInfo> {
  private val RESPONSE_NAMES: List<String> = listOf("status", "activeAt", "app")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppStatusInfo {
    var status: app.graphql.types.AppStatus? = null
    var activeAt: Any? = null
    var app: GameHolder? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = AppStatusScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> app = ListingContainerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AppStatusInfo(status = status, app = app, activeAt = activeAt)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppStatusInfo) {
    writer.name("status")
    AppStatusScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("activeAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    writer.name("app")
    ListingContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
  }
}
