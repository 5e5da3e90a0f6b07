package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of OneInterfaceObjectTypeC (its schema type is OneInterfaceObjectTypeC.type).
class ObjectTypeHolderTl private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
