// ConstraintLayout's inline body (compiled into its callers) set its Measurer as the layout's design info;
// Measurer and designInfoProvider are its @PublishedApi internals, which source outside the library names only so.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.games.sections

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * As a semantics block, hands the given Measurer to the layout node through designInfoProvider,
 * the same way ConstraintLayout's own body does.
 */
internal class DesignInfoProvider(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
