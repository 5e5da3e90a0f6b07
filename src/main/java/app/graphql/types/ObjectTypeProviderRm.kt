package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithThreeInterfacesB (its schema type is ObjectTypeWithThreeInterfacesB.type).
class ObjectTypeProviderRm private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
