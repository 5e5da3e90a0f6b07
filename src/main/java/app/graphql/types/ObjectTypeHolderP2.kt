/*
 * Stateless; objectType returns ObjectTypeSchema39.schemaType on each read, and only the marker
 * constructor is public.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import kotlin.jvm.internal.DefaultConstructorMarker

class ObjectTypeHolderP2 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  val objectType: ObjectType
    get() = ObjectTypeSchema39.schemaType
}
