package com.netflix.hawkins.consumer.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** The four drawings each Hawkins icon comes in. */
enum class IconSize {
    Small,
    Standard,
    Large,
    Jumbo,
}

fun HawkinsIcon.drawableFor(size: IconSize): Int =
    when (size) {
        IconSize.Small -> smallRes
        IconSize.Standard -> standardRes
        IconSize.Large -> largeRes
        IconSize.Jumbo -> jumboRes
    }

/** Draws a Hawkins icon at a size, tinted with the content colour around it unless told otherwise. */
@Composable
fun HawkinsIconImage(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: IconSize = IconSize.Standard,
    tint: Color = LocalContentColor.current,
) {
    Icon(painterResource(icon.drawableFor(size)), contentDescription, modifier, tint)
}
