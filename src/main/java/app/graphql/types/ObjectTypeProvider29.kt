package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider29 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderA.objectType
}
