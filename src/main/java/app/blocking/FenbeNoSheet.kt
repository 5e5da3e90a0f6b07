/*
 * Draws a sheet with a header row, a scrollable body that cross-fades between loading results, and
 * an optional actions area below. FenbeNoLoading places FenbeNoHeader at the top and hands the
 * current FenbeNoLoadingResult, with one content lambda per state, to DecorationContent inside
 * AnimatedContent. It then adds the actions below that body. headerPadding and closeSlotWidth are
 * shared spacing values, used both between the sheet's sections and inside the header row.
 */
package app.blocking

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.Button
import app.button.ButtonSize
import app.button.ButtonVariant
import app.sheet.HawkinsSheetHeader
import app.sheet.TextAlignment
import app.social.model.FenbeNo
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import hawkins.text.HawkinsText

/**
 * successContent is required, while the loading, empty and error lambdas default to SheetDefaults
 * values and may be passed as null. All four lambdas go unchanged to DecorationContent together
 * with the current result.
 */
@Composable
fun FenbeNoLoading(
    fenbeNoLoadingResult: FenbeNoLoadingResult,
    modifier: Modifier = Modifier,
    header: HawkinsSheetHeader? = null,
    actions: BottomSheetActions? = null,
    onClose: (() -> Unit)? = null,
    closeEnabled: Boolean = true,
    successContent: @Composable BoxWithConstraintsScope.(FenbeNo) -> Unit,
    loadingContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = SheetDefaults.loading(),
    emptyContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = SheetDefaults.empty(),
    errorContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = SheetDefaults.error(),
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        FenbeNoHeader(header, onClose = onClose, closeEnabled = closeEnabled)
        // weight(1f, fill = false) caps the scroll area at the height left after the header and
        // actions, yet lets it shrink to its content when that is smaller. This keeps the actions
        // on screen below long content; with fill = true the area would always stretch.
        Column(
            modifier = Modifier
                .padding(top = headerPadding)
                .verticalScroll(rememberScrollState())
                .weight(
                    weight = 1f,
                    fill = false,
                )

            ,
            verticalArrangement = Arrangement.Top,
        ) {
            // The old content fades out in 90 ms and the new content fades in over 220 ms after a
            // 90 ms delay, so the two never overlap visibly. SizeTransform(clip = false) animates
            // the size change without clipping either one.
            AnimatedContent(
                targetState = fenbeNoLoadingResult,
                transitionSpec = {
                    (fadeIn(tween(220, delayMillis = 90)) togetherWith fadeOut(
                        tween(
                            90,
                        ),
                    )).using(SizeTransform(clip = false))
                },
                label = "content",
                contentKey = { result ->
                    when (result) {
                        is SuccessState<*> -> (result.data as FenbeNo).id
                        else -> result::class.java
                    }
                },
            ) { result ->
                DecorationContent(result, loadingContent, emptyContent, successContent, errorContent)
            }
        }
        // The let reads actions on each recomposition, so once actions turn null the exit
        // animation has nothing left to draw.
        AnimatedVisibility(
            visible = actions != null,
            enter = fadeIn(),
        ) {
            actions?.let { constrainedActions(it) }
        }
    }
}

/**
 * Lays out the logo, then either the title or a weighted spacer, then either the close button or a
 * fixed-width spacer, all aligned to the top.
 */
@Composable
fun FenbeNoHeader(
    header: HawkinsSheetHeader?,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)?,
    closeEnabled: Boolean = true,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.netflix_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(4.dp)
                .height(28.dp),
            contentScale = ContentScale.FillHeight,
        )
        // Header text or Spacer
        if (header != null) {
            HawkinsText(
                text = header.text,
                modifier = Modifier
                    .semantics { heading() }
                    .weight(weight = 1f)
                    .padding(horizontal = headerPadding)
                    .testTag("test_tag_socials_bottom_sheet_header"),
                color = Token.Color.SheetForeground,
                typography = TypographyToken.SheetTextHeadline,
                align = when (header.textAlignment) {
                    // Maps the sheet's own alignment enum onto Compose TextAlign; any new
                    // TextAlignment value must be added here or the when stops compiling.
                    TextAlignment.Center -> TextAlign.Center
                    TextAlignment.Start -> TextAlign.Start
                },
                maxLines = 3,
            )
        } else {
            // The weighted spacer takes the title's place so the close slot still sits at the far
            // end.
            Spacer(modifier = Modifier.weight(weight = 1f))
        }

        // Close button or Spacer
        if (onClose != null) {
            Button(
                variant = ButtonVariant.Tertiary,
                onClick = onClose,
                icon = HawkinsIcon.Close,
                label = stringResource(R.string.accessibility_close_button_description),
                modifier = Modifier.align(Alignment.Top),
                size = ButtonSize.Small,
                enabled = closeEnabled,
            )
        } else {
            // Reserves closeSlotWidth at the end when there is no close button.
            Spacer(modifier = Modifier.width(closeSlotWidth))
        }
    }
}

/**
 * Used both as the gap under the header and as the horizontal padding around the title.
 */
val headerPadding = 8.dp

val closeSlotWidth = 32.dp
