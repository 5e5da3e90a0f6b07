/*
 * Pairs an optional key and url; either may be null.
 */
package app.graphql2

data class KeyUrlEntry(val key: String?, val url: String?)
