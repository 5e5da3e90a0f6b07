package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of PlainInterfaceTypeA (its schema type is PlainInterfaceTypeA.type).
class InterfaceTypeHolderTo private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
