/*
 * Declares a class with only a private, argument-less constructor.
 */
package app.graphql

class EmptyCtorHolderAlt private constructor()
