package app.section.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SectionSpacerLambda(private val sectionIndex: Int) :
    Function3<LazyItemScope, Composer?, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer?, flags: Int) {
        if (flags and 0x51 != 0x10 || composer?.skipping != true) {
            val height = if (sectionIndex == 0) 0.dp else 20.dp
            Spacer(Modifier.size(height))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
