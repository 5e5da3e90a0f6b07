/*
 * Stateless; unionType returns UnionOfThreeObjectTypes.type on each read, and only the marker
 * constructor is public.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType
import kotlin.jvm.internal.DefaultConstructorMarker

class UnionTypeHolderQ8 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  val unionType: UnionType
    get() = UnionOfThreeObjectTypes.type
}
