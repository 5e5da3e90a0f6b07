/*
 * Carries a __typename together with either renewed-token data or a not-renewed reason, and both
 * may be null.
 */
package app.graphql

data class SsoTokenStatus(
  val __typename: String,
  val onSSOTokenRenewed: SsoToken?,
  val onSSOTokenNotRenewed: ReasonHolder?,
)
