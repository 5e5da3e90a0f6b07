/*
 * Converts DeleteSlotData, which wraps one optional ItemFragment, to and from Apollo JSON, handing
 * the nested object to ItemFragmentAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.DeleteSlotData
import app.graphql.ItemFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object OptionalItemWrapperAdapter : Adapter<DeleteSlotData> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D311C0E0017171D0332050B0D0211173D1C0215"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSlotData {
    var deleteSlot: ItemFragment? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) wraps ItemFragmentAdapter as a buffered object adapter, and nullable() lets a
        // JSON null come through as null.
        0 -> deleteSlot = ItemFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent field is not an error here: the slot simply stays null.
    return DeleteSlotData(
      ngpProgress_deleteSlot = deleteSlot
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSlotData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D311C0E0017171D0332050B0D0211173D1C0215"))
    // A null slot is written as JSON null under the same adjustValue argument that FIELD_NAMES
    // reads.
    ItemFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_deleteSlot)
  }
}
