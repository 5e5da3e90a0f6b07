package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of OneInterfaceObjectTypeD (its schema type is OneInterfaceObjectTypeD.type).
class ObjectTypeHolderTm private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
