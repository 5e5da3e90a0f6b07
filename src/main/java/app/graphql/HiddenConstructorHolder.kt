/*
 * The private constructor stops any code outside this class from creating instances.
 */
package app.graphql

internal class HiddenConstructorHolder
private constructor()
