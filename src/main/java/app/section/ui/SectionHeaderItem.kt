/*
 * Renders a section header as a title row that animates its placement. Unless the section is
 * alwaysExpanded, the row reports clicks by passing the section's type to onSectionClick.
 */
package app.section.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A section's header row in a social list; a section that isn't always expanded folds on its header's click. */
internal class SectionHeaderItem(
    private val sectionData: SectionData,
    private val onSectionClick: ((SectionType) -> Unit)?,
    private val modifier: Modifier,
    private val header: String,
    private val sticky: Boolean
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderHeader(scope: LazyItemScope) {
            // alwaysExpanded sections get a null onClick. Otherwise the lambda is remembered,
            // keyed on the callback and the section data, so the same instance is reused until
            // either changes.
            val onClick: (() -> Unit)?
            if (sectionData.alwaysExpanded) {
                onClick = null
            } else {
                val cb = onSectionClick
                val sData = sectionData
                onClick = remember(cb, sData) { { runSectionAction(cb, sData) } }
            }
            val itemModifier = with(scope) { modifier.animateItemPlacement() }
            // The fifth argument keeps its default value.
            TitleActionRowContent(header, itemModifier, onClick, sticky)
    }

    private fun runSectionAction(cb: ((SectionType) -> Unit)?, sData: SectionData) {
        // When onSectionClick is null the header still gets a click handler, but it does nothing.
        cb?.invoke(sData.sectionType)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderHeader(scope)
    }
}
