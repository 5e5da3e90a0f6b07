package app.graphql2

/**
 * Pairs an optional track id with an optional feature string.
 */
data class TrackFeature(val trackId: Int?, val feature: String?)
