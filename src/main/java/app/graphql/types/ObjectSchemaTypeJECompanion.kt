package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeJE (its schema type is ObjectSchemaTypeJE.type).
class ObjectSchemaTypeJECompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
