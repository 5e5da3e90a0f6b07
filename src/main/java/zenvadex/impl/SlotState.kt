package zenvadex.impl

/**
 * The state of a slot's copy in the local database (Slot.state): the copy the server has (the default), one saved
 * locally and not yet on the server, the local side of a conflict, and the copy a request in flight carries.
 * (The CL summary reads them the same way: 0 remote, 2 conflict, 1 and 3 local.)
 */
object SlotState {
    const val DEFAULT_VALUE = 0
    const val LOCAL = 1
    const val CONFLICT = 2
    const val REQUEST = 3

    fun nameOf(state: Int): String = when (state) {
        DEFAULT_VALUE -> "REMOTE"
        LOCAL -> "LOCAL"
        CONFLICT -> "CONFLICT"
        REQUEST -> "REQUEST"
        else -> "UNKNOWN($state)"
    }
}
