/*
 * Mutation.Data holding the playerPrivacySetting result, which is declared non-null, so equals and
 * hashCode use it directly with no null branch.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class PlayerPrivacyData(val playerPrivacySetting: PrivacyUpdateResult) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerPrivacyData) return false
        val that = other
        if (playerPrivacySetting != that.playerPrivacySetting) return false
        return true
    }

    /**
     * The nullable holders here fall back to 0, but this one returns the setting's own hash
     * unchanged.
     */
    override fun hashCode(): Int = playerPrivacySetting.hashCode()

    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F001522021114041C31150C040F13143E1B110304060B201F081800041C210B04190800065A")).append(playerPrivacySetting).append(')').toString()
}
