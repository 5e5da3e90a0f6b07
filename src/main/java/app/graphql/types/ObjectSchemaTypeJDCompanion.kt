package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectSchemaTypeJD (its schema type is ObjectSchemaTypeJD.type).
class ObjectSchemaTypeJDCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
