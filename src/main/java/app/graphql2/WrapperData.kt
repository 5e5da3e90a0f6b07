/*
 * Wraps a single required StatusWithTime as Apollo fragment data.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class WrapperData(
    val content: StatusWithTime
) : Fragment.Data
