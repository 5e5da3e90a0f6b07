package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of InterfaceSchemaTypeHW (its schema type is InterfaceSchemaTypeHW.type).
class InterfaceSchemaTypeHWCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
