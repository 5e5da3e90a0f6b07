package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider30 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderB2.objectType
}
