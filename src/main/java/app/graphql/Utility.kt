/*
 * Empty class whose private constructor blocks instantiation from outside.
 */
package app.graphql

public class Utility private constructor()
