package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of UnionSchemaTypeH (its schema type is UnionSchemaTypeH.type).
class UnionSchemaTypeHCompanion private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
