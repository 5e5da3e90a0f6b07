package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider04 private constructor() {
    fun getType(): ObjectType = OneInterfaceObjectTypeH.type
}
