/*
 * Lays out a similar-games section: a top spacer, a localized header, then a horizontally
 * scrollable row with one title card per game. Each card reports taps through onGameClick with its
 * own game. A preview composable feeds three sample games built from file-level decodeString
 * values into this section.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.TypographyToken
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.nfgsdk.R
import gamecards.GameTitleCardContent
import hawkins.text.HawkinsText

@Composable
public fun RelatedGamesRow(
    games: List<SimilarGame>,
    onGameClick: (SimilarGame) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so fillMaxWidth and the 12.dp horizontal padding apply
    // after it, to both the header and the row.
    Column(
        modifier = modifier.fillMaxWidth().padding(12.dp, 0.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        HawkinsText(
            text = stringResource(R.string.game_sims_header),
            modifier = Modifier.padding(bottom = 8.dp),
            typography = TypographyToken.SubtitleHeavy
        )
        // The remembered scroll state keeps the scroll position across recompositions while cards
        // extend past the screen width.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            for (game in games) {
                // Keyed on both the callback and the game, this lambda is rebuilt only when either
                // changes, giving each card a stable handler bound to its game.
                val click = remember(onGameClick, game) { { onGameClick(game) } }
                GameTitleCardContent(game.title, null, game.artworkUrl, game.genre, click)
            }
        }
    }
}

@Composable
public fun RelatedGamesRowPreview() {
    Column(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        val games = listOf(
            SimilarGame(1, sampleTitle1, sampleGenre, "", sampleArtwork, sampleUuid),
            SimilarGame(2, sampleTitle2, sampleGenre, "", sampleArtwork, sampleUuid),
            SimilarGame(3, sampleTitle3, sampleGenre, "", sampleArtwork, sampleUuid)
        )
        // A no-op click handler and a black background show the row against the cyan backdrop.
        RelatedGamesRow(games = games, onGameClick = { _ -> }, modifier = Modifier.background(Color.Black))
    }
}

/**
 * All three preview games share the same genre, artwork and uuid values.
 */
private val sampleUuid = decodeString("")
private val sampleArtwork = decodeString("")
private val sampleTitle3 = decodeString("")
private val sampleTitle2 = decodeString("")
private val sampleTitle1 = decodeString("")
private val sampleGenre = decodeString("")
