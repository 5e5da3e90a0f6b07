package graphql

/** What an auto-login token is for (the createAutoLoginToken mutation's tokenScope); the social web view asks SETTINGS. */
enum class AutoLoginTokenTarget {
    SETTINGS,
}
