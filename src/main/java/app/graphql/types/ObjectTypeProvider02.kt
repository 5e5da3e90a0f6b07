package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider02 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeC.type
}
