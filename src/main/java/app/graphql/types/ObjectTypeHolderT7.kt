package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of PlainObjectTypeB (its schema type is PlainObjectTypeB.type).
class ObjectTypeHolderT7 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
