package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of CustomScalarSchemaTypeI2 (its schema type is CustomScalarSchemaTypeI2.type).
class CustomScalarSchemaTypeI2Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
