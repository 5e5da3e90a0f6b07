/*
 * Input for AchievementsEpoxyController: the achievements to show and whether to render them
 * offline.
 */
package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

data class AchievementsState constructor(
    val offline: Boolean = false,
    val achievements: List<Achievement> = emptyList()
)
