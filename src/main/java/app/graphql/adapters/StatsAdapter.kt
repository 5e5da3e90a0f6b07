/*
 * Holds a shared writer that serializes a FilteredPageQuery into a JSON object the caller has
 * already opened. writeFields emits five named values in a fixed order: a nullable count, a
 * constant null, two time objects through ObjectOptionalFieldsAdapter, and a filter object through
 * OptionalObjectFieldAdapterC.
 */
package app.graphql.adapters

import app.graphql.FilteredPageQuery
import app.graphql.adapters2.ObjectOptionalFieldsAdapter
import app.graphql.adapters2.OptionalObjectFieldAdapterC
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal abstract class StatsAdapter : Adapter<FilteredPageQuery> {

  companion object {
    /**
     * Writes names and values only. The caller opens the surrounding object before this call and
     * closes it afterwards.
     */
    internal fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FilteredPageQuery
    ) {
      writer.name(UnityPlayerActivity.adjustValue("08191F121A3E020B06070404041D"))
      // A null count is written as JSON null, not skipped.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name(UnityPlayerActivity.adjustValue("0B1E19081A182410001D1F1F"))
      // This field is always written as null
      NullableStringAdapter.toJson(writer, customScalarAdapters, null)
      writer.name(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C260608171D390E0E00"))
      // startTime and endTime go through obj() with no nullable() wrapper, so each is written as a
      // full nested object.
      ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.startTime)
      writer.name(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C23060B1C0B02"))
      ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.endTime)
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A3C041610171D0422111A08080B01271E1D141A"))
      OptionalObjectFieldAdapterC.obj().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
