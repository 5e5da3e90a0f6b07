/*
 * Holds a fragment's typename with optional details and summary parts.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class EntityFragment(
    val typename: String,
    val details: HandleHolder?,
    val summary: ProfileIconData?,
    ) : Fragment.Data
