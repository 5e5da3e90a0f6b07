package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider06 private constructor() {
    fun getType(): UnionType = UnionTypeHolderA.unionType
}
