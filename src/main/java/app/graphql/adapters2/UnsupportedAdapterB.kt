/*
 * Adapter that supports neither direction. Reading throws the error built by ErrorFactory.create.
 * Writing first passes the value to InputOnlyGuard.check and then fails without writing anything.
 */
package app.graphql.adapters2

import guards.InputOnlyGuard
import app.graphql.adapters.ErrorFactory
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object UnsupportedAdapterB : Adapter<Any> {
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val message = UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")
        val unsupported = UnityPlayerActivity.adjustValue("1C150C050B13")
        throw ErrorFactory.create(
            jsonReader, unsupported, customScalarAdapters, message, "Input type used in output position"
        )
    }
    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, any: Any) {
        // The guard runs first, so an exception it throws replaces the NullPointerException below;
        // jsonWriter receives nothing.
        InputOnlyGuard.check(any)
        // Writing always fails with a NullPointerException.
        throw NullPointerException()
    }
}
