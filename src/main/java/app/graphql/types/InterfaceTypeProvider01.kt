/*
 * Hands out PlainInterfaceTypeB's InterfaceType; callers build it through the constructor taking a
 * nullable marker.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.InterfaceType

class InterfaceTypeProvider01 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun getType(): InterfaceType = PlainInterfaceTypeB.type
}
