package app.section.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class SectionHeaderItem(
    private val sectionData: SectionData,
    private val onSectionClick: ((SectionType) -> Unit)?,
    private val modifier: Modifier,
    private val header: String,
    private val sticky: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    fun renderHeader(scope: LazyItemScope, composer: Composer, changed: Int) {
        var flags = changed
        if (changed and 14 == 0) {
            flags = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (flags and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1843992432)
            val onClick: (() -> Unit)?
            if (sectionData.alwaysExpanded) {
                onClick = null
            } else {
                composer.startReplaceableGroup(-1843989226)
                val wrapped = composer.changed(onSectionClick) or composer.changed(sectionData)
                val cb = onSectionClick
                val sData = sectionData
                var tmp0 = composer.rememberedValue()
                if (wrapped || tmp0 === Composer.Empty) {
                    val innerLambda: () -> Unit = { runSectionAction(cb, sData) }
                    tmp0 = innerLambda
                    composer.updateRememberedValue(innerLambda)
                }
                @Suppress("UNCHECKED_CAST")
                val stable = tmp0 as () -> Unit
                onClick = stable
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            val itemModifier = with(scope) { modifier.animateItemPlacement() }
            // The fifth argument keeps its default value (default mask 16).
            TitleActionRowContent(header, itemModifier, onClick, sticky, null, composer, 0, 16)
        }
    }

    private fun runSectionAction(cb: ((SectionType) -> Unit)?, sData: SectionData) {
        cb?.invoke(sData.sectionType)
    }

    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        renderHeader(scope, composer, changed)
    }
}
