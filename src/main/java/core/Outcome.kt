package core

/** The result of an operation that can fail: a [Success] with its value or a [Failure] with its error. */
sealed interface Outcome<out T>
