/*
 * Writes a pair of required strings as two JSON fields and refuses to read. Unlike the optional
 * adapters, it writes both names and values on every call, in the fixed order primary then
 * secondary.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.PairOfStrings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PairAdapter : Adapter<PairOfStrings> {
    /**
     * Throws the error from ErrorFactory.create on every call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairOfStrings {
        val message = UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")
        val unsupported = UnityPlayerActivity.adjustValue("1C150C050B13")
        throw ErrorFactory.create(
            reader, unsupported, customScalarAdapters, message, "Input type used in output position"
        )
    }
    /**
     * StringAdapter takes non-null String values; the caller opens and closes the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairOfStrings) {
        writer.name(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"))
        StringAdapter.toJson(writer, customScalarAdapters, value.primary)
        writer.name(UnityPlayerActivity.adjustValue("0714080C1E0E13001C1A3B0818"))
        StringAdapter.toJson(writer, customScalarAdapters, value.secondary)
    }
}
