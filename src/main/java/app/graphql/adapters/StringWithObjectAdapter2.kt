/*
 * Reads a page-fragment wrapper by taking the type name from the object, then rewinding and
 * handing the whole object to CollectionAdapter. Writing emits the type name key followed by the
 * fragment's own keys in the same object, so the caller must open and close that object around
 * toJson.
 */
package app.graphql.adapters

import app.graphql.PageFragmentWrapper
import app.graphql2.CollectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringWithObjectAdapter2 : Adapter<PageFragmentWrapper> {
    /**
     * Only this key is selected in the first pass, and all others are left for CollectionAdapter
     * after the rewind.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PageFragmentWrapper {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Parsing fails with an IllegalStateException when the type name is missing, so
        // pageFragment is never read for an object without one.
        checkNotNull(__typename) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
        // The fragment reads the same object again, so the reader goes back to its start first.
        reader.rewind()
        val pageFragment = CollectionAdapter.fromJson(reader, customScalarAdapters)
        return PageFragmentWrapper(
            __typename = `__typename`,
            pageFragment = pageFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PageFragmentWrapper,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key precedes this call, because CollectionAdapter adds its fields directly beside the
        // type name.
        CollectionAdapter.toJson(writer, customScalarAdapters, value.pageFragment)
    }
}
