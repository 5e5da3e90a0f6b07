/*
 * Turns a flow of player lists into a flow of sections: each list becomes one SectionData of type
 * BlockedPlayer, with every player wrapped in a BlockedPlayerItem. Collecting this flow collects
 * the upstream through a private collector that does the mapping, so no work happens until someone
 * collects.
 */
package app.social2

import app.section.ui.SectionData
import app.section.ui.SectionType
import app.social.model.BlockedPlayerItem
import app.social.model.FenbeNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class FriendsFlow(
    private val upstream: Flow<List<FenbeNo>>,
) : Flow<SectionData> {

    override suspend fun collect(collector: FlowCollector<SectionData>) {
        upstream.collect(FriendsCollector(collector))
    }

    private class FriendsCollector(
        private val collector: FlowCollector<SectionData>,
    ) : FlowCollector<List<FenbeNo>> {

        override suspend fun emit(value: List<FenbeNo>) {
            val items: ImmutableList<BlockedPlayerItem> =
                value.map { player ->
                    BlockedPlayerItem(player)
                }.toImmutableList()
            // An empty list still emits a section, just with no items.
            val sectionData = SectionData(
                sectionType = SectionType.BlockedPlayer,
                items = items,
            )
            collector.emit(sectionData)
        }
    }
}
