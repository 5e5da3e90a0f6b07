/*
 * These branches depend on ConnectionType2 declaration order, so reordering its constants changes
 * every result.
 */
package app.social.data

// Merges a newly reported relationship into the current one, keyed by enum ordinal
fun nextRelationship(current: ConnectionType2, next: ConnectionType2): ConnectionType2 =
  when (next.ordinal) {
    0 -> next
    1 -> if (current.ordinal == 0) next else current
    // Pairs among ordinals 2, 3 and 4 merge into FRIEND, for example current 3 with next 2. A
    // current of 5 or 6 is kept.
    2 -> when (current.ordinal) { 3, 4 -> ConnectionType2.FRIEND; 5, 6 -> current; else -> next }
    3 -> when (current.ordinal) { 2, 4 -> ConnectionType2.FRIEND; 5, 6 -> current; else -> next }
    4 -> when (current.ordinal) { 2, 3 -> ConnectionType2.FRIEND; 5, 6 -> current; else -> next }
    5 -> if (current == ConnectionType2.BLOCKED) current else next
    6 -> ConnectionType2.BLOCKED
    else -> throw NoWhenBranchMatchedException()
  }
