package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider07 private constructor() {
    fun getType(): UnionType = UnionTypeHolderB.unionType
}
