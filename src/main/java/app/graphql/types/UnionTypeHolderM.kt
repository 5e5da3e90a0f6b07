package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeHolderF (its schema type is UnionTypeHolderF.unionType).
class UnionTypeHolderM private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
