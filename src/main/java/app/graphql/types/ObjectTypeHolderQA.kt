/*
 * Stateless; objectType returns ObjectTypeWithTwoInterfacesE.type on each read, and only the
 * marker constructor is public.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import kotlin.jvm.internal.DefaultConstructorMarker

class ObjectTypeHolderQA private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  val objectType: ObjectType
    get() = ObjectTypeWithTwoInterfacesE.type
}
