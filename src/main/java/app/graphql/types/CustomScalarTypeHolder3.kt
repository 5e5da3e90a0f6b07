package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of CustomScalarHolderA (its schema type is CustomScalarHolderA.customScalarType).
class CustomScalarTypeHolder3 private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
