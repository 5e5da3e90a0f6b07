/*
 * Declares a class with only a private constructor and no members.
 */
package app.graphql.types

class EmptyHolder01 private constructor()
