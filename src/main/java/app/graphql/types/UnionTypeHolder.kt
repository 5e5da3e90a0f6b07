/*
 * Returns UnionOfThreeObjectsSecond's UnionType; it can only be built through the constructor that
 * takes a marker.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.UnionType

public class UnionTypeHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()


    public fun type(): UnionType = UnionOfThreeObjectsSecond.type
}
