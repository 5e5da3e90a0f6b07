/*
 * Maps ContentItem to and from one JSON scalar: fromJson passes the value from ScalarReader.read
 * to ContentItem.parse, and toJson writes rawValue back.
 */
package app.graphql.adapters2

import com.unity3d.player.UnityPlayerActivity

object ScalarValueAdapter2 : com.apollographql.apollo3.api.Adapter<app.graphql.types.ContentItem> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      app.graphql.types.ContentItem {
    val str = app.graphql.adapters.ScalarReader.read(reader,UnityPlayerActivity.adjustValue("1C150C050B13"),
        customScalarAdapters,"customScalarAdapters")
    return app.graphql.types.ContentItem.parse(str)
  }

  public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: app.graphql.types.ContentItem) {
    // Only rawValue is written, with no key, so the writer must already be positioned after a
    // name() call or inside an array.
    writer.value(value.rawValue)
  }
}
