package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeHolderI (its schema type is UnionTypeHolderI.unionType).
class UnionTypeHolderYC private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
