/*
 * Adapter for a value that may only be sent as input and is never decoded from a response.
 * fromJson always throws the error that ErrorFactory builds. toJson runs InputOnlyGuard.check and
 * then throws, so neither method returns normally.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import guards.InputOnlyGuard

object InputOnlyAdapterC3 : Adapter<Any> {
    // Input types are never read back from a response.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The guard sees the value before the throw below, so any exception the guard raises comes
        // first.
        InputOnlyGuard.check(value)
        throw NullPointerException()
    }
}
