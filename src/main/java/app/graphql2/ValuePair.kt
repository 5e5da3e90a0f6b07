/*
 * Pairs an optional key of any type with a required, non-null value, as Apollo fragment data.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class ValuePair(
    val key: Any?,
    val value: Any
): Fragment.Data
