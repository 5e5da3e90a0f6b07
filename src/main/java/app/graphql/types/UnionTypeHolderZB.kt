package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionTypeDef01 (its schema type is UnionTypeDef01.type).
class UnionTypeHolderZB private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
