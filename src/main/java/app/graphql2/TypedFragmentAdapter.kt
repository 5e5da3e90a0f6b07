/*
 * Reads an object in two passes to build an EntityUiWrapper. First it scans only the single field
 * listed in FIELD_NAMES into _typename. Then it rewinds and hands the whole object to
 * ContentAdapter2. Writing emits the type name field first and then lets ContentAdapter2 write its
 * part.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TypedFragmentAdapter : Adapter<EntityUiWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityUiWrapper {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing type name stops decoding with an IllegalStateException before the rewind, so
        // ContentAdapter2 is never called for such an object.
        val typename_ = _typename ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())

        // Re-read the same object with the fragment adapter
        reader.rewind()
        val uiEntity = ContentAdapter2.fromJson(reader, customScalarAdapters)
        return EntityUiWrapper(
            __typename = typename_,
            pinotUIEntity = uiEntity
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntityUiWrapper
    ) = writeTo(writer, customScalarAdapters, value)

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntityUiWrapper
    ) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // No object is opened or closed here, so whatever ContentAdapter2 writes follows the type
        // name at the writer's current position.
        ContentAdapter2.toJson(writer, customScalarAdapters, value.pinotUIEntity)
    }

    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
