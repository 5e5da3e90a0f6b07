/*
 * Exposes ObjectTypeDef15.type through objectType, which reads it again on every access; the
 * public constructor delegates to the private one.
 */
package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker
import com.apollographql.apollo3.api.ObjectType

public class ObjectTypeHolderB3 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

  val objectType: ObjectType
    get() = ObjectTypeDef15.type
}
