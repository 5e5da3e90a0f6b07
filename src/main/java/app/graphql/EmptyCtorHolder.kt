/*
 * Declares a class whose private constructor blocks outside instantiation.
 */
package app.graphql

class EmptyCtorHolder private constructor()
