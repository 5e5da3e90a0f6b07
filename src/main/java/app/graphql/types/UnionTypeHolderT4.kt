package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ThreeMemberUnionTypeA (its schema type is ThreeMemberUnionTypeA.type).
class UnionTypeHolderT4 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
