package app.graphql

import app.graphql.adapters.SaveSlotDataAdapter
import app.graphql.selections2.MapArgumentSelections
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpProgressSaveSlot: writes [base64Data] into the save slot [slotName] over the snapshot [snapShotId] the client
 * last saw (none for a new slot); [crc] is the CRC32 of the Base64 text (SlotFactory.checksum). Its data
 * (SaveSlotData, SaveSlotDataAdapter over ConditionalUnionAdapter) and selections (MapArgumentSelections) are the
 * project's; the operation class was lost, and with it the persisted query's hash, so the name stands as its id.
 */
class ProgressMutation(
  val slotName: String,
  val snapShotId: String?,
  val base64Data: String,
  val crc: String
) : Mutation<SaveSlotData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<SaveSlotData> = SaveSlotDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypeDef05.type
  ).selections(MapArgumentSelections.selections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, slotName)
    writer.name("snapShotId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, snapShotId)
    writer.name("crc")
    StringAdapter.toJson(writer, customScalarAdapters, crc)
    writer.name("base64Data")
    StringAdapter.toJson(writer, customScalarAdapters, base64Data)
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is ProgressMutation && slotName == other.slotName && snapShotId == other.snapShotId &&
      base64Data == other.base64Data && crc == other.crc

  override fun hashCode(): Int =
    ((slotName.hashCode() * 31 + (snapShotId?.hashCode() ?: 0)) * 31 + base64Data.hashCode()) * 31 + crc.hashCode()

  override fun toString(): String =
    "NgpProgressSaveSlotMutation(slotName=$slotName, snapShotId=$snapShotId, crc=$crc, base64Data=$base64Data)"

  companion object {
    const val OPERATION_NAME = "NgpProgressSaveSlot"
  }
}
