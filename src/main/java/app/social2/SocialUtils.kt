/*
 * Has no members, and its private constructor stops instances being created.
 */
package app.social2

class SocialUtils private constructor()
