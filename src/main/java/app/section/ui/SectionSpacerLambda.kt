/*
 * Draws the gap above a section in a lazy list: nothing for the first section, 20 dp for every
 * later one.
 */
package app.section.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SectionSpacerLambda(private val sectionIndex: Int) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
            // Modifier.size sets width and height alike.
            val height = if (sectionIndex == 0) 0.dp else 20.dp
            Spacer(Modifier.size(height))
    }
}
