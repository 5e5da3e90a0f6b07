/*
 * Backs BlockEducationComposables.headerContent with a body that draws nothing and ignores its
 * FenbeNo.
 */
package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.social.model.FenbeNo

internal object EmptyBoxHeaderContent : Function4<BoxWithConstraintsScope, FenbeNo, Composer, Int, Unit> {
    /**
     * Unlike EmptyBoxContentA to C, it never reads changed or calls skipToGroupEnd.
     */
    override fun invoke(
        scope: BoxWithConstraintsScope,
        fenbeNo: FenbeNo,
        composer: Composer,
        changed: Int
    ) {
        // Empty header content.
    }
}
