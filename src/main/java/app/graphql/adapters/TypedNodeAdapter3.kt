/*
 * Reads SectionListPageData: first the type name, then, if that name is one of twelve page types,
 * the same object again through SectionsAdapter into pinotSectionListPage. toJson writes the type
 * name and, when the page fragment is present, its fields into the same object.
 */
package app.graphql.adapters

import app.graphql.SectionListPageData
import app.graphql2.SectionsAdapter
import app.graphql2.TitledFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TypedNodeAdapter3 : Adapter<SectionListPageData> {
        private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionListPageData {
            var __typename: String? = null
            var pinotSectionListPage: TitledFragment? = null

            // Only the type name, at index 0, is read; any other selectName result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            val RESPONSE_CONDITION_0 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
            // Throws IllegalStateException with RESPONSE_CONDITION_0 if no type name was read,
            // before the type test uses it.
            check(__typename != null) {
                RESPONSE_CONDITION_0
            }
            // Rewinds so SectionsAdapter reads the object from its start.
            reader.rewind()
            // The set mixes six names given as literals with six passed through adjustValue. A
            // type name outside all twelve leaves pinotSectionListPage null, so the result carries
            // only the type name.
            if (possibleTypes(UnityPlayerActivity.adjustValue("2D22283931310E0B1D1A33020F18041516131A19020F0F0D3610171C093E040F13040D220F1708"), "PinotDefaultBrowsePage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C192400150E110B3D150C130D093704150B"), "PinotDefaultGamesSdkHomePage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"), "PinotDefaultHomePage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C192C01030E0917281508051D31060217"), "PinotDefaultPostPlayPage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19311C0437091317200C060B"), "PinotDefaultPreQuerySearchPage", UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19301B04151C210B111F020631060217"), "PinotPausedPlaybackAdPage").evaluate(customScalarAdapters.variables(), __typename)) {
                pinotSectionListPage = SectionsAdapter.fromJson(reader, customScalarAdapters)
            }

            return SectionListPageData(
                    __typename = __typename,
                    pinotSectionListPage = pinotSectionListPage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionListPageData) {
            writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // A null fragment writes nothing beyond the type name, so such a value is written back
            // with its type but no page fields.
            value.pinotSectionListPage?.let { SectionsAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
