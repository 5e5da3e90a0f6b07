/*
 * Holds one player's presence, relationship and timing values, with its own toString and a static
 * XOR helper. decode fills a shared 32767-entry key table once, then XORs each input character
 * with the entry at the same index. toString appends each field after a label produced by
 * adjustValue, in declaration order, and closes with ')'.
 */
package app.graphql3

import app.social.data.ConnectionType2
import com.netflix.games.social.PresenceStatus
import com.unity3d.player.UnityPlayerActivity

/**
 * Only profileGuid, playerId and source are required; every other field has a default, so callers
 * may leave out timings and evidence.
 */
data class PresenceInfo(
    val profileGuid: String,
    val playerId: String,
    val source: ConnectionType2,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val status: PresenceStatus = PresenceStatus.OFFLINE,
    val statusTime: Long? = null,
    val gameTitle: String? = null,
    val gameId: Int? = null,
    val edgeTime: Long? = null,
    val extraTime: Long? = null,
    val blockedTimestamp: Long? = null,
    val socialEvidences: List<Enum<*>> = listOf()
) {
    companion object {
        // key table for decode, built on first use
        @JvmField
        var map0: CharArray? = null

        // XORs each character with the key table
        @JvmStatic
        fun decode(arr: String): String {
            if (map0 == null) {
                map0 = CharArray(32767)
                var r = 3
                for (i in 0 until 32767) {
                    // Each entry is the running value r updated as (r + (r xor i) + 15) % 63, so
                    // every key lies in 0..62 and XOR changes only the low six bits of a
                    // character.
                    r = ((r + (r xor i)) + 15) % 63
                    map0!![i] = r.toChar()
                }
            }
            // The output has the input's length, and inputs may be at most 32767 characters, the
            // table size. XOR is its own inverse, so passing a result through decode again returns
            // the original input.
            val strCharArray = CharArray(arr.length)
            val map = arr.toCharArray()
            for (i in 0 until arr.length) {
                strCharArray[i] = (map[i].code xor map0!![i].code).toChar()
            }
            return String(strCharArray)
        }
    }

    /**
     * Replaces the generated data-class toString; StringBuilder appends any null field as the text
     * "null".
     */
    override fun toString(): String {
        val builder = StringBuilder(UnityPlayerActivity.adjustValue("3D1F0E080F0D37091317151F320B131100002B1E1913174917171D0819010429140E014F"))
        builder.append(profileGuid).append(UnityPlayerActivity.adjustValue("4250180207055A")).append(playerId)
            .append(UnityPlayerActivity.adjustValue("42501E0E0D080609200B1C0C15070E09161A070050")).append(source)
            .append(UnityPlayerActivity.adjustValue("4250050000050B004F")).append(handle)
            .append(UnityPlayerActivity.adjustValue("42500C170F150617271C1C50")).append(avatarUrl)
            .append(UnityPlayerActivity.adjustValue("42501D130B12020B110B4D")).append(status)
            .append(UnityPlayerActivity.adjustValue("42501D130B12020B110B3C0C150B1213311B03151E150F0C1758"))
            .append(statusTime).append(UnityPlayerActivity.adjustValue("42501D130B12020B110B311D113A0813091753")).append(gameTitle)
            .append(UnityPlayerActivity.adjustValue("42501D130B12020B110B311D1127055A")).append(gameId)
            .append(UnityPlayerActivity.adjustValue("42501D0D0F18021731011E03040D15020126071D08121A000A154F"))
            .append(edgeTime)
            .append(UnityPlayerActivity.adjustValue("42501D0D0F1802173B000604150B33020617070608053A080A00011A11001153"))
            .append(extraTime).append(UnityPlayerActivity.adjustValue("42501D0D0F18021730021F0E0A0B05330C1F0B03190003115A"))
        builder.append(blockedTimestamp).append(UnityPlayerActivity.adjustValue("42501E0E0D0806093718190904000202164F")).append(socialEvidences)
            .append(')')
        return builder.toString()
    }
}
