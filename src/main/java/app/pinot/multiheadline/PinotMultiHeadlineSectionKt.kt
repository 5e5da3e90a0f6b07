/*
 * Draws a multi-headline section. renderElement picks a section variant from the screen
 * orientation and stacks the caller's content beneath it. Both variants read the treatment from
 * the section's image data and draw nothing when it is absent. Each variant checks the gradient
 * tag for its own orientation: portrait for renderSecondarySection and landscape for
 * renderPrimarySection. When that tag asks for a gradient, Background is drawn first in the same
 * Box, so the text from renderTreatment sits on top of it.
 */
package app.pinot.multiheadline

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.tokens.Token
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R
import app.graphql2.ArtworkHolder2
import app.graphql2.CardFragmentData
import app.graphql2.DetailsFragmentData
import app.graphql2.GradientOption
import app.graphql2.SectionTreatment
import app.graphql2.UrlHolder
import hawkins.text.HawkinsText
import app.graphql.types.GradientType
import app.tokens.TypographyToken
import ui.ElementRenderer

private val gradientSettings = listOf(GradientOption(GradientType.PORTRAIT, true), GradientOption(GradientType.LANDSCAPE, true))
private val urlHolder = UrlHolder("url")
private val artworkHolder = ArtworkHolder2(urlHolder)
private val detailsFragmentData = DetailsFragmentData("1", "A tail of cat", "A dog will flatter you, but you have to flatter the cat.", gradientSettings, artworkHolder)
private val sectionTreatment = SectionTreatment("PinotMultiHeadlineSectionTreatment", null, detailsFragmentData, null)

/**
 * Must be called inside a Box, because matchParentSize and align come from BoxScope.
 * matchParentSize adds no size of its own, so the Box's other children set its height. The black
 * fill covers the whole parent, and the image is then drawn over it at the top, scaled to full
 * width and held to at most 76 dp tall.
 */
@Composable
fun BoxScope.Background() {
    Box(
        modifier =
            Modifier.matchParentSize()
                .background(
                    color = ColorTokens.resolve(Token.Color.Black),
                ),
    )
    Image(
        painter = painterResource(id = R.drawable.discovery_home_content_background),
        contentDescription = null,
        modifier =
            Modifier
                .align(Alignment.TopStart)
                .heightIn(max = 76.dp)
                .fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun renderPrimarySection(serverElement: ServerElementSectionData) {
    val imageData = serverElement.data
    val treatment = imageData.image?.multiHeadlineTreatment
    // Only the first landscape entry decides whether the background is shown
    val backgroundGradient =
        treatment?.tags?.firstOrNull {
            it?.orientation == GradientType.LANDSCAPE
        }
    // With no treatment the function emits nothing, not even an empty Box, so the section takes no
    // space.
    if (treatment != null) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // A tag that is missing, or found with isShowGradient false, leaves out the backdrop.
            // For example, tags [PORTRAIT true, LANDSCAPE false] show no background in this
            // variant.
            if (backgroundGradient != null && backgroundGradient.isShowGradient) {
                // Declared before renderTreatment so it is drawn underneath the text.
                Background()
            }

            // screenWidthDp is the configuration's width in dp, so the treatment asks to span the
            // whole screen rather than just its parent. A parent narrower than the screen still
            // constrains it.
            val screenWidth = LocalConfiguration.current.screenWidthDp
            // The test tag is the same in both variants, so tests find the section by its edge id
            // whatever the orientation.
            renderTreatment(
                treatment,
                Modifier.width(screenWidth.dp).testTag(
                    "PinotMultiHeadlineSectionTreatment_s:${serverElement.sectionEdgeId}",
                ),
            )
        }
    }
}

@Composable
fun renderSecondarySection(serverElement: ServerElementSectionData) {
    val imageData = serverElement.data
    val treatment = imageData.image?.multiHeadlineTreatment
    // Only the first portrait entry decides whether the background is shown
    val backgroundGradient =
        treatment?.tags?.firstOrNull {
            it?.orientation == GradientType.PORTRAIT
        }
    // Same flow as renderPrimarySection, and only the tag orientation differs. A section whose
    // tags hold only a landscape entry shows its background in landscape but not in portrait.
    if (treatment != null) {
        Box(modifier = Modifier.fillMaxWidth()) {
            if (backgroundGradient != null && backgroundGradient.isShowGradient) {
                Background()
            }
            val screenWidth = LocalConfiguration.current.screenWidthDp
            renderTreatment(
                treatment,
                Modifier.width(screenWidth.dp).testTag(
                    "PinotMultiHeadlineSectionTreatment_s:${serverElement.sectionEdgeId}",
                ),
            )
        }
    }
}

/**
 * Any configuration other than ORIENTATION_PORTRAIT, including landscape and undefined, takes the
 * landscape-tag variant. Reading LocalConfiguration makes this recompose when the orientation
 * changes.
 */
@Composable
fun renderElement(
    renderer: ElementRenderer,
    context: RenderContext,
    serverElement: ServerElementSectionData,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = modifier.fillMaxWidth(),
        ) {
            renderSecondarySection(serverElement)
            // The caller's content always follows the section in the same top-arranged column. It
            // still shows when the section draws nothing.
            content()
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = modifier.fillMaxWidth(),
        ) {
            renderPrimarySection(serverElement)
            content()
        }
    }
}

/**
 * Subtitle and description are each optional, and with both null the column is empty. The subtitle
 * row's 4 dp bottom padding plus the description's 0 dp top padding leave a 4 dp gap between them.
 * Both use 12 dp on the sides.
 */
@Composable
fun renderTreatment(
    sectionTreatment: DetailsFragmentData,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        sectionTreatment.subtitle?.let {
            Row(
                modifier =
                    Modifier.padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 4.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The controller icon and the subtitle text are both centred vertically in the
                // row, so the two line up whatever the text height.
                Image(
                    painter = painterResource(id = R.drawable.ic_hawkins_game_controller_small),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
                HawkinsText(
                    text = it,
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth()
                            .align(Alignment.CenterVertically),
                    typography = TypographyToken.SubtitleHeavy,
                )
            }
        }
        // Shown even without a subtitle. In that case it starts at the column top with no top
        // padding.
        sectionTreatment.description?.let {
            HawkinsText(
                text = it,
                modifier =
                    Modifier
                        .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                color = Token.Color.ForegroundSubtle,
                typography = TypographyToken.Caption,
            )
        }
    }
}
