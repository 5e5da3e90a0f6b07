package app.graphql.types

import kotlin.jvm.internal.DefaultConstructorMarker

// The companion of ObjectTypeDefinitionThirteen (its schema type is ObjectTypeDefinitionThirteen.type).
class ObjectTypeProviderSc private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
