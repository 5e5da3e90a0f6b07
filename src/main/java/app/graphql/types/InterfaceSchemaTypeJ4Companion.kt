package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceSchemaTypeJ4 (its schema type is InterfaceSchemaTypeJ4.type).
class InterfaceSchemaTypeJ4Companion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
