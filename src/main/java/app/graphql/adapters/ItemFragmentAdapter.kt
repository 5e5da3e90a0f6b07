/*
 * Decodes an ItemFragment whose shape depends on its type name. It first scans the object for that
 * name. Then, for each of three possible-type sets, it rewinds the reader and, on a match, lets a
 * fragment adapter read the whole object again. Fragments that do not match stay null, and a type
 * name found in several sets fills several fragments. toJson writes the type name and then each
 * non-null fragment through the same writer. The reader must support rewind, because the repeated
 * passes over one object depend on it.
 */
package app.graphql.adapters

import app.graphql.ItemFragment
import app.graphql.ReasonDescription
import app.graphql.SlotSnapshot2
import app.graphql.SnapshotHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ItemFragmentAdapter : Adapter<ItemFragment> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFragment {
        var typename: kotlin.String? = null

        // Only the type name is looked for in this pass; the loop ends as soon as selectName
        // returns anything other than index 0.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // check throws IllegalStateException with this message when no type name was read, since
        // every branch below needs it.
        check(typename != null) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }

        // Each inline fragment is read again from the start when the type matches.
        reader.rewind()
        val snapshotHolder: SnapshotHolder? =
            if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13261D001601080D152217000102"))
                    .evaluate(customScalarAdapters.variables(), typename)
            ) {
                SingleObjectAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        // Rewound again so this adapter also starts from the object's first field, whatever the
        // previous adapter consumed.
        reader.rewind()
        val slotSnapshot: SlotSnapshot2? =
            if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332250B0D0211173D1C02153D140406171D03"))
                    .evaluate(customScalarAdapters.variables(), typename)
            ) {
                SnapshotIdPairAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        reader.rewind()
        val reasonDescription: ReasonDescription? =
            if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00"))
                    .evaluate(customScalarAdapters.variables(), typename)
            ) {
                NameHolderAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        return ItemFragment(
            typename = typename,
            snapshotHolder = snapshotHolder,
            slotSnapshot = slotSnapshot,
            reasonDescription = reasonDescription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemFragment) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Fragments are written with no field name before them, so each adapter's output follows
        // the type name directly in the same writer.
        if (value.snapshotHolder != null) {
            SingleObjectAdapter.toJson(writer, customScalarAdapters, value.snapshotHolder)
        }
        if (value.slotSnapshot != null) {
            SnapshotIdPairAdapter.toJson(writer, customScalarAdapters, value.slotSnapshot)
        }
        if (value.reasonDescription != null) {
            NameHolderAdapter.toJson(writer, customScalarAdapters, value.reasonDescription)
        }
    }
}
