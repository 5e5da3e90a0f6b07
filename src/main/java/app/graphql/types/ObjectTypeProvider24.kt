package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider24 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeL.type
}
