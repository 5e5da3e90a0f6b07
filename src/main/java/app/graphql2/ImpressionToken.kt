/*
 * Wraps one optional impression token string, which may be null.
 */
package app.graphql2

data class ImpressionToken(val impressionToken: String?)
