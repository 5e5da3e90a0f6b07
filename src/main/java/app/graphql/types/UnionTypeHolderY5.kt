package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeHolderH (its schema type is UnionTypeHolderH.unionType).
class UnionTypeHolderY5 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
