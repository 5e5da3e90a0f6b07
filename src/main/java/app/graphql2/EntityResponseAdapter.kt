/*
 * Reads and writes ProfileData as the fields of one JSON object. fromJson matches keys against
 * NAMES and passes each value to a scalar adapter or to a nested object adapter. toJson writes all
 * six fields back in a fixed order, including the null ones. Only name and locale are required;
 * the other four may be missing or JSON null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object EntityResponseAdapter : Adapter<ProfileData> {
  /**
   * The position of each key picks the when branch in fromJson: the literal id fills locale,
   * loggingData fills owner and entities fills stats.
   */
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), "id", UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"),
      "loggingData", UnityPlayerActivity.adjustValue("1D150E15070E0931000B11190C0B0F13"), "entities")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
    var name: String? = null
    var locale: String? = null
    var description: String? = null
    var owner: TrackFeature2? = null
    var profile: FragmentGAdapter? = null
    var stats: PageConnection? = null
    // selectName skips keys that are not in NAMES and returns -1 once the object has no more keys,
    // which ends the loop.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> owner = FeatureAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) requests the buffered form of LinkedItemAdapter's object adapter, and
        // nullable() maps a JSON null to a null profile.
        4 -> profile = LinkedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> stats = PageResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing name or locale makes !! throw. description, owner, profile and stats stay null
    // when their keys never appear.
    return ProfileData(
      name = name!!,
      locale = locale!!,
      description = description,
      owner = owner,
      profile = profile,
      stats = stats
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)

    writer.name(UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name(UnityPlayerActivity.adjustValue("021F0A06070F0021131A11"))
    FeatureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.owner)

    writer.name(UnityPlayerActivity.adjustValue("1D150E15070E0931000B11190C0B0F13"))
    LinkedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)

    writer.name(UnityPlayerActivity.adjustValue("0B1E19081A080216"))
    PageResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
  }
}
