package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.CustomScalarValue3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The enum adapter of the image parameters' badgeText (OptionalFieldsInputAdapter5), as ScalarValueAdapter4 is brandSizeBoost's. */
object CustomScalarValueAdapter3 : Adapter<CustomScalarValue3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomScalarValue3 =
        CustomScalarValue3.fromRaw(ScalarReader.read(reader, "reader", customScalarAdapters, "customScalarAdapters"))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomScalarValue3) {
        writer.value(value.rawValue)
    }
}
