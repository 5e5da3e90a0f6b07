/*
 * Wraps the list of SlotSnapshotEntry values as Apollo query Data. Equality and hashing delegate
 * to the list.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

class ProgressSlots(
    val ngpProgress_slots: List<SlotSnapshotEntry>
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressSlots) return false
        // List equality is element by element and depends on order, so the same slots in a
        // different order are not equal.
        return ngpProgress_slots == other.ngpProgress_slots
    }

    override fun hashCode(): Int {
        // List.hashCode also depends on order; an empty list hashes to 1.
        return ngpProgress_slots.hashCode()
    }

    override fun toString(): String {
        val b = StringBuilder()
        b.append(com.unity3d.player.UnityPlayerActivity.adjustValue("2A111900460F0015221C1F0A130B12143A01021F191253"))
        b.append(ngpProgress_slots)
        b.append(')')
        return b.toString()
    }
}
