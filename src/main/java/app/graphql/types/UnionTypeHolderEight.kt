package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeHolderE2 (its schema type is UnionTypeHolderE2.unionType).
class UnionTypeHolderEight private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
