package core

/** One outcome for a list of them: the first [Failure] met, else a [Success] of every value in order. */
fun <T : Any> List<Outcome<T>>.sequenceAll(): Outcome<List<T>> {
    val values = ArrayList<T>(size)
    for (outcome in this) {
        when (outcome) {
            is Success<*> -> @Suppress("UNCHECKED_CAST") values.add(outcome.value as T)
            is Failure<*> -> return outcome
        }
    }
    return Success(values)
}

/** The value of a [Success]; a [Failure]'s error is thrown (wrapped when it is no Throwable). */
fun <T> Outcome<T>.getOrThrow(): T = when (this) {
    is Success<*> -> @Suppress("UNCHECKED_CAST") (value as T)
    is Failure<*> -> throw (error as? Throwable ?: IllegalStateException(error.toString()))
}
