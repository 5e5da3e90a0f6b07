/*
 * Declares a class with a private constructor and no members, so it cannot be instantiated from
 * outside.
 */
package app.account

class ProfileUtils private constructor()
