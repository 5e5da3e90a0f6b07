package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeHolderG (its schema type is UnionTypeHolderG.unionType).
class UnionTypeHolderS private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
