package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeHolderJ (its schema type is UnionTypeHolderJ.unionType).
class UnionTypeHolderYG private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
