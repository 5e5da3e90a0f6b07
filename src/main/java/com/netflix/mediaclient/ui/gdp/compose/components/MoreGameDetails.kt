/*
 * Builds the extra details section of a game details screen as a column of labelled rows taken
 * from a MoreGameDetailsData. MoreGameDetails checks each optional field in a fixed order and
 * skips any that is null or empty. It reduces lists to a one-line summary and passes each row to
 * DetailRowOrExpandable. That function uses ExpandableDetailRow when a details list is given and
 * DetailRow when it is not. Both row types share the same layout of a title, a value and an
 * optional icon. The expandable row adds a chevron and an animated list whose open state is kept
 * with rememberSaveable.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import app.tokens.ColorTokens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.format.StringFormatter
import app.tokens.TypographyToken
import app.ui.divider.DividerBox
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.nfgsdk.R
import hawkins.text.HawkinsText
import java.util.Locale

/**
 * The preview values are used only by MoreGameDetailsPreview. The key values name placeholders
 * filled through StringFormatter.put, and releaseYearFormat is the pattern that String.format
 * applies to the release year.
 */
private val previewCertificationDescriptionItem = decodeString("")
private val previewCertificationDescription = decodeString("")
private val previewModeOne = decodeString("")
private val previewConnectivity = decodeString("")
private val minPlayersKey = decodeString("")
private val releaseYearFormat = decodeString("")
private val maxPlayersKey = decodeString("")
private val previewCompatibility = decodeString("")
private val previewVersion = decodeString("")
private val dataParamName = decodeString("")
private val previewCertification = decodeString("")
private val previewDeveloper = decodeString("")
private val previewGenre = decodeString("")
private val previewLanguageOne = decodeString("")
private val previewLanguageTwo = decodeString("")
private val previewContentDescription = decodeString("")
private val countKey = decodeString("")
private val previewModeTwo = decodeString("")

/**
 * Rows appear in this order: genre, age rating, modes, players, connectivity, compatibility,
 * languages, controller support, developer, version and release year. Each row depends only on its
 * own field, so removing one field never hides another.
 */
@Composable
fun MoreGameDetails(data: MoreGameDetailsData, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        HawkinsText(
            text = stringResource(R.string.extra_details_header),
            modifier = Modifier.padding(bottom = 8.dp),
            typography = TypographyToken.SubtitleHeavy,
        )
        if (!data.genre.isNullOrEmpty()) {
            DetailRowOrExpandable(modifier, stringResource(R.string.gdp_more_data_genre), data.genre)
        }
        if (!data.certification.isNullOrEmpty()) {
            val context = LocalContext.current
            // Keying remember on data.advisory means the provider lookup runs again only when a
            // different advisory object arrives, not on every recomposition.
            val iconResId = remember(data.advisory) {
                ContentAdvisoryProvider.getProvider(data.advisory.advisoryBoard)
                    .getRatingIconResource(context, data.advisory, true)
            }
            // The arguments are passed by position: detailsList is certificationDescriptions, the
            // divider is shown, the icon description is certificationContentDescription, and the
            // description is certificationDescription. Once iconResId is set, the row shows the
            // icon and description in place of the certification text.
            DetailRowOrExpandable(
                modifier,
                stringResource(R.string.gdp_more_data_age_rating),
                data.certification,
                data.certificationDescriptions,
                false,
                data.certificationContentDescription,
                iconResId,
                data.certificationDescription,
            )
        }
        // An empty list gives no row, and a single mode is shown as plain text. With three modes,
        // the value is the gdp_modes_tile text filled with the first mode and a count of 2, and
        // the row expands to show all three.
        data.modes?.let { modes ->
            val modesText = when {
                modes.isEmpty() -> null
                modes.size == 1 -> modes[0]
                else -> StringFormatter.from(stringResource(R.string.gdp_modes_tile))
                    .put(dataParamName, modes[0])
                    .put(countKey, modes.size - 1)
                    .format()
            }
            // The details list is attached only for two or more modes, so a single mode stays a
            // plain row rather than expanding to repeat itself.
            val detailsList = if (modes.size > 1) modes else null
            if (modesText != null) {
                DetailRowOrExpandable(modifier, stringResource(R.string.gdp_more_data_modes), modesText, detailsList)
            }
        }
        // The row is shown only when the maximum is above 1, so a maximum of 1 or less hides it.
        // The minimum is passed to the formatter exactly as it is stored.
        data.maxNumberOfPlayers?.let { maxPlayers ->
            if (maxPlayers > 1) {
                val title = stringResource(R.string.gdp_more_data_number_of_players)
                val playersText = StringFormatter.from(stringResource(R.string.gdp_number_of_players))
                    .put(minPlayersKey, data.minNumberOfPlayers)
                    .put(maxPlayersKey, maxPlayers)
                    .format()
                DetailRowOrExpandable(modifier, title, playersText)
            }
        }
        if (!data.connectivityRequirements.isNullOrEmpty()) {
            // Long requirement texts are moved into an expandable details row.
            if (data.connectivityRequirements.length > 15) {
                // A text of 16 characters or more shows the label_details text as its value, with
                // the full text inside the expansion.
                DetailRowOrExpandable(
                    modifier,
                    stringResource(R.string.gdp_more_data_connectivity),
                    stringResource(R.string.label_details),
                    listOf(data.connectivityRequirements),
                )
            } else {
                // Texts of 15 characters or fewer appear directly as the value in a plain row.
                DetailRowOrExpandable(
                    modifier,
                    stringResource(R.string.gdp_more_data_connectivity),
                    data.connectivityRequirements,
                )
            }
        }
        // Compatibility always uses the expandable form, whatever its length, with the
        // label_details text as the visible value.
        if (!data.compatibilityRequirements.isNullOrEmpty()) {
            DetailRowOrExpandable(
                modifier,
                stringResource(R.string.gdp_more_data_compatibility),
                stringResource(R.string.label_details),
                listOf(data.compatibilityRequirements),
            )
        }
        // The summary works like the one for modes but uses values_list_summary. With two
        // languages, the first is shown and the count is 1.
        val languages = data.allLanguages
        val languagesText = if (!languages.isNullOrEmpty()) {
            if (languages.size == 1) {
                languages[0]
            } else {
                StringFormatter.from(stringResource(R.string.values_list_summary))
                    .put(dataParamName, languages[0])
                    .put(countKey, languages.size - 1)
                    .format()
            }
        } else {
            null
        }
        // Unlike modes, the full list is always attached, so even a single language gives an
        // expandable row holding that one entry. A single empty entry makes the text empty, and
        // the row is skipped.
        if (!languagesText.isNullOrEmpty()) {
            DetailRowOrExpandable(
                modifier,
                stringResource(R.string.gdp_more_data_languages),
                languagesText,
                data.allLanguages,
            )
        }
        // A null value hides the row. True and false map to the label_yes and label_no strings.
        data.controllerSupport?.let { supported ->
            val title = stringResource(R.string.gdp_more_data_controller_support)
            val value = stringResource(if (supported) R.string.label_yes else R.string.label_no)
            DetailRowOrExpandable(modifier, title, value)
        }
        if (!data.developer.isNullOrEmpty()) {
            DetailRowOrExpandable(modifier, stringResource(R.string.gdp_more_data_developer), data.developer)
        }
        if (!data.version.isNullOrEmpty()) {
            DetailRowOrExpandable(modifier, stringResource(R.string.gdp_more_data_version), data.version)
        }
        // The year is formatted with the device's default locale. It is the last row, so it hides
        // its divider, and the Spacer below adds 8 dp of bottom space instead.
        data.releaseYear?.let { year ->
            val title = stringResource(R.string.gdp_more_data_release_year)
            val yearText = String.format(Locale.getDefault(), releaseYearFormat, year)
            DetailRowOrExpandable(modifier, title, yearText, hideDivider = true)
        }
        Spacer(Modifier.size(8.dp))
    }
}

/**
 * Every field is filled, so each row type renders at least once. The ContentAdvisory uses the ACB
 * board with blank text fields. The cyan background shows the area around the black section.
 */
@Composable
fun MoreGameDetailsPreview() {
    Column(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        val advisory = ContentAdvisory(
            "", "", "", "", emptyList<ContentAdvisoryIcon>(), "", AdvisoryBoard.ACB, "", "", "", "", "", null,
            0.0f, 0.0f, "", "",
        )
        MoreGameDetails(
            MoreGameDetailsData(
                previewGenre,
                previewCertification,
                listOf(previewCertificationDescriptionItem),
                previewCertificationDescription,
                advisory,
                previewContentDescription,
                listOf(previewModeOne, previewModeTwo),
                4,
                1,
                previewConnectivity,
                previewCompatibility,
                listOf(previewLanguageOne, previewLanguageTwo),
                true,
                previewDeveloper,
                previewVersion,
                2021,
            ),
            Modifier.background(Color.Black),
        )
    }
}

/** Shows an expandable row when a details list is given, a plain row otherwise. */
@Composable
fun DetailRowOrExpandable(
    modifier: Modifier,
    title: String,
    value: String,
    detailsList: List<String>? = null,
    hideDivider: Boolean = false,
    iconDescription: String? = null,
    iconResId: Int? = null,
    description: String? = null,
) {
    // Only null counts as having no details. An empty list still picks the expandable row, which
    // then opens to show nothing.
    if (detailsList != null) {
        ExpandableDetailRow(modifier, title, value, detailsList, hideDivider, iconDescription, iconResId, description)
    } else {
        DetailRow(modifier, title, value, hideDivider, iconDescription, iconResId, description)
    }
}

/**
 * The title sits at the start and the value at the end, because SpaceBetween pushes them apart.
 * The title is limited to one line, while the value may wrap.
 */
@Composable
fun DetailRow(
    modifier: Modifier,
    title: String,
    value: String,
    hideDivider: Boolean = false,
    iconDescription: String? = null,
    iconResId: Int? = null,
    description: String? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HawkinsText(
            text = title,
            color = Token.Color.ForegroundDim,
            typography = TypographyToken.BodyStandard,
            maxLines = 1,
        )
        Row {
            // With an icon, the value string is never drawn. If description is null as well, only
            // the image is shown.
            if (iconResId != null) {
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = iconDescription,
                    modifier = Modifier.padding(end = 4.dp),
                )
                if (description != null) {
                    HawkinsText(
                        text = description,
                        color = Token.Color.Foreground,
                        typography = TypographyToken.BodyStandard,
                    )
                }
            } else {
                HawkinsText(
                    text = value,
                    color = Token.Color.Foreground,
                    typography = TypographyToken.BodyStandard,
                )
            }
        }
    }
    // The divider is emitted after the Row, so it becomes a sibling in the caller's column rather
    // than part of the padded row.
    if (!hideDivider) {
        DividerBox()
    }
}

/**
 * The header layout matches DetailRow, plus a chevron after the value. Tapping anywhere on the
 * column toggles the list under the header.
 */
@Composable
fun ExpandableDetailRow(
    modifier: Modifier,
    title: String,
    value: String,
    detailsList: List<String>? = null,
    hideDivider: Boolean = false,
    iconDescription: String? = null,
    iconResId: Int? = null,
    description: String? = null,
) {
    // Each row keeps its own flag, and rememberSaveable restores it after the activity is
    // recreated, so an open row stays open.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // The chevron points up while the list is open and down while it is closed. Its smallRes value
    // is passed to painterResource as a drawable id.
    val chevronIcon = (if (isExpanded.value) HawkinsIcon.ChevronUp else HawkinsIcon.ChevronDown).smallRes
    val animationDurationMillis = 75
    // The click handler sits on the outer column, so a tap on the open list also collapses it.
    Column(modifier = modifier.clickable { isExpanded.value = !isExpanded.value }.fillMaxWidth()) {
        Row(
            modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HawkinsText(
                text = title,
                color = Token.Color.ForegroundDim,
                typography = TypographyToken.BodyStandard,
                maxLines = 1,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconResId != null) {
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = iconDescription,
                        modifier = Modifier.padding(end = 4.dp),
                    )
                    if (description != null) {
                        HawkinsText(
                            text = description,
                            color = Token.Color.Foreground,
                            typography = TypographyToken.BodyStandard,
                        )
                    }
                } else {
                    HawkinsText(
                        text = value,
                        color = Token.Color.Foreground,
                        typography = TypographyToken.BodyStandard,
                    )
                }
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(chevronIcon),
                    contentDescription = iconDescription,
                    tint = ColorTokens.resolve(Token.Color.ForegroundDim),
                )
            }
        }
        // The fade and the size change each use the same 75 ms keyframes duration, so opening and
        // closing finish together.
        AnimatedVisibility(
            visible = isExpanded.value,
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            enter = fadeIn(animationSpec = keyframes { durationMillis = animationDurationMillis }) +
                expandVertically(animationSpec = keyframes { durationMillis = animationDurationMillis }),
            exit = fadeOut(animationSpec = keyframes { durationMillis = animationDurationMillis }) +
                shrinkVertically(animationSpec = keyframes { durationMillis = animationDurationMillis }),
        ) {
            Column {
                // A null detailsList leaves the expanded area as an empty column that still
                // carries the 8 dp bottom padding.
                detailsList?.forEach { item ->
                    HawkinsText(
                        text = item,
                        color = Token.Color.Foreground,
                        typography = TypographyToken.BodyStandard,
                    )
                }
            }
        }
        // The divider is placed inside the clickable column below the animated list, so it slides
        // down as the list opens.
        if (!hideDivider) {
            DividerBox()
        }
    }
}
