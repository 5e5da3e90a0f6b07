/*
 * Singleton failure reason, printed as "Blank", for blank parsed values.
 */
package app.quarefen

object BlankLanguage {
    override fun toString(): String = "Blank"
}
