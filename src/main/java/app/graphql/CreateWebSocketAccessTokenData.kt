package app.graphql

import com.apollographql.apollo3.api.Mutation

internal data class CreateWebSocketAccessTokenData(
  val ngpCreateGamingWebSocketAccessToken: WebSocketAccessTokenResult,
) : Mutation.Data
