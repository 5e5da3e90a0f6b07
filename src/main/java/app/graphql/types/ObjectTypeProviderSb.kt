package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionTwelve (its schema type is ObjectTypeDefinitionTwelve.type).
class ObjectTypeProviderSb private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
