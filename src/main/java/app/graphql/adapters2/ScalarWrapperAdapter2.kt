package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.ScalarWrapper2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The enum adapter of the image parameters' iconIdentifier (OptionalFieldsInputAdapter5), as ScalarValueAdapter4 is brandSizeBoost's. */
object ScalarWrapperAdapter2 : Adapter<ScalarWrapper2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScalarWrapper2 =
        ScalarWrapper2.fromRawValue(ScalarReader.read(reader, "reader", customScalarAdapters, "customScalarAdapters"))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScalarWrapper2) {
        writer.value(value.rawValue)
    }
}
