package app.graphql2

/**
 * Pairs a required type name with a SettingsData value named pageInfo.
 */
data class PageEdge(val __typename: String, val pageInfo: SettingsData)
