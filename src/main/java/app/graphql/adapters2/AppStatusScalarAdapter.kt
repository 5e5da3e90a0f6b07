/*
 * Reads and writes AppStatus values as single JSON scalars for Apollo. Reading goes through
 * ScalarReader and then AppStatus.fromRawValue, and writing emits rawValue, so both directions
 * share one raw form.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.AppStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object AppStatusScalarAdapter : Adapter<AppStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppStatus {
        val rawValue = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, "customScalarAdapters")
        return AppStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppStatus) {
        // Writes the bare rawValue, not an object, which is the same form fromJson passes to
        // fromRawValue when it reads the value back.
        writer.value(value.rawValue)
    }
}
