package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider18 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeL.type
}
