/*
 * Shows a count badge for the menu through InviteCount, passing the caller's modifier through; the
 * preview renders it at 99 inside NetflixGamesTheme.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.friends.ui.InviteCount
import theme.NetflixGamesTheme

@Composable
fun MenuStatusCounts(
    count: Int,
    modifier: Modifier = Modifier
) {
    // A zero or negative count draws nothing, not even an empty badge.
    if (count > 0) {
        InviteCount(
            count = count,
            modifier = modifier,
        )
    }
}

@Preview
@Composable
fun MenuStatusCountsPreview() = NetflixGamesTheme {
    MenuStatusCounts(
        count = 99,
    )
}
