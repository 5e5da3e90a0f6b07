/*
 * Reads and writes the polymorphic ClientDefaults value for Apollo, made of a required type name
 * and up to three optional inline fragments. fromJson first scans for the type name, then rewinds
 * the reader before each fragment check so that each fragment adapter parses the same object from
 * its start. A fragment is read only when its possibleTypes set, evaluated with the request
 * variables, matches the type name; otherwise it stays null. writeValue emits the type name and
 * then the fields of each non-null fragment into one object.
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
// The NGPStat value union, as MultiTypeFieldAdapter reads it: its fragment data and adapters stand under these names.
import app.graphql2.FeaturedFragment as ClientDefaults
import app.graphql2.StringIntAdapter2 as ButtonDataAdapter
import app.graphql2.TypenameOnlyAdapter2 as AlertPayload
import app.graphql2.StringValueAdapter4 as AchievementDaoImpl

object HasEntriesCallable : Adapter<ClientDefaults> {
  const val SIZE: Int = 8
  /**
   * The only name the scan in fromJson looks for.
   */
  private val typeNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientDefaults {
    var __typename: String? = null
    // The scan stops at the first selectName result other than 0, so the type name is found only
    // if it is reached before any other field.
    while(true) {
      when (reader.selectName(typeNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no type name read, checkNotNull throws IllegalStateException carrying the adjustValue
    // message, and no fragment is parsed.
    checkNotNull(__typename) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
    }

    // The scan has already consumed fields, so each fragment adapter needs the reader returned to
    // the start of the object.
    reader.rewind()
    // Example: if the type name matches only this first set, the result is
    // ClientDefaults(typename, buttonData, null, null).
    val onButtonData = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D1200211B130E041D12")).evaluate(customScalarAdapters.variables(), __typename)) ButtonDataAdapter.fromJson(reader, customScalarAdapters) else null

    reader.rewind()
    val onAlertPayload = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15")).evaluate(customScalarAdapters.variables(), __typename)) AlertPayload.fromJson(reader, customScalarAdapters) else null

    reader.rewind()
    val onAchievement = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D12003C01042B0E1B0F0320001C1F1F")).evaluate(customScalarAdapters.variables(), __typename)) AchievementDaoImpl.fromJson(reader, customScalarAdapters) else null
    // The constructor takes values in this order; writeValue reads the same three back as summary,
    // artwork and details.
    return ClientDefaults(__typename, onButtonData, onAlertPayload, onAchievement)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ClientDefaults) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ClientDefaults) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null fragment writes nothing, so the output holds only the fragments that were read, each
    // placed beside the type name in the same object.
    value.summary?.let { ButtonDataAdapter.toJson(writer, customScalarAdapters, it) }
    value.artwork?.let { AlertPayload.toJson(writer, customScalarAdapters, it) }
    value.details?.let { AchievementDaoImpl.toJson(writer, customScalarAdapters, it) }
  }
}
