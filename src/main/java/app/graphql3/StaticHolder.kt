/*
 * Declares an empty class whose private constructor stops outside code from creating instances.
 */
package app.graphql3

class StaticHolder private constructor()
