/*
 * Implements the achievements API by running each service call as a coroutine in the scope built
 * from the injected context, then handing the outcome to the caller's callback on the main
 * dispatcher. Fetching and unlocking follow the same path: call the service, log its status and
 * payload, and turn an OK status with data into a data result and anything else into an error. The
 * service and logger are kept under wider types, so each method casts them back before use.
 */
package app.achievements2

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import core.Logger2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogSink

class AchievementsClient(
    achievementService: AchievementServiceImpl,
    logger: Logger2,
    override val coroutineContext: CoroutineContext
) : AchievementsApi, CoroutineScope {

    companion object
    
    /**
     * Declared as AchievementConverters, so every call site casts it back to
     * AchievementServiceImpl to reach the service methods.
     */
    private val achievementService: AchievementConverters = achievementService
    
    private val logger: LogSink = logger

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        launch {
            // Runs in the coroutine started above, so the caller returns before the refresh
            // finishes.
            val fetchResult: AchievementsFetchResult = (achievementService as AchievementServiceImpl).refreshAchievements()
            (logger as Logger2).log("nf_achievementClientImpl",
                "getAchievements(callback=${fetchResult.handler}, ${fetchResult.items?.size})")
            
            // An OK status with null items still gives error -1, and -1 is also used if withData
            // returns null; any non-OK status passes its own code through unchanged.
            val result: NetflixResult<List<Achievement>> = when {
                fetchResult.handler == AchievementErrorCode.OK -> {
                    val items = fetchResult.items
                    when {
                        items != null -> {
                            NetflixResult.withData<List<Achievement>>(items) ?: NetflixResult.withError<List<Achievement>>(-1)
                        }
                        else -> NetflixResult.withError<List<Achievement>>(-1)
                    }
                }
                else -> NetflixResult.withError<List<Achievement>>(fetchResult.handler.code)
            }
            
            // Deliver the result on the main thread
            launch(Dispatchers.Main) {
                // The callback runs in a child coroutine on Main, so it fires after the background
                // work and never on the calling thread.
                callback.onResult(result)
            }
        }
    }

    override fun showAchievementsPanel() {
        (logger as Logger2).log("nf_achievementClientImpl", "showAchievementTray()")
        // The log line is written at once on the calling thread, while the panel call itself is
        // queued onto the main dispatcher.
        launch(Dispatchers.Main) {
            (achievementService as AchievementServiceImpl).showAchievementsPanel()
        }
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
        launch {
            val unlockResult: AchievementUnlockResult = (achievementService as AchievementServiceImpl).unlockAchievement(achievementName)
            (logger as Logger2).log("nf_achievementClientImpl",
                "unlockAchievement(unlockAchievementNow=${unlockResult.handler}, callback=${unlockResult.achievement}")
            
            // Uses the same mapping as the fetch path, but for a single achievement: a missing
            // achievement under OK becomes -1.
            val result: NetflixResult<Achievement> = when {
                unlockResult.handler == AchievementErrorCode.OK -> {
                    val achievement = unlockResult.achievement
                    when {
                        achievement != null -> {
                            NetflixResult.withData<Achievement>(achievement) ?: NetflixResult.withError<Achievement>(-1)
                        }
                        else -> NetflixResult.withError<Achievement>(-1)
                    }
                }
                else -> NetflixResult.withError<Achievement>(unlockResult.handler.code)
            }
            
            // Deliver the result on the main thread
            launch(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }
}
