package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// The schema enum of a friendship's status, as the friendship fields (InnerData) select it. Its schema name and
// values were lost in the rewrite: the class name stands in for the name.
object EnumValueA8 {
    val type: EnumType = EnumType("EnumValueA8", listOf())
}
