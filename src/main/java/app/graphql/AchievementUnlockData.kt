/*
 * Wraps the data returned by a GraphQL mutation as a single list of ProfileData. Equality and
 * hashing depend only on that list, so two results are equal exactly when their lists are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class AchievementUnlockData(val ngpAchievement_unlock: List<ProfileData>) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchievementUnlockData) return false
        if (ngpAchievement_unlock != other.ngpAchievement_unlock) return false
        return true
    }

    override fun hashCode(): Int = ngpAchievement_unlock.hashCode()
    /**
     * The text starts with a fixed prefix from adjustValue. ToStringHelper then appends the list
     * and closes it with ')'.
     */
    override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F0015330D18040418040A001C1A2F180F020E040E4F")), ngpAchievement_unlock, ')')
}
