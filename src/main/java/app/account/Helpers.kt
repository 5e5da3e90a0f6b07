/*
 * Declares an empty singleton object that has no members.
 */
package app.account

object Helpers
