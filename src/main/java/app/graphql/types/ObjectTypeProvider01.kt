/*
 * Returns OneInterfaceObjectTypeF's ObjectType; the public marker-taking constructor is the only
 * outside way to instantiate.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider01 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun getType(): ObjectType = OneInterfaceObjectTypeF.type
}
