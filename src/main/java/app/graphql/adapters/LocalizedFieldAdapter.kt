/*
 * Maps a JSON object with two optional fields onto LocalizedReason. The first key's value goes
 * through StringScalarAdapter2 to give an EnumOptionA, and the second goes through
 * NullableTextAdapter4 as an object. Either field may be absent or null. toJson always writes both
 * keys in a fixed order, writing null for a missing value.
 */
package app.graphql.adapters

import app.graphql.LocalizedReason
import app.graphql.ValueHolder
import app.graphql.types.EnumOptionA
import app.graphql.adapters2.StringScalarAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object LocalizedFieldAdapter : Adapter<LocalizedReason> {
  /**
   * Index 0 is the name adjustValue produces and index 1 the literal localizedString; the index
   * chooses the branch of the when below.
   */
  private val NAMES: List<String> = listOf(adjustValue("1C150C12010F"), "localizedString")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedReason {
        var reason: EnumOptionA? = null
        var localizedString: ValueHolder? = null

        while (true) {
            // Keys may arrive in either order. An absent key leaves its variable null, and the
            // loop stops once selectName returns an index outside 0..1.
            when (reader.selectName(NAMES)) {
              0 -> reason = StringScalarAdapter2.nullable().fromJson(reader, customScalarAdapters)

              // Here obj() is the unbuffered form, unlike the obj(true) calls in the adapters that
              // wrap a whole query result.
              1 -> localizedString = NullableTextAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
        }

        return LocalizedReason(
          reason = reason,
          localizedString = localizedString
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedReason) {
        writer.name(adjustValue("1C150C12010F"))
        StringScalarAdapter2.nullable().toJson(writer, customScalarAdapters, value.reason)
        // The second key is written from a string passed to adjustValue, while NAMES matches it by
        // its plain text.
        writer.name(adjustValue("021F0E0002081D00163D041F080006"))
        NullableTextAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
    }
}
