/*
 * Declares a class with no members whose only constructor is private, so outside code cannot
 * create it.
 */
package app.graphql

class PrivateCtorGuard private constructor()
