package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import kotlin.jvm.internal.DefaultConstructorMarker

public class ObjectTypeProviderB9 private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Stateless, so every instance reads the same ObjectTypeDef59.type.
     */
    public fun objectType(): ObjectType = ObjectTypeDef59.type
}
