/*
 * Reads and writes LocalizedUserRecord, which holds two required strings and an optional nested
 * object. The keys may arrive in any order. The nested value goes through ValueWrapperBAdapter
 * wrapped with obj() and nullable(), so it is read and written as its own JSON object and may be
 * null both ways.
 */
package app.graphql.adapters

import app.graphql.LocalizedUserRecord
import app.graphql.ValueWrapperB
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * Adapter for a record with two string fields and a nullable nested object
 * (localizedDescription).
 */
object LocalizedDescriptionAdapter : Adapter<LocalizedUserRecord> {
    /**
     * Each entry's position is the branch number used in fromJson, so reordering the list would
     * send values to the wrong fields.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
        UnityPlayerActivity.adjustValue("1B0308132705"),
        "localizedDescription"
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedUserRecord {
        var typename: String? = null
        var userId: String? = null
        var localizedDescription: ValueWrapperB? = null
        
        // Unlisted keys are skipped by selectName, and the loop stops when it returns -1 at the
        // end of the object.
        while (true) {
            when (reader.selectName(nameKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested object around ValueWrapperBAdapter, and
                // nullable() yields null for a JSON null instead of calling it.
                2 -> localizedDescription = ValueWrapperBAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        
        // A missing type name or user id throws NullPointerException from !!, while a missing
        // description stays null.
        return LocalizedUserRecord(
            __typename = typename!!,
            userId = userId!!,
            localizedDescription = localizedDescription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedUserRecord) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(UnityPlayerActivity.adjustValue("1B0308132705"))
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        // The description key is written even when the value is null, and nullable() then emits a
        // JSON null.
        writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
        ValueWrapperBAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
}
