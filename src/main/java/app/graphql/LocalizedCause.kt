package app.graphql

import app.graphql.types.EnumTypeHolderBG

// An NGPSSOLoginFailure (LocalizedStringAdapter): why the SSO sign-in failed and the message to show.
data class LocalizedCause(
    val cause: EnumTypeHolderBG,
    val localizedString: ValueWrapperC?,
)
