/*
 * Returns OneInterfaceObjectTypeG's ObjectType; the public marker-taking constructor is the only
 * outside way to instantiate.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider03 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun getType(): ObjectType = OneInterfaceObjectTypeG.type
}
