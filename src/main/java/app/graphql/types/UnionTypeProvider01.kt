package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider01 private constructor() {
    fun getType(): UnionType = ThreeMemberUnionTypeC.type
}
