/*
 * Plain holder of an optional track id and feature string.
 */
package app.graphql2

data class TrackFeature2(
  val trackId: Int?,
  val feature: String?
)
