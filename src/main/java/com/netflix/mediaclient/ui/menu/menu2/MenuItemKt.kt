/*
 * Builds full-width, rounded menu rows that show an icon, a one-line label and an optional
 * trailing slot. MenuItem draws the row and runs the caller's content lambda inside the Row's
 * scope, so trailing elements can use weight. The achievements and friends rows each tag the
 * caller's modifier, pass their own icon and label to MenuItem, and fill the trailing slot with
 * counts. The friends counters animate in and out with one shared spring-based scale-and-fade
 * pair.
 */
package com.netflix.mediaclient.ui.menu.menu2

import app.tokens.ColorTokens
import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R
import app.compose.support.ItemPlaceholder
import app.tokens.TypographyToken
import hawkins.text.HawkinsText
import com.netflix.hawkins.consumer.icons.IconSize
import icon.Icon

// Shared by the enter and exit transitions of the friends counters
private val spec: SpringSpec<Float> = spring<Float>(dampingRatio = 0.2f, stiffness = 400f)
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS = ""
const val TEST_TAG_MENU_ITEM_FRIENDS = ""
/**
 * Scales from 75% to full size while fading in; with a damping ratio of 0.2 the spring is
 * underdamped, so the scale overshoots before it settles.
 */
val enterTransition: EnterTransition = (scaleIn(spec, 0.75f) + fadeIn())
val exitTransition: ExitTransition = (scaleOut(spec, 0.75f) + fadeOut())

@Composable
public fun MenuItem(
    icon: HawkinsIcon,
    label: String,
    modifier: Modifier = Modifier,
    content: (@Composable RowScope.() -> Unit)? = null
): Unit {
    // Clip comes before background so the gray fill takes the 8dp rounded corners, and padding
    // comes after it so the spacing stays inside the filled area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(ColorTokens.resolve(Color.GrayT10))
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .semantics(mergeDescendants = false, ::applyDescriptionSemantics),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description is passed for the icon, so only the row's semantics and label
        // describe it.
        Icon(icon, null, size = IconSize.Standard, tint = Color.Foreground)
        ItemPlaceholder(12.dp, Modifier)
        // With maxLines 1 and ellipsis, a long label is cut to one line and does not push the
        // trailing content onto new lines.
        HawkinsText(
            label,
            color = Color.Foreground,
            typography = TypographyToken.BodyStandardHeavy,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 1
        )
        // Content runs with the Row as receiver, so it is laid out after the label; with null
        // content the row holds only the icon and label.
        content?.invoke(this)
    }
}

@Composable
public fun MenuItemAchievements(modifier: Modifier = Modifier, achievements: AchievementCount?): Unit {
    // The tag is applied to the caller's modifier before MenuItem appends its own chain, so it
    // sits first in the chain.
    val taggedModifier = ModifierExtensions.tagged(modifier, decodeString(""))
    MenuItem(
        HawkinsIcon.Trophy,
        // The label was lost (decodeString("")): the title of the panel it opens.
        stringResource(R.string.achievements_title),
        taggedModifier
    ) {
        // Progress is only shown once there is at least one achievement in total
        val count = achievements?.takeIf { it.totalCount > 0 }
        if (count != null) {
            // Named arguments fill the pattern; for example, 3 of 10 unlocked gives unlocked="3"
            // and total="10". Passing strings means ICU does no number formatting.
            val progress = MessageFormat.format(
                stringResource(R.string.achievement_count_unlock_over_total),
                // The lost argument names, as the string names them (guess).
                mapOf(
                    "unlocked" to count.unlockedCount.toString(),
                    "total" to count.totalCount.toString()
                )
            )
            // The weighted spacer pushes the progress text to the row's end and keeps a gap of at
            // least 12dp from the label.
            Spacer(Modifier.weight(1f).widthIn(min = 12.dp))
            HawkinsText(progress, typography = TypographyToken.BodySmall, maxLines = 1)
        }
    }
}

@Composable
public fun MenuItemFriends(onlineCount: Int, requestCount: Int, modifier: Modifier = Modifier): Unit {
    val taggedModifier = ModifierExtensions.tagged(modifier, decodeString(""))
    MenuItem(
        HawkinsIcon.UsersThree,
        // The label was lost (decodeString("")): the title of the friends list it opens.
        "Friends",
        taggedModifier
    ) {
        // The online counter shows only while onlineCount is above zero and animates out when it
        // drops to zero.
        AnimatedVisibility(
            visible = onlineCount > 0,
            enter = enterTransition,
            exit = exitTransition
        ) {
            MenuStatusCounts(onlineCount, Modifier.padding(start = 12.dp))
        }
        // This spacer takes the free width, which keeps the online counter beside the label and
        // the request count at the far end.
        Spacer(Modifier.weight(1f))
        AnimatedVisibility(
            visible = requestCount > 0,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // The count is turned into text and the decoded string is appended; 2 requests gives
            // "2" followed by that string.
            HawkinsText(
                requestCount.toString() + decodeString(""),
                modifier = Modifier.padding(start = 12.dp),
                typography = TypographyToken.BodySmall
            )
        }
    }
}

/**
 * Passed to semantics in MenuItem, so every row gets this same fixed content description whatever
 * its label.
 */
private fun applyDescriptionSemantics(Semantics: SemanticsPropertyReceiver): Unit {
    Semantics.contentDescription = decodeString("")
}
