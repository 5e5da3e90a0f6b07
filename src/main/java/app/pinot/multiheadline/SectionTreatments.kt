package app.pinot.multiheadline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.TypographyToken
import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import hawkins.text.HawkinsText
import ui.ElementRenderer

/** A section in the standard treatment (whose fragment holds only its id): the section's title above its content. */
@Composable
fun DecorationContent(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column {
        HawkinsText(
            serverElement.data.title,
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 6.dp)
                .fillMaxWidth(),
            typography = TypographyToken.SubtitleHeavy,
        )
        content()
    }
}

/** A section in the billboard treatment (whose fragment holds only its id): its content alone, full width. */
@Composable
fun BillboardSection(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}
