package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of OneInterfaceObjectTypeA (its schema type is OneInterfaceObjectTypeA.type).
class ObjectTypeHolderT0 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
