/*
 * Holds a GraphQL fragment result as Apollo Fragment.Data: a required type name and six nullable
 * members, each exposed as a Java field.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class DetailFragment(
    @JvmField val typename: String, @JvmField val first: IdHolder2?, @JvmField val second: IdHolder?,
    @JvmField val third: ProfileId?, @JvmField val fourth: PackageIdentity?,
    @JvmField val fifth: ItemId?, @JvmField val sixth: TokenHolder?
): Fragment.Data
