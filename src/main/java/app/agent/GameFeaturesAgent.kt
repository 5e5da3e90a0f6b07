package app.agent

import app.achievements.ui.AchievementUiAgent

/** The "GameFeaturesAgent" (PlatformAgent) as the achievements part finds it: its achievements agent (storage). */
interface GameFeaturesAgent {
    val achievementUiAgent: AchievementUiAgent
}
