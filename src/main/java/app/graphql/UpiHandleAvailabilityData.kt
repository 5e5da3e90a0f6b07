/*
 * Holds the optional result of a query that checks whether a handle is available.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class UpiHandleAvailabilityData(
  val upiHandleAvailability: UpiHandleResult?,
) : Query.Data
