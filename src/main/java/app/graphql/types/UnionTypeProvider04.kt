package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class UnionTypeProvider04 private constructor() {
    fun getType(): UnionType = ThreeMemberUnionTypeD.type
}
