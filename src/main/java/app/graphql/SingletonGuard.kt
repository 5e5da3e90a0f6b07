package app.graphql

/**
 * A class with no members whose private constructor cannot be called from anywhere outside it.
 */
class SingletonGuard private constructor()
