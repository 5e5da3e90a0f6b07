/*
 * Pairs a GraphQL type name with the alert fields fragment.
 */
package app.graphql

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

data class AlertRef(
  val __typename: String,
  val alertFields: AlertFields
)
