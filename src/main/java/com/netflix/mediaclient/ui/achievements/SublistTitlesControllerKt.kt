/*
 * Maps each achievement status to the sublist it belongs under, locked or unlocked; the when must
 * cover every status type.
 */
@file:JvmName("SublistTitlesControllerKt")

package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus

fun AchievementStatus.getSublistType(): SublistTitlesController.SublistType = when (this) {
  is AchievementStatus.Locked -> SublistTitlesController.SublistType.LOCKED
  is AchievementStatus.Unlocked -> SublistTitlesController.SublistType.UNLOCKED
}
