/*
 * Converts ReleaseStatus to and from a single JSON scalar: toJson writes the value's rawValue, and
 * fromJson gets a scalar through ScalarReader.read and passes it to ReleaseStatus.safeValueOf.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.ReleaseStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object CustomScalarValueAdapter2 : Adapter<ReleaseStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseStatus {
        return ReleaseStatus.safeValueOf(
          ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, "customScalarAdapters")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReleaseStatus,
    ) {
        // Writes only a value and no name, so inside an object the caller must already have
        // written the field name.
        writer.value(value.rawValue)
    }
}
