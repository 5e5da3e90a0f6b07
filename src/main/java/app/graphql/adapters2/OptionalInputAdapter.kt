/*
 * Write-only adapter for PresentOptionalWrapperYJ. fromJson never returns because it throws what
 * ErrorFactory.create builds. toJson emits at most one field, nested through
 * PlayerCentricEntriesAdapter, inside an object the caller has already opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.PlayerCentricEntriesAdapter

object OptionalInputAdapter : com.apollographql.apollo3.api.Adapter<app.graphql.types.PresentOptionalWrapperYJ> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      app.graphql.types.PresentOptionalWrapperYJ {
    throw
        app.graphql.adapters.ErrorFactory.create(reader,UnityPlayerActivity.adjustValue("1C150C050B13"),
        customScalarAdapters,
        UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
  }

  public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: app.graphql.types.PresentOptionalWrapperYJ) {
    // An Absent presentValue writes nothing and leaves the enclosing object empty. Present(null)
    // writes the key followed by JSON null through nullable(), and any other value becomes a
    // nested object through obj().
    if (value.presentValue is com.apollographql.apollo3.api.Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("0C111E04"))

      PlayerCentricEntriesAdapter.obj().nullable().optional().toJson(writer,customScalarAdapters, value.presentValue)
    }
  }
}
