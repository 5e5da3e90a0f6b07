package app.social2

import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo

/**
 * The orders of the social lists' players: by handle ([defaultOrder]), and online players first ([availableFirstOrder]).
 * The first commit's SortingFlow and HighlightFirstComparator name it but it has no source.
 */
object FriendComparators {
    val defaultOrder: Comparator<FenbeNo> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.handle.orEmpty() }

    val availableFirstOrder: Comparator<FenbeNo> =
        compareBy<FenbeNo> { it.status != AvailabilityStatus.Available }.then(defaultOrder)
}
