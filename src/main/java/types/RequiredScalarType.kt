package types

import com.apollographql.apollo3.api.CustomScalarType

// The schema's ID scalar (a profile's ownerGuid is one), as the selections name it. The scalar's own class was
// lost in the rewrite; Apollo maps ID onto kotlin.String.
object RequiredScalarType {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
}
