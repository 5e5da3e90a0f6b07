/*
 * Exposes InterfaceTypeDef01.type through interfaceType, which reads it again on every access; the
 * public constructor takes a marker and delegates to the private one.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.InterfaceType

public class InterfaceTypeHolder5 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

  val interfaceType: InterfaceType
    get() = InterfaceTypeDef01.type
}
