package app.graphql2

/**
 * Holds a required type name and a package name that may be null.
 */
data class PackageSummary(val __typename: String, val packageName: String?)
