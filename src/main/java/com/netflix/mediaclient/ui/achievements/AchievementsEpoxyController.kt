/*
 * Turns an AchievementsState into Epoxy models for a row of achievement cards, with an optional
 * offline banner first. On each build, the companion helpers split the achievements into sublists,
 * which are runs of consecutive entries whose status has the same class. They map every index to
 * its sublist's start and every sublist type to a total pixel width, and that width map is
 * published as sublistTypeWidthMap for SublistTitlesController. Each card's text, drawables and
 * opacity come from its status, its hidden flag and the offline flag. Cards from the start through
 * the last recent id are highlighted. AchievementModule.isMainThread picks whether both Epoxy
 * handlers are the main thread or both are the async background handler.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.graphics.drawable.Drawable
import android.icu.text.DateFormat
import android.icu.util.TimeZone
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.locale.LocaleResolver
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.TypedEpoxyController
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.ui.achievements.epoxy_models.OfflineModel_
import com.netflix.mediaclient.ui.epoxy_models.api.SpacerModel_
import com.netflix.mediaclient.util.AchievementModule
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import java.util.Locale
import reporting.AchievementConverters
import app.format.StringFormatter

/**
 * A null recentAchievementIds turns highlighting off. showOfflineIfNeeded only gates the offline
 * banner; offline opacity applies either way.
 */
internal class AchievementsEpoxyController(
    private val context: Context,
    private val recentAchievementIds: Set<String>? = null,
    private val showOfflineIfNeeded: Boolean = false
) : TypedEpoxyController<AchievementsState>(
    if (AchievementModule.isMainThread) EpoxyAsyncUtil.MAIN_THREAD_HANDLER else EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    if (AchievementModule.isMainThread) EpoxyAsyncUtil.MAIN_THREAD_HANDLER else EpoxyAsyncUtil.getAsyncBackgroundHandler()
), SublistTitlesController.SublistWidthProvider {
    /**
     * Resources are read once, when the controller is constructed. widthPerCard counts the margin
     * on both sides, so a width of 100 px with an 8 px margin gives 116 px.
     */
    class Assets(val context: Context) {
        val widthPerCard = context.resources.getDimensionPixelSize(R.dimen.achievement_card_fixed_width) +
                2 * context.resources.getDimensionPixelSize(R.dimen.achievement_card_margin)

        /**
         * Resolves the resource into a TypedValue and takes its float, used as the card opacity
         * while offline.
         */
        val offlineOpacity =
            TypedValue().let { outValue ->
                context.resources.getValue(
                    R.integer.achievement_card_offline_opacity,
                    outValue,
                    true
                )
                outValue.float
            }

        val lockedIconFallback =
            ContextCompat.getDrawable(context, R.drawable.ic_trophy_locked)

        val lockedHiddenIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_trophy_locked_hidden)

        val unlockedIconFallback =
            ContextCompat.getDrawable(context, R.drawable.ic_trophy_unlocked)
    }

    private val assets: Assets
    private val locale: Locale
    private val dateFormat: DateFormat
    /**
     * Null until the first buildModels, then replaced on every build.
     */
    override var sublistTypeWidthMap: Map<SublistType, Int>? = null

    init {
        assets = Assets(context)
        locale = LocaleResolver.resolveLocale(context)
        // Medium-style dates in the resolved locale and the default time zone, both fixed when the
        // controller is created.
        dateFormat =
            DateFormat
                .getDateInstance(DateFormat.MEDIUM, locale)
                .apply { timeZone = TimeZone.getDefault() }
    }

    /**
     * Hidden achievements get a generic string. For a non-hidden one, the !! throws
     * NullPointerException when localizedTitle is null.
     */
    private fun getTitleText(achievement: Achievement): String =
        (if (achievement.isHidden) {
            context.getString(R.string.achievement_hidden_title)
        } else {
            achievement.localizedTitle
        })!!

    /**
     * Same rule as the title: a generic string when hidden, and NullPointerException on a null
     * localizedDescription otherwise.
     */
    private fun getDescText(achievement: Achievement): String =
        (if (achievement.isHidden) {
            context.getString(R.string.achievement_hidden_desc)
        } else {
            achievement.localizedDescription
        })!!

    /**
     * Returns a Pair or null. Unlocked with a date gives the formatted date first and the full
     * status sentence second. Unlocked without a date gives null. Any other status gives null when
     * hidden, and otherwise gives the locked string in both places.
     */
    private fun getStatusText(achievement: Achievement) =
            when (val currAchievementStatus = achievement.status) {
                is AchievementStatus.Unlocked ->
                    currAchievementStatus.unlockedDate
                                ?.let { unlockedDate -> dateFormat.format(unlockedDate) }
                                ?.let { unlockedDate ->
                                    Pair(
                                        unlockedDate,
                                        StringFormatter.format(
                                            R.string.achievement_card_status_unlocked,
                                            context,
                                            // The lost argument name, as the string names it (guess).
                                            "date" to unlockedDate)
                                    )
                                }
                else ->
                    if (achievement.isHidden) {
                        null
                    } else {
                        Pair(
                            context.getString(R.string.achievement_card_status_locked),
                            context.getString(R.string.achievement_card_status_locked)
                        )
                    }
            }

    /**
     * The icon choice reads the Locked status's own hidden field, while the texts read
     * achievement.isHidden.
     */
    private fun getAchievementTrophyDrawable(achievement: Achievement, assets: Assets): Drawable? =
        when (val currAchievementStatus = achievement.status) {
            is AchievementStatus.Unlocked ->
                assets.unlockedIconFallback
            is AchievementStatus.Locked ->
                if (currAchievementStatus.hidden) {
                    assets.lockedHiddenIcon
                } else {
                    assets.lockedIconFallback
                }
        }

    /**
     * Every status other than Unlocked gets the locked background.
     */
    private fun getBackgroundDrawable(achievement: Achievement) =
        AppCompatResources.getDrawable(
            context,
            if (achievement.status is AchievementStatus.Unlocked) {
                R.drawable.achievement_card_unlocked_background
            } else {
                R.drawable.achievement_card_locked_background
            }
        )

    public override fun buildModels(data: AchievementsState) {
        // The banner is added before any card, so it leads the list.
        if (showOfflineIfNeeded && data.offline) {
            add(OfflineModel_().id(AchievementsViewModelFactory.decodeString("")))
        }

        // Recomputed on every build because sublist boundaries follow the current data.
        val indexToFirstItemInSublist = buildSublistFirstItemIndexMap(data.achievements)

        sublistTypeWidthMap =
            buildSublistTotalWidthMap(
                data.achievements,
                indexToFirstItemInSublist,
                assets.widthPerCard
            )

        val allAchievementsUpToTheLastOfRecentOnes =
            getAllAchievementsUpToTheLastOfRecentOnes(
                recentAchievementIds,
                data.achievements
            )

        data.achievements.forEachIndexed { index, achievement ->
            // a spacer separates each sublist from the previous one
            if (indexToFirstItemInSublist[index] == index && index > 0) {
                add(
                    SpacerModel_()
                        // The lost prefix keeps the spacer's id apart from its card's (guess).
                        .id(StringBuilder("spacer_")
                                .append(achievement.achievementId)
                                .append(AchievementsViewModelFactory.decodeString("")).toString())
                        .width(context.resources.getDimensionPixelSize(R.dimen.achievement_card_spacer_width))
                )
            }
            val titleText = getTitleText(achievement)
            val descText = getDescText(achievement)
            val statusText = getStatusText(achievement)
            // With achievements a, b, c, d and recent ids {b}, cards a and b are highlighted.
            val highlight = allAchievementsUpToTheLastOfRecentOnes.contains(achievement.achievementId)
            val background = getBackgroundDrawable(achievement)
            val fallbackImage = getAchievementTrophyDrawable(achievement, assets)
            // The card id joins a prefix with achievementId, so it differs from the spacer id
            // built from the same achievementId. posInSublist is the index minus its sublist
            // start: index 5 in a sublist starting at 3 gets 2.
            add(
                AchievementCardModel_()
                    .id(StringBuilder(AchievementsViewModelFactory.decodeString("")).append(achievement.achievementId).toString())
                    .fallbackImage(fallbackImage)
                    .achievementImageUrl(if (!achievement.isHidden) {
                        achievement.imageUrl
                    } else {
                        // hidden achievements must show generic "hidden" icon
                        null
                    })
                    .title(titleText)
                    .description(descText)
                    .statusText(statusText)
                    .background(background)
                    .highlight(highlight)
                    .sublistType(achievement.status.getSublistType())
                    .posInSublist(
                        index
                            - indexToFirstItemInSublist
                                .getOrDefault(
                                    index,
                                    0
                                )
                    )
                    .opacity(if (!data.offline) {
                        // Offline state dims every card, even when the banner is switched off.
                        1F
                    } else {
                        assets.offlineOpacity
                    })
                    .renderCompletionListener(object : RenderCompletionListener {
                        override fun onRenderEnded(reason: RenderCompletionReason) {
                            // Each card reports its own render completion with the given reason.
                            AchievementConverters.reportRenderEnded(context, reason)
                        }
                    })
            )
        }
    }

    companion object {
        // Maps each index to the index of the first item of its sublist; a sublist is a run of
        // consecutive achievements whose statuses are of the same class.
        internal fun buildSublistFirstItemIndexMap(achievements: List<Achievement>): Map<Int, Int> {
            val indexToFirstItemInSublist = mutableMapOf<Int, Int>()
            var prevAchievementStatus: AchievementStatus? = null
            var sublistFirstItemIndex = 0
            achievements.forEachIndexed { index, achievement ->
                val prevStatus = prevAchievementStatus
                // Only the status class is compared, so Locked entries that differ in hidden stay
                // in one sublist. For statuses U, U, L, L, U the map is 0→0, 1→0, 2→2, 3→2, 4→4.
                if (prevStatus == null || achievement.status.javaClass != prevStatus.javaClass) {
                    sublistFirstItemIndex = index
                }
                indexToFirstItemInSublist[index] = sublistFirstItemIndex
                prevAchievementStatus = achievement.status
            }
            return indexToFirstItemInSublist
        }

        /**
         * Walks backwards, so the first index seen for each sublist start is that sublist's last
         * item, and its width is (index − start + 1) × widthPerCard. For U, U, L, L, U at 116 px,
         * index 4 writes 116 for U, index 3 writes 232 for L, and index 1 writes 232 for U. When
         * two sublists share a sublist type, the earlier one is written last and wins.
         */
        internal fun buildSublistTotalWidthMap(
            achievements: List<Achievement>,
            indexToFirstItemInSublist: Map<Int, Int>,
            widthPerCard: Int
        ): Map<SublistType, Int> {
            val sublistTypeWidthMap = mutableMapOf<SublistType, Int>()
            var prevOldNewIndex: Int? = null
            for (index in achievements.size - 1 downTo 0) {
                val oldNewIndex = indexToFirstItemInSublist[index]
                // With a map from buildSublistFirstItemIndexMap every index has an entry, so the
                // null check never skips one. Empty achievements give an empty map.
                if (oldNewIndex != null && (prevOldNewIndex == null || prevOldNewIndex != oldNewIndex)) {
                    prevOldNewIndex = oldNewIndex
                    val sublistTypeWidth = (index - oldNewIndex + 1) * widthPerCard
                    sublistTypeWidthMap[achievements[index].status.getSublistType()] = sublistTypeWidth
                }
            }
            return sublistTypeWidthMap
        }

        /**
         * Collects the ids from the list start through the last achievement whose id is recent. A
         * null recent set, or one matching no achievement, gives an empty set.
         */
        internal fun getAllAchievementsUpToTheLastOfRecentOnes(
            recentAchievementIds: Set<String>? = null,
            achievements: List<Achievement>
        ): Set<String> =
            if (recentAchievementIds != null) {
                val allAchievementsUpToTheLastOfRecentOnes = mutableSetOf<String>()
                var lastOfRecentAchievementsFound = false
                for (achievement in achievements.reversed()) {
                    when {
                        // This branch comes first, so once the last recent item is found, every
                        // earlier achievement is added whether it is recent or not.
                        lastOfRecentAchievementsFound ->
                            allAchievementsUpToTheLastOfRecentOnes += achievement.achievementId
                        recentAchievementIds.contains(achievement.achievementId) -> {
                            allAchievementsUpToTheLastOfRecentOnes += achievement.achievementId
                            lastOfRecentAchievementsFound = true
                        }
                    }
                }
                allAchievementsUpToTheLastOfRecentOnes
            } else emptySet()
    }
}
