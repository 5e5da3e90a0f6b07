/*
 * Holds a required unlockedAt and an optional markedReadAt, both typed Any, so no parsing or type
 * check is applied. Its toString labels both values.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class UnlockReadTimes(val unlockedAt: Any, val markedReadAt: Any?) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("211E23263E20040D1B0B06080C0B0F133A27001C02020504034D07001C0202050403240653") + unlockedAt +
            UnityPlayerActivity.adjustValue("425000001C0A0201200B1109201A5C") + markedReadAt + ')'
}
