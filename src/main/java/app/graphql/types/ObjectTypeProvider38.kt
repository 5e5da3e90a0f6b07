package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeProvider38 private constructor() {
    fun getType(): ObjectType = ObjectTypeHolderJ.objectType
}
