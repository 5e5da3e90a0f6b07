package app.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon

// Lambda that re-invokes ChipLayout with its captured arguments (written from its compiled form: the fields are
// ChipLayout's parameters in its order, the composer and $changed arguments are the Compose compiler's own)
class DLambda0(
    val variant: ButtonVariant,
    val borderColor: Color,
    val cornerRadius: Dp,
    val checked: Boolean,
    val enabled: Boolean,
    val size: ButtonSize,
    val icon: HawkinsIcon?,
    val label: String?,
    val contentColor: Color,
    val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ChipLayout(variant, borderColor, cornerRadius, checked, enabled, size,
                icon, label, contentColor, modifier)
    }
}
