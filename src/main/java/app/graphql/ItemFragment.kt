package app.graphql


// The result of NgpProgressDeleteSlot (ItemFragmentAdapter): the deleted slot's snapshot holder, a conflicting
// snapshot, or a validation error, by __typename.
data class ItemFragment(
    val typename: String,
    val snapshotHolder: SnapshotHolder?,
    val slotSnapshot: SlotSnapshot2?,
    val reasonDescription: ReasonDescription?,
)
