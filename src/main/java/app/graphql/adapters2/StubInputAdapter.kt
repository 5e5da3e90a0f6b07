/*
 * Adapter for Nothing? that works in neither direction: fromJson throws the ErrorFactory error,
 * and toJson can receive only null and never finishes normally.
 */
package app.graphql.adapters2

import com.unity3d.player.UnityPlayerActivity

object StubInputAdapter : com.apollographql.apollo3.api.Adapter<Nothing?> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Nothing? {
    throw
        app.graphql.adapters.ErrorFactory.create(reader,UnityPlayerActivity.adjustValue("1C150C050B13"),
        customScalarAdapters,
        UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
  }

  public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Nothing?) {
    guards.InputOnlyGuard.check(value)

    // Nothing? admits only null, so if InputOnlyGuard.check returns, this !! throws
    // NullPointerException. InputObjectAdapter reaches this point for a present slot36.
    `value`!!
  }
}
