/*
 * Pairs a required type name with an optional FullHandle reference.
 */
package app.graphql2

import app.graphql.FullHandle

data class TypedRef(
  val __typename: String,
  val handle: FullHandle?
)
