package app.section.ui

import app.social.model.PlayerListItem

/** Content type of a player row, shared by all rows of one section. */
class PlayerRowLabelLambda(
    private val playerList: List<PlayerListItem>,
    private val sectionData: SectionData
) : Function1<Int, String> {

    override fun invoke(index: Int): String {
        // Out-of-range index throws before the label is built.
        val item = playerList[index]
        // Identical for all rows of one section.
        return "player row ${sectionData.sectionType}"
    }
}
