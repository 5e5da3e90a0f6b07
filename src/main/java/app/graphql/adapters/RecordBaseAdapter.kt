/*
 * Writes the fields of an AuthorizedPlayerQuery onto a JsonWriter, each as a name followed by a
 * value, in a fixed order. The first value is an object from vendInput, followed by two integers
 * fixed at 10 and the authorizationCode string. Three fields are always written as null, and the
 * last two are filter objects from primaryPlayerFilter and secondaryPlayerFilter. writeFields
 * never begins or ends a JSON object, so the caller must have opened one before calling and must
 * close it afterwards.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

import app.graphql.AuthorizedPlayerQuery
import app.graphql.adapters2.ObjectOptionalFieldsAdapter
import app.graphql.adapters2.OptionalStringFieldAdapter

/**
 * This is the argument passed to UnityPlayerActivity.adjustValue to get the name of the first
 * field that writeFields emits.
 */
private const val SUFFIX = "01001908010F14"

/**
 * Serializes the fields of an [AuthorizedPlayerQuery].
 */
abstract class RecordBaseAdapter : Adapter<AuthorizedPlayerQuery> {

    companion object {
        @JvmStatic
        fun writeFields(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthorizedPlayerQuery
        ) {
            writer.name(UnityPlayerActivity.adjustValue(SUFFIX))
            OptionalStringFieldAdapter.obj().toJson(writer, customScalarAdapters, value.vendInput)
            writer.name(UnityPlayerActivity.adjustValue("1C1F1A12"))
            // Both integer fields are written as the constant 10, so no AuthorizedPlayerQuery
            // property affects them.
            IntAdapter.toJson(writer, customScalarAdapters, 10)
            writer.name(UnityPlayerActivity.adjustValue("0D1F0112"))
            IntAdapter.toJson(writer, customScalarAdapters, 10)
            writer.name(UnityPlayerActivity.adjustValue("1C1F1A221B13140A00"))
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationCode)
            writer.name(UnityPlayerActivity.adjustValue("0B1E19081A182410001D1F1F"))
            // These three names are always followed by JSON null, because the value passed is the
            // literal null rather than a property of value.
            NullableStringAdapter.toJson(writer, customScalarAdapters, null)
            writer.name(UnityPlayerActivity.adjustValue("1E110A04380415161B011E"))
            NullableStringAdapter.toJson(writer, customScalarAdapters, null)
            writer.name(UnityPlayerActivity.adjustValue("1D150E15070E0933171C03040E00"))
            NullableStringAdapter.toJson(writer, customScalarAdapters, null)
            writer.name(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C23081D131C04"))
            // Both filter objects go through ObjectOptionalFieldsAdapter. obj() with no argument
            // uses the unbuffered object wrapper.
            ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.primaryPlayerFilter)
            writer.name(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C2017153B0D1F03"))
            ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, value.secondaryPlayerFilter)
        }
    }
}
