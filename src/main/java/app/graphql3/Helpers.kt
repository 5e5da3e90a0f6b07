/*
 * Holds no members, and its private constructor allows no instances.
 */
package app.graphql3

class Helpers private constructor()
