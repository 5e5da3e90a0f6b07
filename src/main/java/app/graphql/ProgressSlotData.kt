/*
 * Query response data holding one nullable ProgressFragment root field, compared and printed as a
 * data class.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

data class ProgressSlotData(val ngpProgress_slot: ProgressFragment?) : Query.Data {
    override fun toString(): String = UnityPlayerActivity.adjustValue("2A111900460F0015221C1F0A130B12143A01021F195C") + ngpProgress_slot + ')'
}
