package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider33 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderE.objectType
}
