/*
 * Gets the value out of an Outcome. A Success gives its value, and a Failure's error is handed to
 * a function.
 */
package core

object ResultUtils {

    /**
     * error throws an IllegalStateException whose message is the error's string form.
     */
    fun unwrap(result: Outcome<*>): Any? = unwrapWith(result, ::error)

    /**
     * Every failure returns the Boolean default, and the error is ignored.
     */
    fun unwrapOrDefault(result: Outcome<*>, default: Boolean): Any? = unwrapWith(result) { default }

    fun unwrapWith(result: Outcome<*>, function: (Any) -> Any?): Any? = when (result) {
        is Success<*> -> result.value
        is Failure<*> -> function(result.error)
    }
}
