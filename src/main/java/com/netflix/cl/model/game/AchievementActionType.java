package com.netflix.cl.model.game;

/**
 * What an achievements request of the game or the SDK does: list them, unlock one, tell the server the player saw
 * them, show the panel or the in-game notification.
 */
public enum AchievementActionType {
    listAchievements,
    achievementUnlock,
    achievementReadReceipt,
    showAchievementsPanel,
    showAchievementNotification
}
