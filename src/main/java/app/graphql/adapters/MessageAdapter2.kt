package app.graphql.adapters

import app.graphql.Message
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapters.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object MessageAdapter2 : Adapter<Message> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"),
        "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var key: kotlin.String? = null
        var message: kotlin.String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Message(
            key = key!!,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"))
        StringAdapter.toJson(writer, customScalarAdapters, value.key)

        writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
