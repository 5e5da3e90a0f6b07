/*
 * Holds the optional menu page result of a query.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class PinotGamesSdkMenuPageData(
  val pinotGamesSdkMenuPage: PinotPageNode?,
) : Query.Data
