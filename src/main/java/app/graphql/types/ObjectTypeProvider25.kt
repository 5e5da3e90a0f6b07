package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider25 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeM.type
}
