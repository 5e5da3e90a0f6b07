package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionSchemaTypeHJ (its schema type is UnionSchemaTypeHJ.type).
class UnionSchemaTypeHJCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
