/*
 * Holds the result of a mutation that creates a web socket access token.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class CreateWebSocketAccessTokenData(
  val ngpCreateGamingWebSocketAccessToken: WebSocketAccessTokenResult,
) : Mutation.Data
