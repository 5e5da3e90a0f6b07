package app.achievements3

/** The achievements' database manager, as the service and the sync name it, is the repository. */
typealias AchievementDbHolder = AchievementRepository
