package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public class UnionTypeHolder {

    public fun type(): UnionType = UnionOfThreeObjectsSecond.type
}
