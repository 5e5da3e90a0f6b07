/*
 * Returns InterfaceNoSupertypesSecond's InterfaceType; the public constructor takes a marker,
 * which may be null, and only runs the private one.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.InterfaceType

public class InterfaceTypeHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()


    public fun type(): InterfaceType = InterfaceNoSupertypesSecond.type
}
