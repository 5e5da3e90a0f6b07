package app.graphql

import app.graphql.types.EnumTypeConstants03

// An NGPCreateGamingWebSocketAccessTokenFailure (EnumValueAdapter): why the token was not made.
data class ReasonHolder2(
    val kind: EnumTypeConstants03,
)
