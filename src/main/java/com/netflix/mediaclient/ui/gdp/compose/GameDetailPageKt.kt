/*
 * Builds a scrolling game detail screen in Jetpack Compose and picks a portrait or landscape
 * arrangement from the device configuration. GameDetailPage reads LocalConfiguration, keeps one
 * ScrollState per orientation and forwards its data and callbacks unchanged to
 * GameDetailPagePortrait or GameDetailPageLandscape. Both layouts stack the same lower sections
 * (media carousel, related games, more details) in one vertically scrolling Column. They differ in
 * where the billboard, play and cancel actions, synopsis and modes go. Test tags, error text and
 * preview data come from top-level lateinit strings that initStrings fills when the file's
 * top-level state is first initialized, before any composable here reads them.
 */
package com.netflix.mediaclient.ui.gdp.compose

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.compose.components.CallToActions
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardLandscape
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.MoreGameDetails
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.compose.components.Synopsis
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import androidx.compose.ui.platform.testTag
import app.tokens.ColorTokens

/**
 * Renders the game detail page, choosing the portrait or landscape layout from the current
 * configuration orientation. The scroll state is recreated whenever the orientation changes.
 *
 * @param modifier Modifier to be applied to the page container
 */
@Composable
fun GameDetailPage(
    gameTitle: String,
    title: String,
    titleSubtitle: String,
    gameDescription: String,
    gameTitleYear: String?,
    titleLogoUrl: String?,
    isFullService: Boolean,
    onPlayClick: () -> Unit,
    onCancelClick: () -> Unit,
    gameTagLine: String,
    gameAdvisory: String,
    gameGenreTags: List<String>?,
    orientation: GameOrientation,
    mediaList: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    gameAdvisoryBoard: ContentAdvisory,
    gameTagYear: String?,
    gameMoreData: MoreGameDetailsData,
    onSeeMoreGameClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The layout follows the live device configuration, not the orientation argument; that
    // argument only reaches MediaCarousel.
    val configuration = LocalConfiguration.current
    // Keying remember on the orientation value means a rotation discards the old state and creates
    // a fresh ScrollState at offset 0, so the page opens at its top instead of reusing an offset
    // measured against the other layout's height. Within one orientation, recompositions keep the
    // same state and scroll position.
    val scrollState = remember(configuration.orientation) { ScrollState(0) }
    // Only the two explicit orientation constants are handled; any other value, such as
    // ORIENTATION_UNDEFINED, falls through to the else branch.
    when (configuration.orientation) {
        // Portrait receives gameTitle and ignores title, and the landscape branch does the
        // reverse, so each of the two names reaches only one layout.
        Configuration.ORIENTATION_PORTRAIT -> {
            GameDetailPagePortrait(
                gameTitle = gameTitle,
                titleSubtitle = titleSubtitle,
                gameDescription = gameDescription,
                gameTitleYear = gameTitleYear,
                titleLogoUrl = titleLogoUrl,
                isFullService = isFullService,
                onPlayClick = onPlayClick,
                onCancelClick = onCancelClick,
                gameTagLine = gameTagLine,
                gameAdvisory = gameAdvisory,
                gameGenreTags = gameGenreTags,
                orientation = orientation,
                mediaList = mediaList,
                similarGames = similarGames,
                onSimilarGameClick = onSimilarGameClick,
                gameAdvisoryBoard = gameAdvisoryBoard,
                gameTagYear = gameTagYear,
                gameMoreData = gameMoreData,
                onSeeMoreGameClick = onSeeMoreGameClick,
                scrollState = scrollState,
                modifier = modifier
            )
        }
        Configuration.ORIENTATION_LANDSCAPE -> {
            GameDetailPageLandscape(
                title = title,
                titleSubtitle = titleSubtitle,
                gameDescription = gameDescription,
                gameTitleYear = gameTitleYear,
                titleLogoUrl = titleLogoUrl,
                isFullService = isFullService,
                onPlayClick = onPlayClick,
                onCancelClick = onCancelClick,
                gameTagLine = gameTagLine,
                gameAdvisory = gameAdvisory,
                gameGenreTags = gameGenreTags,
                orientation = orientation,
                mediaList = mediaList,
                similarGames = similarGames,
                onSimilarGameClick = onSimilarGameClick,
                gameAdvisoryBoard = gameAdvisoryBoard,
                gameTagYear = gameTagYear,
                gameMoreData = gameMoreData,
                onSeeMoreGameClick = onSeeMoreGameClick,
                scrollState = scrollState,
                modifier = modifier
            )
        }
        else -> {
            // error throws IllegalStateException with invalidOrientationMessage, so an undefined
            // or other orientation fails the composition instead of drawing an empty page.
            error(invalidOrientationMessage)
        }
    }
}

/**
 * Lays out the landscape page as a full-size, surface-colored, vertically scrolling Column. Its
 * billboard also takes the play, cancel, tagline, advisory and genre inputs, so no separate
 * CallToActions, Synopsis or Modes rows appear. The caller owns scrollState, and that shared state
 * is what lets GameDetailPage reset the scroll on rotation.
 */
@Composable
fun GameDetailPageLandscape(
    title: String,
    titleSubtitle: String,
    gameDescription: String,
    gameTitleYear: String?,
    titleLogoUrl: String?,
    isFullService: Boolean,
    onPlayClick: () -> Unit,
    onCancelClick: () -> Unit,
    gameTagLine: String,
    gameAdvisory: String,
    gameGenreTags: List<String>?,
    orientation: GameOrientation,
    mediaList: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    gameAdvisoryBoard: ContentAdvisory,
    gameTagYear: String?,
    gameMoreData: MoreGameDetailsData,
    onSeeMoreGameClick: () -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // Background comes before verticalScroll, so the surface color fills the viewport while the
    // content scrolls over it. The caller's modifier is applied first, so anything it draws, such
    // as the preview's black background, sits beneath the surface color. The test tag marks the
    // landscape root.
    val modifier = modifier
        .fillMaxSize()
        .background(ColorTokens.resolve(Token.Color.Surface))
        .verticalScroll(scrollState)
        .testTag(backgroundParamName)
    // Arrangement.Top packs children from the top with no added gaps; any spacing comes only from
    // the Spacer children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Arguments are positional, so their order must match GameMotionBillboardLandscape's
        // parameter list; note that onSeeMoreGameClick sits before onPlayClick here.
        GameMotionBillboardLandscape(
            title,
            titleSubtitle,
            gameDescription,
            gameTitleYear,
            titleLogoUrl,
            isFullService,
            gameAdvisoryBoard,
            gameTagYear,
            onSeeMoreGameClick,
            onPlayClick,
            onCancelClick,
            gameTagLine,
            gameAdvisory,
            gameGenreTags
        )
        // MediaCarousel gets the GameOrientation passed in, whichever layout branch was chosen.
        MediaCarousel(orientation, mediaList)
        // Zero-height spacers add no space. They carry test tags that mark the boundaries between
        // sections, and the same four tags appear in both layouts.
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(spacerFirstKey)
        )
        RelatedGamesRow(similarGames, onSimilarGameClick)
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(spacerSecondKey)
        )
        MoreGameDetails(gameMoreData)
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(spacerThirdKey)
        )
        // The only spacer with height: it adds 32dp after the last section, so the content ends
        // with room below it when scrolled fully down.
        Spacer(
            modifier = Modifier
                .height(32.dp)
                .testTag(spacerLastKey)
        )
    }
}

/**
 * Lays out the portrait page in the same kind of scrolling Column as the landscape one. Here the
 * billboard takes only title, year, logo, advisory and see-more data. The play and cancel buttons,
 * synopsis and genre modes follow as their own rows, in that order.
 */
@Composable
fun GameDetailPagePortrait(
    gameTitle: String,
    titleSubtitle: String,
    gameDescription: String,
    gameTitleYear: String?,
    titleLogoUrl: String?,
    isFullService: Boolean,
    onPlayClick: () -> Unit,
    onCancelClick: () -> Unit,
    gameTagLine: String,
    gameAdvisory: String,
    gameGenreTags: List<String>?,
    orientation: GameOrientation,
    mediaList: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (SimilarGame) -> Unit,
    gameAdvisoryBoard: ContentAdvisory,
    gameTagYear: String?,
    gameMoreData: MoreGameDetailsData,
    onSeeMoreGameClick: () -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // Same modifier chain and ordering as the landscape layout, but with the portrait test tag on
    // the root, so tests can tell which branch rendered.
    val modifier = modifier
        .fillMaxSize()
        .background(ColorTokens.resolve(Token.Color.Surface))
        .verticalScroll(scrollState)
        .testTag(portraitKey)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Unlike the landscape billboard, this one gets no play or cancel callbacks; those reach
        // the page through CallToActions right after it.
        GameMotionBillboardPortrait(
            gameTitle,
            titleSubtitle,
            gameDescription,
            gameTitleYear,
            titleLogoUrl,
            isFullService,
            gameAdvisoryBoard,
            gameTagYear,
            onSeeMoreGameClick
        )
        // isFullService is passed both to the billboard above and to this row.
        CallToActions(isFullService, onPlayClick, onCancelClick)
        // Arguments go in as advisory then tagline, the reverse of their order in this function's
        // parameters.
        Synopsis(gameAdvisory, gameTagLine)
        // gameGenreTags may be null and is passed through without a null check.
        Modes(gameGenreTags)
        // From here down, the portrait column matches the landscape one section for section,
        // including spacer tags.
        MediaCarousel(orientation, mediaList)
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(spacerFirstKey)
        )
        RelatedGamesRow(similarGames, onSimilarGameClick)
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(spacerSecondKey)
        )
        MoreGameDetails(gameMoreData)
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(spacerThirdKey)
        )
        Spacer(
            modifier = Modifier
                .height(32.dp)
                .testTag(spacerLastKey)
        )
    }
}

/**
 * Preview of [GameDetailPage] in landscape orientation filled with placeholder data.
 */
@Preview
@Composable
internal fun GameDetailPagePreview() {
    // Parent container ensures full-screen layout
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {
        // Preview-only detail data, built positionally from placeholder strings; its two tag
        // entries are the same ones passed below as genre tags.
        val gameDetailsData = MoreGameDetailsData(
            previewImageUrl,
            previewDetailsSubtitle,
            listOf(previewDetailsItem),
            previewDetailsText,
            ContentAdvisory(
                "", "", "", "", emptyList(), "", AdvisoryBoard.ACB, "", "", "", "", "", null,
                0.0f, 0.0f, "", ""
            ),
            previewTagYear,
            listOf(previewTagOne, previewTagTwo),
            4,
            1,
            previewDetailsLabel,
            previewDetailsDescription,
            listOf(previewDetailsEntryOne, previewDetailsEntryTwo),
            false,
            previewDetailsFooter,
            previewDetailsCaption,
            2021
        )

        // Three similar games numbered 1 to 3, all sharing previewImageUrl.
        val similarGameData = listOf(
            SimilarGame(1, similarGameTitleOne, previewImageUrl, "", "", ""),
            SimilarGame(2, similarGameTitleTwo, previewImageUrl, "", "", ""),
            SimilarGame(3, similarGameTitleThree, previewImageUrl, "", "", "")
        )

        // Although orientation is LANDSCAPE here, GameDetailPage picks portrait or landscape from
        // the preview's configuration, so this value only changes what MediaCarousel receives. The
        // black modifier background is drawn beneath the surface color that both layouts add.
        GameDetailPage(
            gameTitle = "",
            title = "",
            titleSubtitle = "",
            gameDescription = previewDescription,
            gameTitleYear = previewTitleYear,
            titleLogoUrl = previewImageUrl,
            isFullService = true,
            onPlayClick = {},
            onCancelClick = {},
            gameTagLine = previewTagLine,
            gameAdvisory = previewAdvisoryText,
            gameGenreTags = listOf(previewTagOne, previewTagTwo),
            orientation = GameOrientation.LANDSCAPE,
            mediaList = listOf(previewMediaOne, previewMediaTwo),
            similarGames = similarGameData,
            onSimilarGameClick = { _ -> },
            gameAdvisoryBoard = ContentAdvisory(
                "", "", "", "", emptyList(), "", AdvisoryBoard.ACB, "", "", "", "", "", null,
                0.0f, 0.0f, "", ""
            ),
            gameTagYear = previewTagYear,
            gameMoreData = gameDetailsData,
            onSeeMoreGameClick = {},
            modifier = Modifier.background(color = Color.Black),
        )
    }
}

/**
 * Read by the else branch of GameDetailPage's orientation check. As with every lateinit string
 * here, reading it before initStrings has run throws UninitializedPropertyAccessException.
 */
internal lateinit var invalidOrientationMessage: String
/**
 * Test tag for the landscape root Column.
 */
internal lateinit var backgroundParamName: String
/**
 * Test tag for the portrait root Column.
 */
internal lateinit var portraitKey: String
/**
 * Tags for the zero-height spacers after the media carousel, the related games row and the more
 * details section, shared by both layouts.
 */
internal lateinit var spacerFirstKey: String
internal lateinit var spacerSecondKey: String
internal lateinit var spacerThirdKey: String
/**
 * Tag for the final 32dp spacer.
 */
internal lateinit var spacerLastKey: String
/**
 * The remaining strings feed only GameDetailPagePreview.
 */
internal lateinit var previewTagOne: String
internal lateinit var previewTagTwo: String
internal lateinit var previewMediaOne: String
internal lateinit var previewMediaTwo: String
internal lateinit var similarGameTitleOne: String
internal lateinit var similarGameTitleTwo: String
internal lateinit var similarGameTitleThree: String
internal lateinit var previewImageUrl: String
internal lateinit var previewDetailsItem: String
internal lateinit var previewDetailsSubtitle: String
internal lateinit var previewDetailsText: String
internal lateinit var previewTagYear: String
internal lateinit var previewDetailsLabel: String
internal lateinit var previewDetailsDescription: String
internal lateinit var previewDetailsEntryOne: String
internal lateinit var previewDetailsEntryTwo: String
internal lateinit var previewDetailsFooter: String
internal lateinit var previewDetailsCaption: String
internal lateinit var previewDescription: String
internal lateinit var previewTitleYear: String
internal lateinit var previewTagLine: String
internal lateinit var previewAdvisoryText: String
/**
 * Evaluating this initializer calls initStrings once, as the file's top-level properties are set
 * up. The stored value is Unit and is never read, so the property exists only for that side
 * effect.
 */
private val stringsInitialized = initStrings(false)

/**
 * Initializes the string constants used by this file.
 */
fun initStrings(reload: Boolean) {
    // With reload true, the nested call runs every assignment and then this call runs them all
    // again; with false, they run once. Each pass overwrites every string with a new decryptString
    // result.
    if (reload) {
        initStrings(false)
    }
    // The assignments do not depend on each other's order; each pass sets each of the 29 lateinit
    // strings declared above exactly once.
    previewTitleYear = decryptString("")
    spacerThirdKey = decryptString("")
    previewAdvisoryText = decryptString("")
    previewDetailsItem = decryptString("")
    similarGameTitleThree = decryptString("")
    spacerLastKey = decryptString("")
    similarGameTitleTwo = decryptString("")
    invalidOrientationMessage = decryptString("")
    previewDetailsEntryTwo = decryptString("")
    previewDetailsText = decryptString("")
    previewDetailsCaption = decryptString("")
    previewDetailsLabel = decryptString("")
    previewDetailsEntryOne = decryptString("")
    previewMediaTwo = decryptString("")
    previewDetailsSubtitle = decryptString("")
    previewTagYear = decryptString("")
    previewMediaOne = decryptString("")
    previewDetailsDescription = decryptString("")
    previewTagTwo = decryptString("")
    similarGameTitleOne = decryptString("")
    backgroundParamName = decryptString("")
    spacerSecondKey = decryptString("")
    previewTagLine = decryptString("")
    previewTagOne = decryptString("")
    portraitKey = decryptString("")
    previewImageUrl = decryptString("")
    spacerFirstKey = decryptString("")
    previewDetailsFooter = decryptString("")
    previewDescription = decryptString("")
}
