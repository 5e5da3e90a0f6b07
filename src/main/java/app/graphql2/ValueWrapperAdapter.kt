/*
 * Maps SingleFieldData to a JSON object with one optional nested object, which NamePairAdapter
 * parses into a KeyUrlEntry. obj() wraps NamePairAdapter so it opens and closes the nested object
 * itself, and nullable() lets JSON null map to null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

// Wrapper adapter for value wrapper type
object ValueWrapperAdapter : Adapter<SingleFieldData> {
    private val FIELDS = listOf(UnityPlayerActivity.adjustValue("0F02191601130C"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleFieldData {
        var `value`: KeyUrlEntry? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> `value` = NamePairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key and a JSON null both give value = null, and toJson then writes an explicit
        // null for the key.
        return SingleFieldData(value = `value`)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleFieldData) {
        writer.name(UnityPlayerActivity.adjustValue("0F02191601130C"))
        NamePairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
