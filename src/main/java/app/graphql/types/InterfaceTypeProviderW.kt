package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType
import kotlin.jvm.internal.DefaultConstructorMarker

public class InterfaceTypeProviderW private constructor() {
    // The marker only tells this constructor apart from the private one.
    public constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Holds no state, so any instance returns InterfaceTypeDef02.type as read.
     */
    public fun interfaceType(): InterfaceType = InterfaceTypeDef02.type
}
