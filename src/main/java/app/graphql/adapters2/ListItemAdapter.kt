package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.ButtonActionKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An item of PinotCapabilitiesButtonBaseInput's canHandleActions (OptionalListFieldAdapter), as StringScalarValueAdapter is canHandleEntityKinds'. */
object ListItemAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
        ButtonActionKind.fromRawValue(ScalarReader.read(reader, "reader", customScalarAdapters, "customScalarAdapters"))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        value as ButtonActionKind
        writer.value(value.rawValue)
    }
}
