package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider31 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderC2.objectType
}
