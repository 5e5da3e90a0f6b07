/*
 * An empty class that cannot be instantiated, because its only constructor is private.
 */
package app.agent

class UtilityHolder private constructor()
