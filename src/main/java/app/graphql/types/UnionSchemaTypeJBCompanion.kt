package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionSchemaTypeJB (its schema type is UnionSchemaTypeJB.type).
class UnionSchemaTypeJBCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
