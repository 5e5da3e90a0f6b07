/*
 * Reads and writes a TypeHolder as a JSON object with one enum field, converting between the raw
 * scalar and EnumOptionG. fromJson expects the reader to be inside the object already. toJson
 * writes only the name and value, so the caller opens and closes the object.
 */
package app.graphql2

import app.graphql.adapters.ScalarReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

// Wrapper adapter for enum wrapper type
object EnumWrapperAdapter : Adapter<TypeHolder> {
    /**
     * There is a single entry, so selectName returns 0 only for that key.
     */
    private val FIELDS = listOf(UnityPlayerActivity.adjustValue("1A091D04"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypeHolder {
        var type: app.graphql.types.EnumOptionG? = null
        // The loop runs until selectName returns anything other than 0, so if the key repeats, the
        // last value wins.
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> {
                    val _rawType = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"))
                    type = app.graphql.types.EnumOptionG.fromRawValue(_rawType)
                }
                else -> break
            }
        }
        // If the key never appeared, type is still null and !! throws NullPointerException.
        return TypeHolder(type = type!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypeHolder) {
        writer.name(UnityPlayerActivity.adjustValue("1A091D04"))
        writer.value((value.type).rawValue)
    }
}
