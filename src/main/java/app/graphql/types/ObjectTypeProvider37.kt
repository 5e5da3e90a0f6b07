/*
 * Returns ObjectTypeHolderI2.objectType unchanged; the public marker-taking constructor is the
 * only outside way to instantiate.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider37 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun getType(): ObjectType = ObjectTypeHolderI2.objectType
}
