/*
 * Converts TypeNameValue, a single required type name string, to and from JSON. fromJson keeps the
 * last matched value and returns when selectName gives no listed index. toJson writes the one
 * field.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object StringOnlyAdapter : Adapter<TypeNameValue> {
    private val fieldNames = listOf(adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeNameValue {
        var typenameValue: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // A missing field makes !! throw NullPointerException rather than produce a
                    // TypeNameValue.
                    return TypeNameValue(typename = typenameValue!!)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypeNameValue) {
        writer.name(adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
