package app.graphql

import app.graphql2.WrapperData

// The result of NgpProgressDeleteSlot (ItemFragmentAdapter): the deleted slot's snapshot holder, a conflicting
// snapshot, or a validation error, by __typename.
data class ItemFragment(
    val typename: String,
    val snapshotHolder: WrapperData?,
    val slotSnapshot: SlotSnapshot2?,
    val reasonDescription: ReasonDescription?,
)
