package app.graphql.types

import com.apollographql.apollo3.api.UnionType
import kotlin.jvm.internal.DefaultConstructorMarker

public class UnionTypeProviderN private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Holds no state, so any instance returns UnionTypeDef02.type.
     */
    public fun unionType(): UnionType = UnionTypeDef02.type
}
