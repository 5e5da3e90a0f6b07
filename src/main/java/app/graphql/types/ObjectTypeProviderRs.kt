package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeWithCommonInterfaceB (its schema type is ObjectTypeWithCommonInterfaceB.type).
class ObjectTypeProviderRs private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
