package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeHolderK (its schema type is UnionTypeHolderK.unionType).
class UnionTypeHolderYH private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
