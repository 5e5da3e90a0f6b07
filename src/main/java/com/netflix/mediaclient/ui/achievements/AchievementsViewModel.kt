/*
 * Exposes the achievements list to the UI as LiveData. A repository flow, queried with the ALL
 * filter and ALL reward type, is shared as a state flow. Once fetchAchievements collects it, each
 * emission is split into all, unlocked and locked states plus an unlocked-of-total count.
 * handleNetworkChange writes only the offline flag into the same three states, and updateState
 * merges either kind of change into the current value so neither overwrites the other. navigateTo
 * posts Loading before collection starts and Loaded after each emission or on disconnect.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import query.AchievementQuery
import logging.BaseTag
import filters.AchievementFilter
import filters.RewardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** View model for the achievements list. */
class AchievementsViewModel(
  achievementsRepo: AchievementsRepo
) : ViewModel() {

  companion object : BaseTag(AchievementsViewModelFactory.decodeString(""))

  /**
   * stateIn keeps the upstream repository query alive for 5000 ms after the last collector leaves,
   * and filterNotNull drops its null seed so collectors only ever receive real lists.
   */
  val achievementsFlow = achievementsRepo.observeAchievementsByFilter(
    AchievementQuery(
      listOf(
        AchievementFilter.ALL,
        RewardType.ALL
      )
    )
  )
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    .filterNotNull()

  // Achievements data state
  val navigateTo = MutableLiveData<Event>()
  private val allAchievementsData = MutableLiveData(AchievementsState())
  val allAchievements: LiveData<AchievementsState> = allAchievementsData
  private val unlockedAchievementsData = MutableLiveData(AchievementsState())
  val unlockedAchievements: LiveData<AchievementsState> = unlockedAchievementsData
  private val lockedAchievementsData = MutableLiveData(AchievementsState())
  val lockedAchievements: LiveData<AchievementsState> = lockedAchievementsData

  // Achievement count state
  private val achievementCountData = MutableLiveData<AchievementCount>()
  val achievementCount: LiveData<AchievementCount> = achievementCountData

  /** Loading progress events. */
  sealed class Event {
    object Loading : Event()
    object Loaded : Event()
  }

  /**
   * Starts from the current value, or a default state when none is set, and copies in only the
   * arguments that are non-null; for example, offline = true keeps the stored achievements list as
   * it is.
   */
  private fun updateState(
    liveData: MutableLiveData<AchievementsState>,
    offline: Boolean? = null,
    achievements: List<Achievement>? = null
  ): AchievementsState {
    var newState = liveData.value ?: AchievementsState()
    if (offline != null) {
      newState = newState.copy(offline = offline)
    }
    if (achievements != null) {
      newState = newState.copy(achievements = achievements)
    }
    return newState
  }

  fun fetchAchievements() {
    navigateTo.value = Event.Loading
    viewModelScope.launch {
      achievementsFlow.collect { value ->
        allAchievementsData.value = updateState(allAchievementsData, achievements = value)

        val unlocked = value.filter { it.status is AchievementStatus.Unlocked }
        val locked = value.filter { it.status is AchievementStatus.Locked }
        unlockedAchievementsData.value = updateState(unlockedAchievementsData, achievements = unlocked)
        lockedAchievementsData.value = updateState(lockedAchievementsData, achievements = locked)
        // The count is unlocked out of total; for example, 3 unlocked in a list of 10 gives
        // AchievementCount(3, 10).
        achievementCountData.value = AchievementCount(
          unlocked.size,
          value.size
        )
        navigateTo.value = Event.Loaded
      }
    }
  }

  fun handleNetworkChange(disconnected: Boolean) {
    allAchievementsData.value = updateState(allAchievementsData, offline = disconnected)
    unlockedAchievementsData.value = updateState(unlockedAchievementsData, offline = disconnected)
    lockedAchievementsData.value = updateState(lockedAchievementsData, offline = disconnected)
    // Loaded is posted only on disconnect, so the loading state ends without waiting for an
    // emission; reconnecting leaves navigateTo as it is.
    if (disconnected) {
      navigateTo.value = Event.Loaded
    }
  }
}
