package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithTwoInterfacesB2 (its schema type is ObjectTypeWithTwoInterfacesB2.type).
class ObjectTypeProviderRk private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
