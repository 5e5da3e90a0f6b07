package zenvadex.impl

/** Which states of a slot stand for its local copy when it has no conflict copy (SlotFactory.fetchSlotTuple). */
class DbFlags {
    fun fallbackLocalStates(): List<String> = listOf(SlotState.LOCAL, SlotState.REQUEST).map { it.toString() }

    companion object {
        @JvmField
        val flag = DbFlags()
    }
}
