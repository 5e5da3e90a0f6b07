package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider07 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeD.type
}
