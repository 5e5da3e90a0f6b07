package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider12 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeH.type
}
