/*
 * Stateless; objectType returns ObjectTypeWithThreeInterfaces2.type on each read, and only the
 * marker constructor is public.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import kotlin.jvm.internal.DefaultConstructorMarker

class ObjectTypeHolderQ2 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  val objectType: ObjectType
    get() = ObjectTypeWithThreeInterfaces2.type
}
