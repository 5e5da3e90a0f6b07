package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider28 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeP.type
}
