package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider03 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeG.type
}
