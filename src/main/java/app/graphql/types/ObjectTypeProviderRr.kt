package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithTwoInterfacesD (its schema type is ObjectTypeWithTwoInterfacesD.type).
class ObjectTypeProviderRr private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
