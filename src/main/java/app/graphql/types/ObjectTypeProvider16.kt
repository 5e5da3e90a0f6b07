package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider16 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeJ.type
}
