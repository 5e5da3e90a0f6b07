/*
 * Reads and writes a player summary object with a required type name, a required player id and an
 * optional nested description object. fromJson matches each field name by its position in a
 * three-entry list and stops at the first result outside 0 to 2. toJson writes all three fields in
 * a fixed order.
 */
package app.graphql.adapters

import app.graphql.PlayerSummary
import app.graphql.SessionToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object NamedDescriptionAdapter : Adapter<PlayerSummary> {
    /**
     * A name's position in this list is the branch index that selectName returns below.
     */
    private val names = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), UnityPlayerActivity.adjustValue("1E1C0C180B132E01"), "localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSummary {
      var typename: String? = null
      var playerId: String? = null
      var localizedDescription: SessionToken? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object, and nullable() accepts a JSON null, which leaves the
          // field null.
          2 -> localizedDescription = PageTitleDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! assertions throw NullPointerException when either required field was absent.
      return PlayerSummary(
          __typename = typename!!,
          playerId = playerId!!,
          localizedDescription = localizedDescription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerSummary,
    ) {
      writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B132E01"))
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)

      // This field is written even when the description is null; the nullable adapter then emits a
      // JSON null.
      writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
      PageTitleDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }
