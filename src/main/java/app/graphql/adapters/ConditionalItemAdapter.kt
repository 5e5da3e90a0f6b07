/*
 * Converts a JSON object to an AchievementResult and back by reading the type name first and then
 * filling up to three optional fragment fields. fromJson scans for the type name and rewinds the
 * reader before each fragment check, so each chosen fragment adapter reads the same object from
 * its start. toJson writes the type name, then lets each non-null fragment adapter write into the
 * same object.
 */
package app.graphql.adapters

import app.graphql.AchievementResult
import app.graphql.AchievementMark
import app.graphql.AchievementNotice2
import app.graphql.AchievementMessage2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

public object ConditionalItemAdapter : Adapter<AchievementResult> {
  /**
   * Holds a single name. selectName returns 0 for it and an index outside the list otherwise, and
   * that ends the loops below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementResult {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws IllegalStateException, because the fragment choice below cannot
    // be made without it.
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // Each rewind goes back to the object's start, so the next adapter is not left past fields
    // already consumed by the scan or by an earlier fragment.
    reader.rewind()
    var tripleFieldFragment: AchievementMark? = null
    // A fragment is read only when the type name satisfies its possibleTypes condition; otherwise
    // its field stays null. For example, a type name that matches only the second condition gives
    // a result with only messageFragment set.
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E2A040005311E330B000336070D1308121D")).evaluate(customScalarAdapters.variables(), typename)) {
      tripleFieldFragment = TripleFieldAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var messageFragment: AchievementNotice2? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B19001F1A0F2F020F0C171815000400152217000102")).evaluate(customScalarAdapters.variables(), typename)) {
      messageFragment = MessageAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var messagePairFragment: AchievementMessage2? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E26061A07151B04030409113E011306040A2415171D1C")).evaluate(customScalarAdapters.variables(), typename)) {
      messagePairFragment = MessageAdapter2.fromJson(reader, customScalarAdapters)
    }
    return AchievementResult(
      __typename = typename,
      onNGPAchievement_MarkAsReadSuccess = tripleFieldFragment,
      onNGPAchievement_UnknownAchievementError = messageFragment,
      onNGPAchievement_AchievementLockedError = messagePairFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementResult
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragments have no key of their own. Each adapter writes its fields straight into the object
    // the caller opened, after the type name.
    if (value.onNGPAchievement_MarkAsReadSuccess != null) {
      TripleFieldAdapter.toJson(writer, customScalarAdapters, value.onNGPAchievement_MarkAsReadSuccess)
    }
    if (value.onNGPAchievement_UnknownAchievementError != null) {
      MessageAdapter.toJson(writer, customScalarAdapters, value.onNGPAchievement_UnknownAchievementError)
    }
    if (value.onNGPAchievement_AchievementLockedError != null) {
      MessageAdapter2.toJson(writer, customScalarAdapters, value.onNGPAchievement_AchievementLockedError)
    }
  }
}
