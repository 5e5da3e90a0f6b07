package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType
import kotlin.jvm.internal.DefaultConstructorMarker

public class CustomScalarProvider1 private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Holds no state, so every instance reads the same CustomScalarDef01.type.
     */
    public fun customScalarType(): CustomScalarType = CustomScalarDef01.type
}
