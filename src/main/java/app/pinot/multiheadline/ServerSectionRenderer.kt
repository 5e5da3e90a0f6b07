/*
 * Picks how a server-driven section is drawn from the typename of its image data. Three known
 * typenames go to their own composables. Any other value, including a missing image, falls back to
 * a column that shows the typename as a title above the caller's content.
 */
package app.pinot.multiheadline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import hawkins.text.HawkinsText
import app.tokens.TypographyToken
import ui.ElementRenderer

@Composable
fun renderSectionByTreatment(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    // A null image gives a null type, which matches no named treatment.
    val sectionType = serverElement.data.image?.typename
    when (sectionType) {
        "PinotStandardSectionTreatment" ->
            DecorationContent(renderer, context, serverElement, content)
        "PinotBillboardSectionTreatment" ->
            BillboardSection(renderer, context, serverElement, content)
        "PinotMultiHeadlineSectionTreatment" ->
            renderElement(renderer, context, serverElement, content)
        else -> renderSectionTitle(renderer, context, serverElement, content)
    }
}

// Fallback for unknown treatments: a title line above the section content.
@Composable
private fun renderSectionTitle(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column {
        val sectionType = serverElement.data.image?.typename
        // With no image the title is an empty string, still padded 4dp above and 6dp below.
        HawkinsText(
            sectionType ?: "",
            modifier = Modifier
                .padding(top = 4.dp, bottom = 6.dp)
                .fillMaxWidth(),
            typography = TypographyToken.SubtitleHeavy,
        )
        // Content is drawn below the title in the same column.
        content()
    }
}
