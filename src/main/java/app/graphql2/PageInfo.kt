package app.graphql2

/**
 * Paging state: whether another page exists, plus the optional end cursor.
 */
data class PageInfo(val hasNextPage: Boolean, val endCursor: String?)
