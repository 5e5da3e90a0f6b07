/*
 * Tracks logging sessions for activities by giving each activity a level id, grouping level ids
 * per task and keeping a stack of NavigationEntry records per level. Lifecycle callbacks drive it:
 * onCreate assigns or restores the id, onStart opens or reopens entry sessions, and onStop and
 * onDestroy close them. onSaveInstanceState writes the active task's levels into a Bundle that
 * onCreate reads back. An entry whose sessionId is -1 counts as closed and gets a new session on
 * the next start. A NavigationLevel session runs from the first create until the last tracked
 * activity finishes, and the two constructor callbacks fire at those points.
 */
package app.nav.tracking

import android.app.Activity
import android.os.Bundle
import android.util.SparseArray
import logging.BaseTag
// app.nav.level (ActivityListener, levelChanged) stands nowhere, and nothing shows what either does
import app.ui.lifecycle.ActivityLifecycleListener
import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.unity3d.player.UnityPlayerActivity
import java.util.LinkedList
import java.util.WeakHashMap

class NavigationTracker(
    service: AchievementServiceImpl,
    private val onFirstSession: () -> Unit,
    private val onAllClosed: () -> Unit
) : ActivityLifecycleListener {
    
    /**
     * Id of the NavigationLevel session started by the first onCreate; it is null before that and
     * again after the last tracked activity finishes and the session ends.
     */
    private var pendingSessionId: Long? = null

    companion object : BaseTag()

    /**
     * Later calls cast this back to AchievementServiceImpl to start entry sessions, and the ids
     * they return are stored in the entries.
     */
    private val sessionTracker: AchievementDefinition = service

    /**
     * Ends the session of every open entry in the level and marks it closed with -1. Without force
     * and with more than one level stack, a back navigation is attempted first; with force, a
     * close-app navigation is attempted. With one stack and no force, no navigation is attempted.
     * The render session is ended once per open entry, and only when an activity is given. Closed
     * entries are skipped, so a repeated call changes nothing.
     */
    @Synchronized
    fun closeLevel(levelId: Int, force: Boolean = false, activity: NetflixActivity? = null) {
        val levelChanged = !force && levelStacks.size() > 1
        val eventEntries = levelStacks[levelId]
        if (eventEntries != null) {
            for (navEntry in eventEntries) {
                if (navEntry.sessionId != -1L) {
                    when {
                        levelChanged -> startExclusiveNavigation(
                            AppView.backButton,
                            CommandValue.BackCommand,
                            navEntry.trackingInfo
                        )
                        force -> startExclusiveNavigation(
                            AppView.appBackground,
                            CommandValue.CloseAppCommand,
                            navEntry.trackingInfo
                        )
                    }
                    activity?.endRenderNavigationLevelSession(RenderCompletionReason.Canceled)
                    val sessionId = navEntry.sessionId
                    if (!Logger.isDisabled()) {
                        Log.debug(
                            logTag,
                            UnityPlayerActivity.adjustValue("1D0402112000110C150F04040E002D021317022308121D08080B521D151E12070E092C165450") +
                                sessionId + UnityPlayerActivity.adjustValue("4E4A")
                        )
                        Logger.endSession(sessionId)
                    }
                    // This reset happens even when logging is disabled, so the entry still counts
                    // as closed and is reopened on the next start.
                    navEntry.sessionId = -1L
                }
            }
        }
    }

    /**
     * Ids of the current and previous foreground task. -1 means none, as set when onStop closes
     * the last level of a task.
     */
    private var previousTaskId = -1
    private var currentTaskId = -1

    /**
     * Level ids per task in start order. onStart moves a started level to the end, so the last
     * element is the most recently started level, which onStop relies on.
     */
    private val taskLevelIds = SparseArray<ArrayList<Int>>()
    /**
     * Maps each activity to its level id. The keys are weak, so an unreferenced activity drops
     * out.
     */
    private val activityLevelIds = WeakHashMap<NetflixActivity, Int>()
    /**
     * Entries per level id. A level's stack lives from its first enterLevel or restore until
     * removeActivityLevel drops it.
     */
    private val levelStacks = SparseArray<LinkedList<NavigationEntry>>()

    /**
     * Creates an empty level list for a task that has none and leaves an existing list untouched.
     */
    @Synchronized
    fun ensureTask(taskId: Int) {
        if (taskLevelIds.indexOfKey(taskId) < 0) {
            taskLevelIds.put(taskId, ArrayList())
        }
    }

    /**
     * Appends the level to the activity's task list, then opens its first entry for the activity's
     * UI screen without tracking info.
     */
    @Synchronized
    fun pushLevel(levelId: Int, activity: NetflixActivity) {
        ensureTask(activity.taskId)
        taskLevelIds[activity.taskId]?.add(levelId)

        // NetflixActivity.origination (where the activity was opened from) stands nowhere
        val trackingInfo: TrackingInfo? = null

        enterLevel(activity, activity.getUiScreen(), trackingInfo)
    }


    /**
     * Rebuilds one level from a saved Bundle. A null or non-positive id, or a task with no list,
     * is rejected with a warning. The id is appended to the task list once. When no stack exists
     * yet, one closed entry (session -1, no tracking info) is made for each view name stored under
     * the level id's string key; an existing stack is kept.
     */
    @Synchronized
    fun restoreLevel(taskId: Int, levelId: Int?, bundle: Bundle) {
        Log.debug(logTag, UnityPlayerActivity.adjustValue("1C151E1501130224111A191B081A183411131A155741") + levelId)
    
        if (levelId == null || levelId <= 0 || taskLevelIds[taskId] == null) {
            Log.warn(
                logTag,
                UnityPlayerActivity.adjustValue("20111B080900130C1D003C08170B0D2A041C0F1708134E160616200B03190E1C040345101B044D000D150E131B1A0924054E1606165203191E12070F0045141C1F00410C1409011E0B5002134E150616194E070C124E0C0E1601071E0A4F4E0004111B1819191827055D45") +
                    levelId
            )
            return
        }
    
        if (!taskLevelIds[taskId].contains(levelId)) {
            taskLevelIds[taskId].add(levelId)
        }
    
        if (levelStacks[levelId] == null) {
            val levelStack = LinkedList<NavigationEntry>()
    
            val bundledEvents = bundle.getStringArrayList(levelId.toString())
            if (bundledEvents != null) {
                for (eventName in bundledEvents) {
                    Log.debug(logTag, UnityPlayerActivity.adjustValue("0F14090800064736171D03040E002809031D5450") + eventName)
                    levelStack.add(NavigationEntry(AppView.valueOf(eventName!!), -1, null))
                }
            }
            levelStacks.put(levelId, levelStack)
        }
    }
    
    /**
     * Replaces the activity task's list with the saved level list and restores each level in it.
     * Example: a saved list [1, 3] becomes the task's list, and the stacks for 1 and 3 are rebuilt
     * from the keys "1" and "3". Because that same list object is stored, restoreLevel's
     * containment check adds no duplicates.
     */
    @Synchronized
    fun restoreTasks(activity: Activity, bundle: Bundle) {
        val levelIds = bundle.getIntegerArrayList(UnityPlayerActivity.adjustValue("3A111E0A2F02130C04070414280A12"))
    
        if (levelIds != null) {
            Log.debug(
                logTag,
                UnityPlayerActivity.adjustValue("20111B080900130C1D003C08170B0D2A041C0F1708134E13021606010208054E") +
                    levelIds.joinToString(UnityPlayerActivity.adjustValue("42"))
            )
            taskLevelIds.put(activity.taskId, levelIds)
    
            for (id in levelIds) {
                restoreLevel(activity.taskId, id, bundle)
            }
        } else {
            Log.warn(logTag,
            UnityPlayerActivity.adjustValue("20111B080900130C1D003C08170B0D2A041C0F1708134E160616200B03190E1C040345101B044D150F120C24111A191B081A182E01014E070C124E0F12091E"))
        }
    }

    /**
     * Starts a Navigate session only when logging is enabled and the logger returns no exclusive
     * session for the key that endExclusiveAction also reads. Otherwise it does nothing.
     */
    @Synchronized
    fun startExclusiveNavigation(
        view: AppView?,
        command: CommandValue?,
        trackingInfo: TrackingInfo?
    ) {
        val currentAction =
            if (Logger.isDisabled()) null else Logger.getExclusiveSession(UnityPlayerActivity.adjustValue("20111B0809001300"))
        if (currentAction == null) {
            if (!Logger.isDisabled()) {
                Log.debug(
                    logTag,
                    UnityPlayerActivity.adjustValue("1D040C131A2F06131B091119042F02130C1D00500F141A15080B4F") + view +
                        UnityPlayerActivity.adjustValue("4E13020C030009014F") + command?.name
                )
                Logger.startSession(Navigate(view, null, command, trackingInfo))
            }
        }
    }
    
    /**
     * The first create while no session is pending starts the shared NavigationLevel session and
     * calls onFirstSession. The activity then gets a fresh level id when there is no saved state,
     * or the saved id when the state holds the tracker's nested bundle.
     */
    @Synchronized
    override fun onCreate(activity: NetflixActivity, outState: Bundle?) {
        if (pendingSessionId == null) {
            pendingSessionId = Logger.startSession(NavigationLevel(AppView.netflixGameUi, null))
            onFirstSession()
        }
    
        // A fresh id skips any id that is still mapped to an activity or still owns a stack.
        // Example: with nextLevelId at 1 and stacks restored for 1 and 2, it tries 1 and 2,
        // assigns 3 and leaves nextLevelId at 4.
        if (outState == null) {
            var id: Int
            do {
                id = nextLevelId++
            } while (activityLevelIds.containsValue(id) || levelStacks.indexOfKey(id) >= 0)
            activityLevelIds[activity] = id
        } else {
            val levelBundle = outState.getBundle(UnityPlayerActivity.adjustValue("20111B2D0B1702093F0F1E0C060B1325101C0A1C08"))
            // Without the nested bundle the activity gets no id, so onStart only warns for it.
            if (levelBundle != null) {
                // getInt yields 0 when the key is missing. That 0 is still mapped, but
                // restoreLevel ignores ids that are not positive.
                val levelId = levelBundle.getInt(UnityPlayerActivity.adjustValue("2F1319081808131C3B0A"))
                // Finds an older activity that holds the same id, such as the instance this one
                // recreates, and unmaps it so that only the new activity holds the id.
                var replacing: Map.Entry<NetflixActivity, Int>? = null
                for (tracked in activityLevelIds.entries) {
                    if (tracked.value == levelId) {
                        replacing = tracked
                        break
                    }
                }
                if (replacing != null) {
                    activityLevelIds.remove(replacing.key)
                }
                activityLevelIds.put(activity, levelId)
            
                // An unknown task restores every saved level of the task; a known task restores
                // only this level.
                if (taskLevelIds[activity.taskId] == null) {
                    restoreTasks(activity, levelBundle)
                }else{
                    restoreLevel(activity.taskId, levelId, levelBundle)
                }
            }

        }
    }
    
    /**
     * Moves the activity's level to the end of its task list. A level not yet in the list is
     * pushed as new. A listed level is reopened alone when its task is current, or together with
     * all levels of its task through switchTask when the task changed. The current task is then
     * set to the activity's task.
     */
    @Synchronized
    override fun onStart(activity: NetflixActivity) {
        Log.debug(logTag, UnityPlayerActivity.adjustValue("0F1319081808131C211A111F150B05"))
    
        val levelId = activityLevelIds[activity]
        if (levelId == null) {
            Log.warn(
                logTag,
                UnityPlayerActivity.adjustValue("0F1319081808131C211A111F150B054F4C522F1319081808131C5227144D0F011547031D1B1E0941") + activity
            )
            return
        }
    
        // Removing and re-adding the id moves it to the end of the list.
        val foundLevel = if (taskLevelIds[activity.taskId]?.remove(levelId) == true) {
            taskLevelIds[activity.taskId].add(levelId)
            true
        } else {
            false
        }
    
        if (!foundLevel) {
            Log.debug(logTag, UnityPlayerActivity.adjustValue("0F1319081808131C211A111F150B054744130A140805"))
            pushLevel(levelId, activity)
        } else if (currentTaskId == activity.taskId) {
            // false makes closeLevelEntries attempt a navigation with no view before each entry it
            // reopens.
            closeLevelEntries(false, levelId)
        } else {
            switchTask(activity.taskId)
        }
    
        currentTaskId = activity.taskId
    }
    
    /**
     * Force-closes every level of the task, so each open entry gets a close-app navigation
     * attempt. No activity is passed, so no render session is ended.
     */
    @Synchronized
    fun closeTask(taskId: Int) {
        // Close the current levels belonging to the task
        taskLevelIds[taskId]?.forEach { levelId ->
            closeLevel(levelId, true)
        }
    }

    /**
     * Reopens the closed entries of every level in the task without a navigation attempt, and
     * keeps the old current task as previous.
     */
    @Synchronized
    fun switchTask(taskId: Int) {
        Log.debug(logTag, UnityPlayerActivity.adjustValue("1A111E0A3C0414101F0B145741") + taskId)
        // Reopen the closed entries of every level in the new task
        taskLevelIds[taskId]?.forEach { levelId ->
            closeLevelEntries(true, levelId)
        }
        previousTaskId = currentTaskId
        currentTaskId = taskId
    }
    
    /**
     * Gives a new session to each entry of the level whose sessionId is -1 and leaves open entries
     * alone. When appView is false, a navigation with no view and no command is attempted before
     * each such entry; when true, that step is skipped.
     */
    @Synchronized
    fun closeLevelEntries(appView: Boolean, levelId: Int) {
        Log.debug(
            logTag,
            UnityPlayerActivity.adjustValue("1C151E150F1313241E022308121D08080B01281F1F200D150E131B1A095741") + levelId +
                UnityPlayerActivity.adjustValue("4E191E330B121208175450") + appView
        )
    
        levelStacks[levelId]?.forEach { entry ->
            if (entry.sessionId == -1L) {
                if (!appView) {
                    startExclusiveNavigation(null as AppView?, null as CommandValue?, null)
                }
                entry.sessionId = (sessionTracker as AchievementServiceImpl).startSession(
                    entry.view,
                    entry.trackingInfo
                )
            }
        }
    }

    /**
     * Opens a new entry for appView in the activity's level, creating the stack if needed. A
     * navigation to appView is attempted first only when some level stack already exists, so the
     * app's first level attempts none. An unmapped activity only gets a warning, but its render
     * session is started either way.
     */
    @Synchronized
    fun enterLevel(activity: NetflixActivity, appView: AppView, tracker: TrackingInfo?) {
        val levelId = activityLevelIds.get(activity)
        if (levelId != null) {
            if (levelStacks.size() != 0) {
                startExclusiveNavigation(appView, null, tracker)
            }
    
            if (levelStacks[levelId] == null) {
                levelStacks.put(levelId, LinkedList())
            }
    
            levelStacks[levelId]?.add(
                NavigationEntry(
                    appView,
                    (sessionTracker as AchievementServiceImpl).startSession(appView, tracker),
                    tracker
                )
            )
        } else {
            Log.warn(
                logTag,
                UnityPlayerActivity.adjustValue("0F14092F0F170E02131A19020F220411001E46594D000D150E131B1A0924054E0F081152081F180F0A41") + activity
            )
        }
        activity.startRenderNavigationLevelSession()
    }

    /**
     * Next candidate for a fresh level id. It starts at 1, so onCreate's fresh path never yields 0
     * or a negative id, which restoreLevel would reject.
     */
    private var nextLevelId = 1

    /**
     * Saves state only for activities that have a level id, nesting the tracker bundle under the
     * fixed key that onCreate reads back.
     */
    @Synchronized
    override fun onSaveInstanceState(activity: NetflixActivity, savedInstanceState: Bundle) {
        val levelId = activityLevelIds[activity]
        if (levelId != null) {
            val saveStateBundle = buildStateBundle(levelId)
            savedInstanceState.putBundle(UnityPlayerActivity.adjustValue("20111B2D0B1702093F0F1E0C060B1325101C0A1C08"), saveStateBundle)
        }
    }

    /**
     * Stores the level id, the active task's level list and, for each listed level, its view names
     * under that level id as a string. The active task is the current one, or the previous one
     * when current is -1, as after onStop closes a task. When both are -1 the bundle stays empty.
     * Example: an active task with levels [2, 5] yields the keys "2" and "5".
     */
    @Synchronized
    fun buildStateBundle(levelId: Int): Bundle {
        val levelBundle = Bundle()

        var active = currentTaskId
        if (active == -1) {
            active = previousTaskId
        }

        if (active > -1) {
            levelBundle.putInt(UnityPlayerActivity.adjustValue("2F1319081808131C3B0A"), levelId)
            val levelIds = taskLevelIds[active]

            if (levelIds != null) {
                levelBundle.putIntegerArrayList(
                    UnityPlayerActivity.adjustValue("3A111E0A2F02130C04070414280A12"),
                    levelIds
                )

                for (navLevelId in levelIds) {
                    val events = ArrayList<String>()
                    levelStacks[navLevelId]?.forEach { trackingEvent ->
                        events.add(trackingEvent.view.name)
                    }
                    levelBundle.putStringArrayList(navLevelId.toString(), events)
                }
            }
        }
        return levelBundle
    }

    /**
     * Configuration changes are ignored here. A finishing activity has its level closed and
     * removed; if it was the last tracked activity, the shared session ends and onAllClosed runs.
     * Otherwise, when the activity's level is the last one in its task list, the whole task is
     * force-closed and the current task becomes -1, with the old value kept as previous. Any
     * exclusive navigation is ended in every case.
     */
    @Synchronized
     override fun onStop(activity: NetflixActivity) {
        if (!activity.isChangingConfigurations) {
            val levelId = activityLevelIds.get(activity)
            if (levelId != null) {
                // if is finishing we close here
                if (activity.isFinishing) {
                    closeLevel(levelId, false, activity)
                    // This must run before the mapping is removed below, because
                    // removeActivityLevel acts only while the activity still maps to levelId.
                    removeActivityLevel(levelId, activity)
                    // Once the activity is unmapped here, a later onDestroy for it finds no id and
                    // does nothing.
                    activityLevelIds.remove(activity)

                    if (activityLevelIds.isEmpty()) {
                        pendingSessionId?.let {
                            Logger.endSession(it)
                            pendingSessionId = null
                            onAllClosed()
                        }
                    }
                } else {
                    // Only when the activity holds the last level in the list of its task
                    val levelIds = taskLevelIds.get(activity.taskId)
                    // Only stopping the activity whose level was started last closes its task.
                    if (levelIds?.last() == levelId) {
                        closeTask(activity.taskId)
                        previousTaskId = currentTaskId
                        currentTaskId = -1
                    }
                }
            }
        }
        endExclusiveAction()
    }

    /**
     * On a configuration change only the mapping is dropped, because the recreated instance maps
     * itself from saved state in onCreate. Otherwise the activity is closed the same way as a
     * finishing one in onStop, which has an effect only if onStop has not already unmapped it.
     */
    @Synchronized
    override fun onDestroy(activity: NetflixActivity) {
        val configChange = activity.isChangingConfigurations
        if (configChange) {
            activityLevelIds.remove(activity)
        } else {
            val levelId = activityLevelIds.get(activity)
            if (levelId != null) {
                closeLevel(levelId, false, activity)
                removeActivityLevel(levelId, activity)
                activityLevelIds.remove(activity)

                if (activityLevelIds.isEmpty()) {
                    pendingSessionId?.let {
                        Logger.endSession(it)
                        pendingSessionId = null
                        onAllClosed()
                    }
                }
                endExclusiveAction()
            }
        }
    }
    
    /**
     * Acts only while the activity is still mapped to levelId. It removes the id from every task's
     * list and drops the level's stack, so later saves and starts no longer see the level.
     */
    @Synchronized
    fun removeActivityLevel(levelId: Int, activity: NetflixActivity) {
        val levelInfo = activityLevelIds.get(activity)
        if (levelInfo != null && levelInfo == levelId) {
            for (i in 0 until taskLevelIds.size()) {
                val levelIds = taskLevelIds.valueAt(i)
                levelIds?.remove(levelId)
            }
            levelStacks.remove(levelId)
            // levelChanged(activity, activity.uiScreen, null): app.nav.level.levelChanged stands nowhere
        }
    }
    
    /**
     * When logging is enabled and an exclusive session exists under the navigation key, this logs
     * its view, parent view and command, then ends it through ExtLogger.
     */
    @Synchronized
    fun endExclusiveAction() {
        val currentAction =
            if (Logger.isDisabled()) null else Logger.getExclusiveSession(UnityPlayerActivity.adjustValue("20111B0809001300"))
        if (currentAction != null) {
            if (!Logger.isDisabled()) {
                val exclusiveSession =
                    Logger.getExclusiveSession(UnityPlayerActivity.adjustValue("20111B0809001300")) as Navigate?
                Log.debug(
                    logTag,
                    UnityPlayerActivity.adjustValue("1D0402112000110C150F0408200D150E0A1C4E060404195C") + exclusiveSession?.view +
                        UnityPlayerActivity.adjustValue("4E000C130B0F13331B0B0750") + exclusiveSession?.parentView +
                        UnityPlayerActivity.adjustValue("4E13020C030009014F") + exclusiveSession?.command
                )
                ExtLogger.endExclusiveAction(UnityPlayerActivity.adjustValue("20111B0809001300"))
            }
        }
    }
}
