package cloudstatus

/**
 * The outcome of a cloud-save operation, as the game gets it (NetflixResult.withError(code)). The numbers were lost in
 * the rewrite: OK is 0; those that have a general SDK code share it (ErrorCodes: -1 unknown/internal, -3 no profile,
 * -7 network, as SlotInputMutation's fromCode(-3)/fromCode(-1) read them); the cloud-save cases follow from -100.
 */
enum class CloudSaveErrorCode(val code: Int) {
    OK(0),
    INTERNAL(-1),
    PLAYER_NOT_SELECTED(-3),
    NETWORK(-7),
    SLOT_CONFLICT(-100),
    BLOB_NAME_INVALID(-101),
    BLOB_NAME_NOT_FOUND(-102),
    BLOB_LIMIT_EXCEEDED(-103),
    BLOB_SIZE_LIMIT_EXCEEDED(-104),
    DISK_ACCESS(-105),
    INTERRUPTED_BY_PLAYER_SWITCH(-106);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): CloudSaveErrorCode = entries.firstOrNull { it.code == code } ?: INTERNAL
    }
}
