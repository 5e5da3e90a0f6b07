package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionFifteen (its schema type is ObjectTypeDefinitionFifteen.type).
class ObjectTypeProviderSe private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
