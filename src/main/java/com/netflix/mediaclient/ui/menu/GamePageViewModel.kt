package com.netflix.mediaclient.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sections2.GameSectionMapper
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GamePage
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.games.discovery.network.DiscoverySectionResult
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.util.LeaderboardRepository
import core.AppHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A game page: the page's request ([GamePage]) and its game sections, each with its paging state. */
data class GamePageState(
    val data: GamePage? = null,
    val gameSectionsStates: List<GameSectionState> = emptyList(),
)

/** A game section of the page and where the fetch of its next games stands. */
data class GameSectionState(
    val data: GameSection,
    val sectionLoadingState: LoadingState = LoadingState.IDLE,
)

/** The next games of the section [sectionId] (its cursor) at [sectionIndex], after [sectionCursor], for [requestKey]'s page. */
data class FetchMoreGamesBySectionParams(
    val requestKey: String,
    val sectionId: String,
    val sectionIndex: Int,
    val sectionCursor: String?,
)

/**
 * The game page's view model (app.games.sections GamePageScreen), written from what the page reads and calls: its
 * state, a game's click and impression, and a section's next games (`DiscoveryRepo.getSection` after the section's
 * end cursor, mapped by GameSectionMapper). Nothing in the first commit makes it: who does gives it the page.
 */
class GamePageViewModel internal constructor(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    page: GamePageState = GamePageState(),
) : ViewModel() {

    private val _gamePageState = MutableStateFlow(page)

    val gamePageState: StateFlow<GamePageState> = _gamePageState.asStateFlow()

    fun onGameImpression(trackingInfo: GameTrackingInfo) {
        discoveryCl.logBoxArtPresented(trackingInfo)
    }

    // As the discovery home's app-icon card: the selection is logged and the game's details page asked for.
    fun onGameClicked(game: GraphQLGame) {
        val uuid = discoveryCl.createUuid()
        discoveryCl.logBoxArtSelected(game.trackingInfo)
        discoveryCl.logSharedMetadata(uuid, game.trackingInfo)
        LeaderboardRepository.openGameDetails(AppHolder.application, game.gameId, uuid, game.trackingInfo)
    }

    fun fetchMoreGamesForSection(params: FetchMoreGamesBySectionParams) {
        updateSection(params.sectionId) { it.copy(sectionLoadingState = LoadingState.LOADING) }
        viewModelScope.launch {
            val result = runCatching { discoveryRepo.getSection(params.sectionId, params.sectionCursor) }
                .getOrElse { DiscoverySectionResult.Failure(status.ErrorState.DEFAULT, it.toString()) }
            if (result !is DiscoverySectionResult.Success) {
                discoveryCl.logDiscoveryError("game section ${params.sectionId}: $result")
                updateSection(params.sectionId) { it.copy(sectionLoadingState = LoadingState.ERROR) }
                return@launch
            }
            val more = GameSectionMapper.buildGameSection(params.requestKey, params.sectionId, result.section, params.sectionIndex)
            updateSection(params.sectionId) { state ->
                GameSectionState(
                    state.data.copy(
                        gameList = state.data.gameList + more.gameList,
                        hasNextPage = more.hasNextPage,
                        endCursor = more.endCursor,
                    ),
                    LoadingState.IDLE,
                )
            }
        }
    }

    // The section of that cursor (the page's index counts only the sections with games).
    private fun updateSection(sectionId: String, change: (GameSectionState) -> GameSectionState) {
        _gamePageState.update { page ->
            page.copy(gameSectionsStates = page.gameSectionsStates.map { state -> if (state.data.sectionCursor == sectionId) change(state) else state })
        }
    }
}
