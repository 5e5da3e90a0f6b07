package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import kotlin.jvm.internal.DefaultConstructorMarker

public class ObjectTypeProvider1 private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Stateless, so every instance reads the same ObjectTypeDef21.type.
     */
    public fun objectType(): ObjectType = ObjectTypeDef21.type
}
