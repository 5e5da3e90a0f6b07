/*
 * Pairs a GraphQL type name with its aggregated stat outcome fragment.
 */
package app.graphql

import app.graphql2.FeaturedFragment

data class AggregatedStatRef(
  val __typename: String,
  val aggregatedStatOutcome: FeaturedFragment
)
