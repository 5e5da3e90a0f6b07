package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider14 private constructor() {
    fun getType(): ObjectType = PlainObjectTypeJ.type
}
