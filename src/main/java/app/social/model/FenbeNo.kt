/*
 * Player record used by the list items, compared field by field across all nine properties. A
 * secondary constructor wraps the given evidences and relationship in fixed placeholder identity
 * values. The companion builds one shared character table on first use and XORs each input
 * character with the table entry at the same index.
 */
package app.social.model

import app.social.data.ConnectionType2

class FenbeNo(
    val id: String,
    val handle: String?,
    val avatarUrl: String?,
    val status: AvailabilityStatus,
    val socialEvidences: List<*>,
    val socialRelationship: ConnectionType2,
    val presenceAppTitle: String?,
    val presenceAppId: Int?,
    val blockedTimestamp: Long?
) {
    // Secondary constructor
    constructor(socialEvidences: List<*>, socialRelationship: ConnectionType2) : this(
        id = "1",
        handle = "name",
        avatarUrl = "handle",
        status = AvailabilityStatus.Away,
        socialEvidences = socialEvidences,
        socialRelationship = socialRelationship,
        presenceAppTitle = null,
        presenceAppId = null,
        blockedTimestamp = null
    )

    companion object {
        // Null until the first decodeString call. Because it is public and mutable, assigning it
        // replaces the table that later calls use.
        @JvmField
        var decodeTable: CharArray? = null

        // Applying this function twice returns the original string, because XOR with the same
        // table entry undoes itself.
        @JvmStatic
        fun decodeString(input: String): String {
            // Initialize the character array if not already initialized
            val charTable = decodeTable ?: CharArray(32767).also {
                // The table is stored before it is filled, and its contents depend only on the
                // index, so every build produces the same entries.
                decodeTable = it
                var state = 3
                for (i in it.indices) {
                    // Each entry comes from a running state, state = (state + (i xor state) + 97)
                    // mod 63, so every entry lies in 0..62.
                    state = (state + (i xor state) + 97) % 63
                    it[i] = state.toChar()
                }
            }

            // Build the decoded string using bitwise XOR
            return buildString(input.length) {
                for (i in input.indices) {
                    // The table has 32767 entries, so an input longer than that throws an
                    // index-out-of-bounds exception at position 32767.
                    append((input[i].code xor charTable[i].code).toChar())
                }
            }
        }
    }

    /**
     * socialEvidences is compared with List equality, so element order and each element's equals
     * both matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FenbeNo) return false

        if (id != other.id) return false
        if (handle != other.handle) return false
        if (avatarUrl != other.avatarUrl) return false
        if (status != other.status) return false
        if (socialEvidences != other.socialEvidences) return false
        if (socialRelationship != other.socialRelationship) return false
        if (presenceAppTitle != other.presenceAppTitle) return false
        if (presenceAppId != other.presenceAppId) return false
        if (blockedTimestamp != other.blockedTimestamp) return false

        return true
    }

    /**
     * Combines the same nine properties as equals with multiplier 31, counting nulls as 0, so
     * equal records always hash equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (handle?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + socialEvidences.hashCode()
        result = 31 * result + socialRelationship.hashCode()
        result = 31 * result + (presenceAppTitle?.hashCode() ?: 0)
        result = 31 * result + (presenceAppId?.hashCode() ?: 0)
        result = 31 * result + (blockedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FenbeNo(id=$id, handle=$handle, avatarUrl=$avatarUrl, status=$status, socialEvidences=$socialEvidences, socialRelationship=$socialRelationship, presenceAppTitle=$presenceAppTitle, presenceAppId=$presenceAppId, blockedTimestamp=$blockedTimestamp)"
    }
}
