/*
 * Maps ScalarWrapper to and from one JSON scalar: fromJson gets a value from ScalarReader.read and
 * passes it to ScalarWrapper.parse, and toJson writes only value.value.
 */
package app.graphql.adapters2

import com.unity3d.player.UnityPlayerActivity

object CustomScalarAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.types.ScalarWrapper> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      app.graphql.types.ScalarWrapper {
    val str = app.graphql.adapters.ScalarReader.read(reader,UnityPlayerActivity.adjustValue("1C150C050B13"),
        customScalarAdapters,"customScalarAdapters")
    return app.graphql.types.ScalarWrapper.parse(str)
  }

  public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: app.graphql.types.ScalarWrapper) {
    // This writes a bare value with no key or object, so the caller must already have written the
    // field name or be inside an array.
    writer.value(value.value)
  }
}
