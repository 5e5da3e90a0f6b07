package app.section.ui

import app.social.model.PlayerListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Section data model for a list of items.
 */
data class SectionData(
    val sectionType: SectionType,
    val headerText: String? = null,
    val alwaysExpanded: Boolean = true,
    val items: ImmutableList<PlayerListItem>,
)
