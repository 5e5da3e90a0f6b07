/*
 * Same shape as KeyUrlEntry: optional key and url strings, both nullable.
 */
package app.graphql2

data class KeyUrlPair2(val key: String?, val url: String?)
