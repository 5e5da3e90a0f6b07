package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeHolderSt (its schema type is ObjectTypeHolderSt.type).
class ObjectTypeDefinitionSixteen private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
