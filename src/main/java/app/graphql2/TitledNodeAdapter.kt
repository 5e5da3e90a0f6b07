/*
 * Decodes a PageEdge by reading its type name, then rewinding so PageInfoAdapter2 parses the same
 * object unconditionally. Unlike the possible-types adapters, no type test guards that second
 * pass. Encoding writes the type name followed by the page info fields.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

internal object TitledNodeAdapter : Adapter<PageEdge> {
  private val typeNames = listOf(adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge {
    var typename: String? = null

    while (true) {
      val __typename = reader.selectName(typeNames)
      when (__typename) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A null type name throws IllegalStateException, so pageInfo is parsed only for objects that
    // carry a type name.
    checkNotNull(typename) {adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString() }

    reader.rewind()
    val pageInfo = PageInfoAdapter2.fromJson(reader, customScalarAdapters)

    return PageEdge(
        __typename = typename,
        pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageEdge) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // pageInfo is written without a null check, matching the unconditional read above.
    PageInfoAdapter2.writeTo(writer, customScalarAdapters, value.pageInfo)
  }
}
