/*
 * Orders players so that, when a highlight id is set and both players are Available, the one whose
 * presenceAppId matches the id comes first; every other pair is ordered by the shared comparators.
 */
package app.social2

import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo

class HighlightFirstComparator(
    private val highlightId: Int?,
) : Comparator<FenbeNo> {

    override fun compare(o1: FenbeNo, o2: FenbeNo): Int {
        // Example: with highlightId 7 and both players Available, o1 on app 7 and o2 on app 3
        // gives -1. If either player is not Available, defaultOrder decides.
        val secondary = if (
            highlightId == null ||
            o1.status != AvailabilityStatus.Available ||
            o2.status != AvailabilityStatus.Available
        ) {
            FriendComparators.defaultOrder
        } else if (o1.presenceAppId == highlightId && o2.presenceAppId == highlightId) {
            FriendComparators.availableFirstOrder
        } else if (o1.presenceAppId == highlightId) {
            return -1
        } else if (o2.presenceAppId == highlightId) {
            return 1
        } else {
            FriendComparators.availableFirstOrder
        }
        return secondary.compare(o1, o2)
    }
}
