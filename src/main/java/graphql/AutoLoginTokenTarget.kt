package graphql

/**
 * What an auto-login token is for: the createAutoLoginToken mutation's tokenScope (RemoveBlockMutation writes its
 * rawValue). Its schema name and the full list of its values were lost: the entries are those the SDK's code names
 * (the social web view asks SETTINGS, SocialRepoImpl.createWebViewAutoLoginToken).
 */
enum class AutoLoginTokenTarget(val rawValue: String) {
    SETTINGS("SETTINGS"),
}
