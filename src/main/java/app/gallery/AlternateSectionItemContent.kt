package app.gallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.support.ElementContentFactory
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * Lazy list item content that renders a list item section through the element content factory.
 */
fun alternateSectionItemContent(
    element: ServerElementSectionData.ListItemSectionData,
): @Composable LazyItemScope.() -> Unit = {
    ElementContentFactory.create().renderItem(
        element,
        Modifier
    )
}
