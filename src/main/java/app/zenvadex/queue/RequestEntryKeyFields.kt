package app.zenvadex.queue

/**
 * Destructuring and copy follow profileGuid, slotId, requestUuid, type, not the public
 * constructor's order.
 */
data class RequestEntryKeyFields private constructor(
    val profileGuid: String,
    val slotId: String,
    val requestUuid: String,
    val type: Int,
) {
    // Public constructor takes the type second; equality and printing keep the declared order.
    constructor(
        profileGuid: String,
        type: Int,
        slotId: String,
        requestUuid: String,
    ) : this(profileGuid, slotId, requestUuid, type)
}
