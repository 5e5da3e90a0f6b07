/*
 * Stateless; unionType returns UnionOfFourObjectTypes.type on each read, and only the marker
 * constructor is public.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType
import kotlin.jvm.internal.DefaultConstructorMarker

class UnionTypeHolderQE private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()

  val unionType: UnionType
    get() = UnionOfFourObjectTypes.type
}
