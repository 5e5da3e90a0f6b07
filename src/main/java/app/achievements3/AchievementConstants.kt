/*
 * Holds no members; an empty namespace object for achievement constants.
 */
package app.achievements3

object AchievementConstants {

}
