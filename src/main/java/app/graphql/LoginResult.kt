package app.graphql

// The NgpLogin result union (DualFragmentAdapter): a LoginSuccess carries the account, a LoginFailure its cause.
data class LoginResult(
    val __typename: String,
    val onLoginSuccess: AccountData?,
    val onLoginFailure: ErrorInfo?,
)
