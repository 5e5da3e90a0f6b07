package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of TwoInterfaceObjectTypeA (its schema type is TwoInterfaceObjectTypeA.type).
class ObjectTypeHolderSv private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
