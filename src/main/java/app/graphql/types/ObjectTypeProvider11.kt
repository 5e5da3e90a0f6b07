package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider11 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeI.type
}
