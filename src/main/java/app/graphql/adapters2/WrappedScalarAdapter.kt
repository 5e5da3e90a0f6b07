package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.WrappedScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The enum adapter of the image parameters' roundedCorners (OptionalFieldsInputAdapter5), as ScalarValueAdapter4 is brandSizeBoost's. */
object WrappedScalarAdapter : Adapter<WrappedScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrappedScalar =
        WrappedScalar.fromRawValue(ScalarReader.read(reader, "reader", customScalarAdapters, "customScalarAdapters"))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrappedScalar) {
        writer.value(value.rawValue)
    }
}
