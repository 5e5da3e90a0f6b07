/*
 * Reads and writes a NamedEntriesWrapper holding a required name and an optional
 * LeaderboardEntriesFragment, which is handled by SummaryAdapter2 under obj(true).nullable().
 */
package app.graphql.adapters

import app.graphql.LeaderboardEntriesFragment
import app.graphql.NamedEntriesWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal class PagedEntriesAdapter private constructor() : Adapter<NamedEntriesWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedEntriesWrapper {
        var name: String? = null
        var moreEntries: LeaderboardEntriesFragment? = null
        while (true) {
            // selectName yields 0 for the name key and 1 for moreEntries, following the order of
            // RESPONSE_NAMES, and any other result ends the loop. The two fields are therefore
            // accepted in either order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null leave moreEntries null, and obj(true) buffers the
                // nested object before SummaryAdapter2 reads it.
                1 -> moreEntries = app.graphql.adapters.SummaryAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name is required: if its key never appeared, !! throws a NullPointerException.
        // moreEntries may stay null.
        return NamedEntriesWrapper(
                name = name!!,
                moreEntries = moreEntries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedEntriesWrapper) {
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03"))
        app.graphql.adapters.SummaryAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
    }

    companion object {
        val instance: PagedEntriesAdapter = PagedEntriesAdapter()

        /**
         * The order of these entries sets the indexes matched in fromJson, so reordering them
         * would swap which field each branch fills.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
                UnityPlayerActivity.adjustValue("00110004"),
                "moreEntries"
        )
    }
}
