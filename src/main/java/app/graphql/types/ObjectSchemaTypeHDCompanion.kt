package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeHD (its schema type is ObjectSchemaTypeHD.type).
class ObjectSchemaTypeHDCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
