/*
 * Converts a result object whose concrete type is known only from its type-name field, in both
 * directions. fromJson first scans for the type name, then rewinds the reader before each of three
 * fragment checks so that each matching fragment adapter parses the same object from its start.
 * Fragments whose possible-types test fails stay null. toJson writes the type name and then lets
 * each non-null fragment adapter add its fields to the same object.
 */
package app.graphql.adapters

import app.graphql.SaveProgressResult
import app.graphql.SlotHolder
import app.graphql.SnapshotHolder
import app.graphql.TextDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ConditionalUnionAdapter : Adapter<SaveProgressResult> {
    /**
     * There is only one selectable name, so index 0 is the type name and any other result ends the
     * scan below.
     */
    private val names = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveProgressResult {
      var typename: String? = null
      var onNGPProgressSlotConflictError: SnapshotHolder? = null
      var onNGPProgressSaveSlotSuccess: SlotHolder? = null
      var onNGPProgressValidationError: TextDescription? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object carried no type name, since every fragment
      // test below depends on it.
      check(typename != null) {
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
      }

      // Without this rewind, the fragment adapter would start after the fields the scan already
      // consumed.
      reader.rewind()
      // evaluate is true only when the type name is in this possible-types set. For example, a
      // type name that matches only the second set leaves this field and the third null and fills
      // only the second.
      if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13261D001601080D152217000102")).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPProgressSlotConflictError = SingleObjectAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332320F1702361E01043E140D02021601")).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPProgressSaveSlotSuccess = ResultAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00")).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPProgressValidationError = NullableStringDataAdapter.fromJson(reader, customScalarAdapters)
      }

      return SaveProgressResult(
          __typename = typename,
          onNGPProgress_SlotConflictError = onNGPProgressSlotConflictError,
          onNGPProgress_SaveSlotSuccess = onNGPProgressSaveSlotSuccess,
          onNGPProgress_ValidationError = onNGPProgressValidationError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SaveProgressResult,
    ) {
      writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null fragments write nothing, so the output holds only the type name plus the fields of
      // the fragments that matched.
      if (value.onNGPProgress_SlotConflictError != null) {
        SingleObjectAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_SlotConflictError)
      }

      if (value.onNGPProgress_SaveSlotSuccess != null) {
        ResultAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_SaveSlotSuccess)
      }

      if (value.onNGPProgress_ValidationError != null) {
        NullableStringDataAdapter.toJson(writer, customScalarAdapters, value.onNGPProgress_ValidationError)
      }
    }
  }
