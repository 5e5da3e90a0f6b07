/*
 * Converts an error object into ErrorInfo and back, handling three fields: an enum code, an
 * optional nested message and a type name. fromJson collects each field as selectName reports it,
 * in whatever order the JSON gives them, then requires the code and the type name. toJson writes
 * the enum as its raw string and the message through LabelAdapter.
 */
package app.graphql.adapters

import app.graphql.ErrorInfo
import app.graphql.LabelHolder
import app.graphql.types.ErrorCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ProfileResultAdapter : Adapter<ErrorInfo> {
    /**
     * Indexes 0, 1 and 2 in this list are the cases matched in fromJson, so reordering the list
     * changes which field each branch reads.
     */
    private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("0D1118120B"), UnityPlayerActivity.adjustValue("03151E120F0602"), "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorInfo {
        var cause: ErrorCode? = null
        var message: LabelHolder? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> {
                    // The enum arrives as a plain string; a null value fails the !! before
                    // ErrorCode.fromRawValue is reached.
                    val scalarValue_cause = reader.nextString()!!
                    cause = ErrorCode.fromRawValue(scalarValue_cause)
                }
                // obj(false) reads the nested object in place without buffering, and nullable()
                // lets the message be JSON null.
                1 -> message = LabelAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cause and typename are required, and if either field is missing, its !! throws
        // NullPointerException. message may stay null.
        return ErrorInfo(
            cause = cause!!,
            message = message,
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorInfo) {
        writer.name(UnityPlayerActivity.adjustValue("0D1118120B"))
        // The enum goes out as its raw string, the same form fromRawValue reads back.
        writer.value(value.cause.rawValue)

        writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
        LabelAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.message)

        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
