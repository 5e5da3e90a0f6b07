/*
 * Rejects this type in both directions. Reading always throws the error built by
 * ErrorFactory.create, and writing hands the value to InputOnlyGuard.check first.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import guards.InputOnlyGuard

public object InputOnlyAdapter2 : Adapter<Any> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any = throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), adapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    InputOnlyGuard.check(value)
    // Reached only if InputOnlyGuard.check returns, so toJson never completes normally and writes
    // nothing.
    throw NullPointerException()
  }
}
