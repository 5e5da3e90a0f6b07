package app.graphql.adapters

import app.graphql.LocalizedStringNode
import app.graphql2.KeyValueAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NamedTypedAdapter : Adapter<LocalizedStringNode> {
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LocalizedStringNode {
        var kind: String? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        checkNotNull(kind) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }
        
        // Read the same object again from its start for the fragment fields
        reader.rewind()
        val localizedStringFields = KeyValueAdapter2.fromJson(reader, customScalarAdapters)
        return LocalizedStringNode(__typename = kind,
                localizedStringFields = localizedStringFields)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocalizedStringNode) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
        KeyValueAdapter2.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }


    const val VERSION = 8
}
