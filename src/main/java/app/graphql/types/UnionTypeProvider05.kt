package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider05 private constructor() {
    fun getType(): UnionType = LargeUnionTypeA.type
}
