package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceSchemaTypeIP (its schema type is InterfaceSchemaTypeIP.type).
class InterfaceSchemaTypeIPCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
