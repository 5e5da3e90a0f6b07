/*
 * Reads a polymorphic object whose content depends on its __typename and fills up to three
 * fragment fields of ProfileData. fromJson first scans the whole object for __typename alone. It
 * then rewinds and, for each fragment whose type condition matches that name, reads the same
 * object again with that fragment's adapter. Fragments that do not match stay null. toJson writes
 * __typename and then lets each non-null fragment adapter write its fields into the same object.
 */
package app.graphql.adapters

import app.graphql.ProfileData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ProfileAdapter : Adapter<ProfileData> {
  /**
   * Only __typename is matched in the first pass; the other keys go unread until a fragment
   * adapter reads the object again.
   */
  private val NAMES: List<String> = listOf(adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException when the key is missing or null; the message lambda runs
        // only on that failure.
        checkNotNull(__typename) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

        // Each fragment is read again from the start of the object when its type condition matches.
        reader.rewind()
        // possibleTypes builds a condition that holds when __typename is one of the listed names;
        // evaluate also receives the operation variables from customScalarAdapters.
        val achievementUnlock = if (possibleTypes(adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306321B020400011D")).evaluate(customScalarAdapters.variables(), __typename)) AchievementUnlockAdapter.fromJson(reader, customScalarAdapters) else null

        // This rewind is needed because the fragment adapter above, if it ran, may have read to
        // the end of the object.
        reader.rewind()
        val achievementMessage = if (possibleTypes(adjustValue("20373D200D090E00040B1D080F1A3E320B19001F1A0F2F020F0C171815000400152217000102")).evaluate(customScalarAdapters.variables(), __typename)) MessageResultAdapter.fromJson(reader, customScalarAdapters) else null

        reader.rewind()
        val achievementNotice = if (possibleTypes(adjustValue("20373D200D090E00040B1D080F1A3E26171106191B040A20040D1B0B06080C0B0F1320001C1F1F")).evaluate(customScalarAdapters.variables(), __typename)) AchievementNoticeAdapter.fromJson(reader, customScalarAdapters) else null

        return ProfileData(
          __typename = __typename,
          achievementUnlock = achievementUnlock,
          achievementMessage = achievementMessage,
          achievementNotice = achievementNotice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
        writer.name(adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written inline with no name of their own, so they sit beside
        // __typename in one object; a null fragment writes nothing.
        value.achievementUnlock?.let { AchievementUnlockAdapter.toJson(writer, customScalarAdapters, it) }
        value.achievementMessage?.let { MessageResultAdapter.toJson(writer, customScalarAdapters, it) }
        value.achievementNotice?.let { AchievementNoticeAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
