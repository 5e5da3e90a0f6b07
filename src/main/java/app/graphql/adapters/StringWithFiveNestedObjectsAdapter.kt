/*
 * Builds a PlayerSocialSnapshot in two passes over the same object. The first pass reads only the
 * listed key into __typename. The second pass lets five fragment adapters each read the whole
 * object in turn, with a rewind before each one. Writing reverses this: the type name key comes
 * first, then each fragment adapter writes its own fields into the same open object, so the output
 * is one flat object rather than five nested ones. The caller must pass a reader that supports
 * rewind.
 */
package app.graphql.adapters

import app.graphql.SocialProfile as PlayerSocialSnapshot
import app.graphql2.ItemWrapperAdapter
import app.graphql2.ImageListAdapter
import app.graphql2.ProfileAdapter
import app.graphql2.ListAdapter as SocialEvidenceFieldsAdapter
import app.graphql2.InputOnlyAdapter9 as WrapperAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringWithFiveNestedObjectsAdapter : Adapter<PlayerSocialSnapshot> {
    /**
     * Only one key is selected here, and every other key is left for the fragment adapters, which
     * see it again after the rewind.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerSocialSnapshot {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing type name stops parsing with an IllegalStateException before any fragment is
        // read.
        checkNotNull(__typename) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
        // Each fragment reads the same object again, so the reader goes back to its start first.
        reader.rewind()
        // The five fragment adapters are called unconditionally, with no type check, so every
        // snapshot carries a result from each of them.
        val playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val presenceFields = ImageListAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val friendshipFields = WrapperAdapter2.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val socialEvidenceFields = SocialEvidenceFieldsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val blockFields = ItemWrapperAdapter.fromJson(reader, customScalarAdapters)
        return PlayerSocialSnapshot(
            typename = `__typename`,
            playerFields = playerFields,
            presenceFields = presenceFields,
            friendshipFields = friendshipFields,
            socialEvidenceFields = socialEvidenceFields,
            blockFields = blockFields
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PlayerSocialSnapshot,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before the fragment calls, because each fragment adapter writes its
        // own keys into the object that is already open around this call.
        ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        ImageListAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        WrapperAdapter2.writeValue(writer, customScalarAdapters, value.friendshipFields)
        SocialEvidenceFieldsAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
        ItemWrapperAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }
}
