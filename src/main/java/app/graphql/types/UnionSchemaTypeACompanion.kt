package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionSchemaTypeA (its schema type is UnionSchemaTypeA.type).
class UnionSchemaTypeACompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
