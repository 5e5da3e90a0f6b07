/*
 * Reads and writes FriendEntryFields, which is a type name plus four fragments that all draw on
 * the same JSON object. fromJson first scans for the type name, then rewinds the reader and lets
 * each fragment adapter read the whole object again from the start. toJson writes the type name
 * and has each fragment append its own fields to the same open object. The rewinds need a reader
 * that can replay the object, such as the buffered one that obj(true) supplies.
 */
package app.graphql.adapters

import app.graphql.FriendEntryFields
import app.graphql2.ImageListAdapter
import app.graphql2.ItemWrapperAdapter
import app.graphql2.ProfileAdapter
import app.graphql2.InputOnlyAdapter9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for complex object mapping.
 */
public object ComplexObjectAdapter : Adapter<FriendEntryFields> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendEntryFields {
        var typename: String? = null

        var typeMarker: String?

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    typename =
                        StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        typeMarker = typename
        // A missing type name fails here with IllegalStateException, before any fragment is read.
        if (null == typeMarker) {
            throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
        }

        // Each rewind resets the reader to the start of the object. Without it, the next adapter
        // would begin where the previous one stopped and miss fields. The four fragments are read
        // in this order and stored in the matching constructor slots.
        reader.rewind()
        val entity = ProfileAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val wrapperFragment = ImageListAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val fragmentHolder = InputOnlyAdapter9.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val wrapperData = ItemWrapperAdapter.fromJson(reader, customScalarAdapters)

        return FriendEntryFields(
            __typename =
            typeMarker,
            playerFields = entity,
            presenceFields = wrapperFragment,
            friendshipFields = fragmentHolder,
            blockFields = wrapperData)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FriendEntryFields,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment writers add fields to the current object without opening one of their own, so
        // the caller must already have begun the object.
        ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        ImageListAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        InputOnlyAdapter9.toJson(writer, customScalarAdapters, value.friendshipFields)
        ItemWrapperAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }

    public const val VERSION: Int = 8
}
