package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of PlainObjectTypeA (its schema type is PlainObjectTypeA.type).
class ObjectTypeHolderT1 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
