/*
 * Converts StringScalarValue to and from its raw JSON scalar. fromJson reads through
 * ScalarReader.read and maps with fromRawValue. toJson writes rawValue back.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.StringScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ScalarValueAdapter4 : Adapter<StringScalarValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringScalarValue {
        // The reader is consumed here, before any mapping, so a failure inside ScalarReader.read
        // stops the conversion before fromRawValue runs.
        val rawValue = ScalarReader.read(
            reader,
            UnityPlayerActivity.adjustValue("1C150C050B13"),
            customScalarAdapters,
            "customScalarAdapters"
        )
        return StringScalarValue.Companion.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringScalarValue) {
        // A bare scalar is written, so any field name must already be on the writer before this
        // call.
        writer.value(value.rawValue)
    }
}
