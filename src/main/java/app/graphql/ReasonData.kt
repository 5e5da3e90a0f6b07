/*
 * Pairs a GraphQL __typename with a reason string that is never null.
 */
package app.graphql

data class ReasonData(val __typename: String, val reason: String)
