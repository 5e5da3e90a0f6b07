package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of OneInterfaceObjectTypeE (its schema type is OneInterfaceObjectTypeE.type).
class ObjectTypeHolderTn private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
