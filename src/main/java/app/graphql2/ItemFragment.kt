/*
 * Holds a GraphQL fragment result: a required type name and three nullable members, exposed as
 * Java fields.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class ItemFragment(
    @JvmField val typename: String,
    @JvmField val first: StatValue?,
    @JvmField val second: TypenameHolder?, @JvmField val third: Typename?,
): Fragment.Data
