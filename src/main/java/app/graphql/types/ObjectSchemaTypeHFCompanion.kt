package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeHF (its schema type is ObjectSchemaTypeHF.type).
class ObjectSchemaTypeHFCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
