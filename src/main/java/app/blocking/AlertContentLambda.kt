package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer

internal object AlertContentLambda : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BlockSheetPreview(composer, 0)
        }
    }
}
