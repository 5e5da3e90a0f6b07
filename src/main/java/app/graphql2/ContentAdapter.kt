/*
 * Reads and writes a DetailFragment whose content depends on its GraphQL typename. fromJson first
 * scans the object for the typename. It then rewinds and, for each of six type conditions the
 * typename satisfies, lets one sub-adapter parse the whole object again; unmatched slots stay
 * null. toJson writes the typename, then lets each non-null slot write its own fields into the
 * same object. The reader must support rewind.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ContentAdapter : Adapter<DetailFragment> {
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailFragment {
        // Holds the typename once found; null means the field was absent.
        var successEnum: String? = null

        // Get the typename
        while (true) {
            // Only index 0 exists in FIELD_NAMES, so any other result ends the scan.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> successEnum = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typename aborts with IllegalStateException, because no type condition can be
        // checked without it.
        val typename = checkNotNull(successEnum) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

        // Each sub-adapter reads from the object's first field, so the reader is moved back before
        // every attempt.
        reader.rewind()
        // evaluate is true when the typename is among the listed possible types for the current
        // variables. For example, a typename matching only the second and fifth conditions gives
        // non-null second and fifth and null for the other four.
        val first = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A321304001A370C0C0B2004111B011E")).evaluate(customScalarAdapters.variables(), typename)) SingleStringAdapter2.fromJson(reader, customScalarAdapters) else null
        reader.rewind()

        val second = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A3302160703152A000304260606071F03")).evaluate(customScalarAdapters.variables(), typename)) StringValueAdapter2.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        val third = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E26061A07151B0403040911012F131908010F")).evaluate(customScalarAdapters.variables(), typename)) TypenameOnlyAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        val fourth = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2615023D0402130B2004111B011E")).evaluate(customScalarAdapters.variables(), typename)) AppInfoAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        val fifth = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E290006081C04192F111724111A19020F")).evaluate(customScalarAdapters.variables(), typename)) SingleStringAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        val sixth = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E230C011E1C0C183E000000330D04040E00")).evaluate(customScalarAdapters.variables(), typename)) StringValueAdapter.fromJson(reader, customScalarAdapters) else null


        // The six slots keep the order of the checks above.
        return DetailFragment(typename, first, second, third, fourth, fifth, sixth)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailFragment
    ) {
        // Nothing here opens or closes an object: the caller must already be inside it, and each
        // fragment adapter appends its fields to it.
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null slot writes nothing, so the output holds only the fields of matched fragments.
        value.first?.let {
            SingleStringAdapter2.writeValue(writer, customScalarAdapters, it)
        }
        value.second?.let {
            StringValueAdapter2.toJson(writer, customScalarAdapters, it)
        }
        value.third?.let {
            TypenameOnlyAdapter.toJson(writer, customScalarAdapters, it)
        }

        value.fourth?.let {
            AppInfoAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.fifth?.let {
            SingleStringAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.sixth?.let {
            StringValueAdapter.toJson(writer, customScalarAdapters, it)
        }
    }

    /**
     * Order matters, because selectName returns the position in this list.
     */
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
    )
}
