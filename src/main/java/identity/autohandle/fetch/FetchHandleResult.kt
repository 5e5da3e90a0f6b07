package identity.autohandle.fetch

/**
 * What upiSuggestHandle answered: a suggested handle (and when the next one may be asked for), or why there is none.
 */
class FetchHandleResult(
    val status: Status,
    val handle: String?,
    val nextAvailableAfterMillis: Int,
    val errorMessage: String? = null,
) {
    enum class Status { Ok, PoolExhausted, Throttled, NetworkError, Error }
}
