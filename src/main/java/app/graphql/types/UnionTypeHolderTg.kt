package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ThreeMemberUnionTypeB (its schema type is ThreeMemberUnionTypeB.type).
class UnionTypeHolderTg private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
