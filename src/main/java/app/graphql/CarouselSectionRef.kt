/*
 * Pairs a type name with an optional carousel section fragment, null when absent.
 */
package app.graphql

import app.graphql2.ProfileData

data class CarouselSectionRef(
  val __typename: String,
  val pinotCarouselSectionFragment: ProfileData?
)
