/*
 * Declares a class with no members and a private constructor, so code outside it cannot create
 * instances.
 */
package app.graphql

class UtilHolder private constructor()
