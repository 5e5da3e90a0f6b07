/*
 * Rejects reading an OptionalArgumentThree from a response with the ErrorFactory error. When
 * writing, it emits nothing at all for the value.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalArgumentThree
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

object OptionalObjectFieldAdapterC : Adapter<OptionalArgumentThree> {
    /**
     * The body throws instead of returning, so the declared return type is never produced. Callers
     * get the error from ErrorFactory.create, built with the reader and the adapter set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalArgumentThree {
        throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters,
            UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
            "Input type used in output position")
    }

    /**
     * The writer is left untouched, so this adapter adds neither a key nor a value to the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalArgumentThree) {
        // Cut: the pageCapabilities field (SingleOptionalInputAdapter) comes back with its input type, which stands
        // nowhere; the discovery page fetcher sends the default options.
    }
}
