package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// The schema enum of a presence's app type (the `type` of NGPPresence_App, as GameSelections and the presence
// fields select it). Its schema name and values were lost in the rewrite: the class name stands in for the name.
class EnumValueType {
    companion object {
        val type: EnumType = EnumType("EnumValueType", listOf())
    }
}
