package core

/** The value of a [Success]; null for a [Failure]. */
fun <T> Outcome<T>.unwrap(): T? = when (this) {
    is Success<*> -> @Suppress("UNCHECKED_CAST") (value as T)
    is Failure<*> -> null
}

/** The value of a [Success]; [default] for a [Failure]. */
fun <T> Outcome<T>.getOrDefault(default: T): T = when (this) {
    is Success<*> -> @Suppress("UNCHECKED_CAST") (value as T)
    is Failure<*> -> default
}
