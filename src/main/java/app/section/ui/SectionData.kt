package app.section.ui

import kotlinx.collections.immutable.ImmutableList

/**
 * Section data model for a list of items.
 */
data class SectionData<T>(
    val sectionType: SectionType,
    val headerText: String? = null,
    val alwaysExpanded: Boolean = true,
    val items: ImmutableList<T>,
)
