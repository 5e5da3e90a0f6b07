package fetch

/** The outcome of an auto-login token request (SocialRepoImpl.createWebViewAutoLoginToken, MenuRepository). */
data class FetchResult(val status: FetchStatus, val token: String?)

enum class FetchStatus {
    Ok,
    Error,
}
