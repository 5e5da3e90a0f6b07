package app.achievements2

/** How the achievements client reads the service's results. */
typealias AchievementUnlockResult = AchievementSource
typealias AchievementsFetchResult = ProgressSource

/** The achievements rules (offline, request ids, times, retry limits) are AchievementUtil's. */
typealias AchievementRules = AchievementUtil
