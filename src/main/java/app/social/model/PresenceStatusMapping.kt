package app.social.model

import com.netflix.games.social.PresenceStatus

abstract class PresenceStatusMapping {
    companion object {
        // Maps each PresenceStatus ordinal to a branch index; constants missing at runtime are skipped
        @JvmField
        val statusMapping: IntArray

        init {
            // Ordinals not set below stay 0. ONLINE maps to 1 and OFFLINE to 2.
            val mapping = IntArray(PresenceStatus.values().size)
            // Each constant is tried separately, so one missing constant does not skip the other.
            try {
                mapping[PresenceStatus.ONLINE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                mapping[PresenceStatus.OFFLINE.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            statusMapping = mapping
        }
    }
}
