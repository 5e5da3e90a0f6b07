/*
 * Returns CustomScalarFloat's CustomScalarType; the public constructor takes a marker, which may
 * be null, and only runs the private one.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.CustomScalarType

public class CustomScalarTypeHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()


    public fun type(): CustomScalarType = CustomScalarFloat.type
}
