package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

/** Reads a PinotHawkinsButton ([ProfileSummary]): __typename, displayString and its onPress action. */
object PressActionAdapter : Adapter<ProfileSummary> {
    private val RESPONSE_NAMES = listOf("__typename", "displayString", "onPress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSummary {
        var typename: String? = null
        var displayString: String? = null
        var onPress: AnyActionItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> onPress = TypenameAndEdgeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProfileSummary(title = typename!!, subtitle = displayString, avatar = onPress!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSummary) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSummary) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("displayString")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("onPress")
        TypenameAndEdgeAdapter.obj(true).toJson(writer, customScalarAdapters, value.avatar)
    }
}
