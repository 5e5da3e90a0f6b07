package zenvadex.queue

/**
 * The cloud-save operations that wait in the queue (RequestEntry.type holds the ordinal): save a slot, read its
 * latest copy, delete it, resolve its conflict keeping the local or the remote side. Slot ids are read at once.
 */
enum class Achievement {
    SAVE,
    GET_LATEST,
    DELETE,
    KEEP_LOCAL,
    KEEP_REMOTE,
    GET_IDS,
}
