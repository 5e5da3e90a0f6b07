package app.achievements2

/** The achievements service as its client holds it (AchievementServiceImpl). */
interface AchievementConverters
