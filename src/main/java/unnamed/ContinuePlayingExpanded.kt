/*
 * Builds an expanded game panel: a centred row with the game's icon and name, followed by one
 * button for each entry in buttons, chosen by that entry's avatar.__typename. The achievement
 * count arrives as LiveData. Counts with a zero or negative total are turned into null, and the
 * rest are formatted with ICU MessageFormat into a visible string and an accessibility string,
 * which are handed to AchievementsButton. AchievementsButton shows a plain secondary button when
 * there is no count, and otherwise draws a label and count row over a blank button. MeasuredText
 * measures its text once in a throwaway pass, then lays it out again at exactly the measured
 * width.
 */
package unnamed

import app.tokens.ColorTokens
import android.icu.text.MessageFormat
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.getGameIconResId
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import app.button.ButtonNoIcons as Button
import app.button.ButtonSize
import app.button.ButtonVariant
// a PinotHawkinsButton as PressActionAdapter reads it: title its __typename, subtitle its displayString, avatar its onPress
import app.graphql2.ProfileSummary as ActionButton
import app.tokens.ThemeLocals.LocalTheme
import hawkins.text.HawkinsText
import hawkins.text.SemanticHawkinsText
import app.tokens.TypographyToken

/**
 * Shows a game's icon and name, followed by the game's action buttons.
 *
 * @param gameName - the name of the game to display
 * @param defaultButtonText - the button text for starting or resuming the game when the button has no title
 * @param callbacks - callbacks for handling user interactions
 */
@Composable
fun ContinuePlayingExpanded(
    gameName: String,
    @StringRes defaultButtonText: Int,
    isOwnGamesIntegrationEnabled: Boolean,
    buttons: List<ActionButton>,
    achievementCount: LiveData<AchievementCount>,
    callbacks: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier, // root modifier
) {
    // The same context is used to resolve the icon and the achievement strings below.
    val context = LocalContext.current
    // This remember has no keys, so the icon id is looked up once when this call first enters
    // composition and is kept across recompositions.
    val gameIconResId = remember { getGameIconResId(context) }

    // only counts with a total above zero are shown
    val achievement by
        achievementCount
            .distinctUntilChanged()
            .map { if (it.totalCount <= 0) null else it }
            .observeAsState()

    // The named arguments fill placeholders called unlocked and total in the string resource; for
    // example, a count of 3 unlocked out of 10 passes the map {unlocked=3, total=10}. The text
    // stays null until a count with a positive total arrives, and AchievementsButton takes that
    // null as its cue to show the plain button. Keying remember on achievement rebuilds the
    // derived state whenever the observed value changes.
    val unlockedAchievementText by remember(achievement) {
        derivedStateOf {
            achievement?.let {
                MessageFormat.format(
                    context.getString(R.string.achievement_count_unlock_over_total),
                    mapOf(
                        "unlocked" to it.unlockedCount,
                        "total" to it.totalCount,
                    ),
                )
            }
        }
    }

    // This string is formatted the same way from the accessibility resource and becomes the
    // content description of the blank button that sits under the visible label and count.
    val achievementUnlockValueDisplay by remember(achievement) {
        derivedStateOf {
            achievement?.let {
                MessageFormat.format(
                    context.getString(R.string.achievement_count_unlock_over_total_a11y),
                    mapOf(
                        "unlocked" to it.unlockedCount,
                        "total" to it.totalCount,
                    ),
                )
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The 28dp side and 44dp vertical padding frame the icon row and every button rendered in
        // the loop below.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 28.dp,
                    vertical = 44.dp,
                )
                .wrapContentHeight()
                .withTestTag("ContinuePlayingExpanded"),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The game icon is a classic ImageView wrapped in Compose. The factory sets the
                // image when the view is created, and update sets it again on later
                // recompositions; aspectRatio(1f) makes it a 60dp square.
                AndroidView(
                    factory = { context ->
                        val view = ImageView(context)
                        view.setImageResource(gameIconResId)
                        view
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(60.dp)
                        .aspectRatio(1f)
                        .align(Alignment.CenterVertically)
                        .withTestTag("ContinuePlayingExpanded_game_icon"),
                    update = { it.setImageResource(gameIconResId) },
                )
                // MeasuredText shrinks the name to its real laid-out width, so a name that wraps
                // onto two lines stays centred next to the icon instead of taking up the rest of
                // the row.
                MeasuredText(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                        .withTestTag("ContinuePlayingExpanded_game_name"),
                    text = gameName,
                    color = ColorTokens.resolve(Token.Color.Foreground),
                    textStyle = TypographyToken.SubheaderStandardHeavy,
                    maxLines = 2,
                )
            }

            // Buttons appear in list order, and each entry adds at most one button.
            for (button in buttons) {
                // Resume and start actions both send OpenContinueToPlay(true) when clicked and
                // differ only in their shown event and test tag. The achievements action needs the
                // integration flag, and any other typename renders nothing.
                when (button.avatar.__typename) {
                    "PinotResumeGameAction" -> {
                        // Because the effect is keyed on Unit, the shown event fires once when
                        // this button enters composition, not on every recomposition.
                        LaunchedEffect(Unit) {
                            callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.ResumeGameButtonShown)
                        }
                        // When the subtitle is null, the label falls back to the defaultButtonText
                        // resource.
                        Button(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .withTestTag("ContinuePlayingExpanded_resume_game_button"),
                            text = button.subtitle ?: stringResource(id = defaultButtonText),
                            onClick = {
                                callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true))
                            },
                            variant = ButtonVariant.Primary,
                            size = ButtonSize.Medium,
                        )
                    }
                    "PinotStartGameAction" -> {
                        // As with resume, the shown event is sent once per entry into composition.
                        LaunchedEffect(Unit) {
                            callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.StartGameButtonShown)
                        }
                        Button(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .padding(top = 12.dp)
                                .withTestTag("ContinuePlayingExpanded_play_game_button"),
                            text = button.subtitle ?: stringResource(id = defaultButtonText),
                            onClick = {
                                callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true))
                            },
                            variant = ButtonVariant.Primary,
                            size = ButtonSize.Medium,
                        )
                    }
                    "PinotNavigateToAchievementsAction" -> {
                        // When the flag is false, this entry is skipped entirely and takes up no
                        // space.
                        if (isOwnGamesIntegrationEnabled) {
                            AchievementsButton(
                                achievementTitle = unlockedAchievementText,
                                altText = achievementUnlockValueDisplay,
                                button = button,
                                callbacks = callbacks,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Renders the achievements entry as a secondary button that sends OpenAchievements when clicked.
 * Whether achievementTitle is null decides between a plain labelled button and a button with a
 * label on the left and a count on the right.
 */
@Composable
fun AchievementsButton(
    achievementTitle: String?,
    altText: String?,
    button: ActionButton,
    callbacks: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier,
) {
    // A null title means no count with a positive total has been observed yet, for instance before
    // the LiveData emits or when the total is 0.
    if (achievementTitle == null) {
        Button(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .withTestTag("ContinuePlayingExpanded_achievements_button"),
            text = button.subtitle ?: stringResource(id = R.string.g2g_discovery_achievements_button),
            onClick = {
                callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAchievements)
            },
            variant = ButtonVariant.Secondary,
            size = ButtonSize.Medium,
        )
    } else {
        // The Box takes its size from the Button, so the overlay Row below can match that size.
        Box {
            // the label and count are drawn on top of an empty button
            Button(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .semantics { contentDescription = altText ?: "" }
                    .align(Alignment.CenterStart)
                    .withTestTag("ContinuePlayingExpanded_achievements_button"),
                text = " ",
                onClick = {
                    callbacks.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAchievements)
                },
                variant = ButtonVariant.Secondary,
                size = ButtonSize.Medium,
            )
            // The extra top padding of 8dp mirrors the button's own top padding, so the row's
            // vertical centre lines up with the visible button body and not with the gap above it.
            // SpaceBetween pushes the label to the start and the count to the end.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 12.dp)
                    .matchParentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label uses the same subtitle-or-resource fallback as the plain button above.
                SemanticHawkinsText(
                    modifier = Modifier.withTestTag("ContinuePlayingExpanded_achievements_button_label"),
                    text = button.subtitle ?: stringResource(id = R.string.g2g_discovery_achievements_button),
                    color = ColorTokens.resolve(Token.Color.Foreground),
                    typography = TypographyToken.ButtonText,
                    align = TextAlign.Start,
                )
                // This text is the formatted unlocked-over-total string, and its colour is
                // resolved against the current theme from LocalTheme.
                SemanticHawkinsText(
                    modifier = Modifier
                        .withTestTag("ContinuePlayingExpanded_achievements_button_count"),
                    text = achievementTitle,
                    color = ColorTokens.resolve(LocalTheme.current, Token.Color.Foreground),
                    typography = TypographyToken.ButtonText,
                    align = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Displays a string of text with particular styles.
 *
 * This function uses [SubcomposeLayout] to first measure the width the text takes up, then lays the text out again at exactly that width.
 */
@Composable
fun MeasuredText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textStyle: TypographyToken = TypographyToken.BodyStandard, // the Hawkins text's default typography
    fontSize: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // SubcomposeLayout allows two separate compositions of the same text within one measure pass,
    // so the width found by the first can set the constraints of the second.
    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        val textContent: @Composable ((TextLayoutResult) -> Unit) -> Unit = { textLayout ->
            // fontSize: the Hawkins text takes its size from the typography token
            SemanticHawkinsText(
                text = text,
                color = color,
                typography = textStyle,
                decoration = textDecoration,
                align = textAlign,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                minLines = minLines,
                maxLines = maxLines,
                onTextLayout = textLayout,
            )
        }

        // This is set from inside the first pass's onTextLayout callback, which runs while that
        // pass is being measured. For example, text that lays out at 140px within a maximum of
        // 300px leaves 140 here.
        var measuredWidth: Int? = null
        // The measureView slot is measured only to read its width and is never placed. The
        // caller's onTextLayout is not passed to this pass, so it only sees the final layout.
        subcompose("measureView") {
            textContent { measuredWidth = it.size.width }
        }[0].measure(constraints)

        // The width is read after measure returns, by which point the first pass's layout callback
        // has already written it.
        val width = measuredWidth!!
        // Setting min and max width both to the measured width, such as 140, forces the second
        // pass to exactly that width, while the original height bounds are kept.
        val placeable =
            subcompose("content") {
                textContent(onTextLayout)
            }[0].measure(
                constraints.copy(
                    minWidth = width,
                    maxWidth = width,
                ),
            )

        // The reported size is the measured width and the height of the second pass, so parents
        // see the tight width and not the full available width.
        layout(
            width = width,
            height = placeable.height,
        ) {
            placeable.place(x = 0, y = 0)
        }
    }
}
