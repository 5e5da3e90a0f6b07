package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider10 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeG.type
}
