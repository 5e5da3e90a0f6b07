package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.progress.ButtonGroup
import app.progress.IconButtonStyle

internal object ProgressIndicatorLambda : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ButtonGroup(
                with(scope) { Modifier.size(56.dp).align(Alignment.Center) },
                null,
                IconButtonStyle.Standard,
                2.dp,
                composer,
                3456,
                2
            )
        }
    }
}
