/*
 * Returns ObjectNoSupertypesEighteen's ObjectType; it can only be built through the constructor
 * that takes a marker.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolder private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()


    public fun type(): ObjectType = ObjectNoSupertypesEighteen.type
}
