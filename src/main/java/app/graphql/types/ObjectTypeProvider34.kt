package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider34 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderF2.objectType
}
