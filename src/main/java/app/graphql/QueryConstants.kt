/*
 * Declares an empty class whose private constructor stops code outside it from creating instances.
 */
package app.graphql

class QueryConstants private constructor()
