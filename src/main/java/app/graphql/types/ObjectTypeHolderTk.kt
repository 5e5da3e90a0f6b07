package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of OneInterfaceObjectTypeB (its schema type is OneInterfaceObjectTypeB.type).
class ObjectTypeHolderTk private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
