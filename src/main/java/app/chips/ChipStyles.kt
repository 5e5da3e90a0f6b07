package app.chips

import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.icons.IconSize

/** A chip's look: a filled surface, or an outline while unselected. */
enum class ButtonVariant {
    Filled,
    Outlined,
}

/** A chip's size: its height and paddings (dp), its label's typography and its icon's size. */
enum class ButtonSize(
    val height: Float,
    val verticalPadding: Float,
    val horizontalPadding: Float,
    val typography: TypographyToken,
    val iconSize: IconSize,
) {
    Small(32f, 6f, 12f, TypographyToken.ChipTextSmall, IconSize.Small),
    Default(40f, 8f, 16f, TypographyToken.ChipText, IconSize.Standard),
}
