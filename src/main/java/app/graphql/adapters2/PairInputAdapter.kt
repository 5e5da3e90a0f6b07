package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.StringPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Writes a StringPair as two string fields, first and then second, and throws when asked to read
 * one.
 */
object PairInputAdapter : Adapter<StringPair> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPair {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    /**
     * Nothing is optional here. Both names are written on every call, and both values go through
     * the non-null StringAdapter. The caller must begin the enclosing JSON object before this call
     * and end it after.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringPair) {
        writer.name(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"))
        StringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(UnityPlayerActivity.adjustValue("0714080C1E0E13001C1A3B0818"))
        StringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
}
