/*
 * Drives a games discovery screen by loading a sectioned collection page from a repository,
 * exposing it with a loading state, and paging more sections or more items into one section. Every
 * fetch runs in viewModelScope, wraps the repository call in runCatching, logs failures through
 * discoveryCl, and replaces or copies the DiscoveryViewState held in _viewState. The current game
 * title and logo start from values saved in StringPrefs and are saved again when a page supplies
 * new ones, so a later instance starts from them. Impression and click handlers report analytics,
 * mostly on dataProcessingDispatcher, and start playback, a game, or a game details page through
 * LeaderboardRepository.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.LeaderboardRepository
import com.netflix.mediaclient.util.StringPrefs
import core.AppHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.BaseTag
import sections.PagingSection

/**
 * The repository supplies pages, discoveryCl handles analytics and error logging, menuSettingType
 * supplies the collection path, and dataProcessingDispatcher (Dispatchers.Default unless passed
 * in) runs only the app icon reporting coroutines.
 */
class DiscoveryViewModel internal constructor(
    private val discoveryRepo: DiscoveryRepo,
    internal val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

    /** Use [discoveryViewState] instead */
    private val _viewState: MutableStateFlow<DiscoveryViewState> =
        MutableStateFlow(DiscoveryViewState())

    /**
     * Read-only view of _viewState for the UI to collect; all writes go through _viewState inside
     * this class.
     */
    val discoveryViewState: StateFlow<DiscoveryViewState> = _viewState.asStateFlow()

    /**
     * Starts as ONLINE and is public and mutable, so code outside this class can write it as well
     * as updateInternetState.
     */
    val _internetState: MutableStateFlow<InternetState> =
        MutableStateFlow(InternetState.ONLINE)

    val internetState: StateFlow<InternetState> = _internetState.asStateFlow()

    /**
     * The first value is the title saved by processPageData in an earlier session, or an empty
     * title if nothing was saved yet.
     */
    val _currentGame = MutableStateFlow(
        CurrentGame(
            StringPrefs.getString(AppHolder.application, FakeDiscoveryMenuFragmentEventHandler.kpD(""), "")
        )
    )

    val currentGameState: StateFlow<CurrentGame> = _currentGame.asStateFlow()

    /**
     * The first value is the logo text saved by fetchGamePage in an earlier session, or an empty
     * string if none was saved.
     */
    val _gamesLogo = MutableStateFlow(StringPrefs.getString(AppHolder.application, FakeDiscoveryMenuFragmentEventHandler.kpD(""), ""))

    val gamesLogoState: StateFlow<String> = _gamesLogo.asStateFlow()


    /**
     * Loads the first page of the collection and replaces any shown data.
     */
    fun fetchGamePage() {

        // Presented records are cleared so impressions on the reloaded page are reported again.
        discoveryCl.clearPresented()

        // The whole state is replaced rather than copied, so old sections disappear while loading.
        _viewState.update { DiscoveryViewState(pageLoadingState = LoadingState.LOADING) }

        viewModelScope.launch {

            val result = runCatching {
                // A null cursor asks for the first page.
                discoveryRepo.getCollection(menuSettingType.getPath(), null)
            }

            // On failure the onSuccess block below does not run, so the state ends as ERROR with
            // no data.
            result.exceptionOrNull()?.let { exception ->
                discoveryCl.logDiscoveryError(
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") + exception
                )
                _viewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
            }
            // A response without a section list page counts as an error, but the logo below is
            // still read from it.
            result.onSuccess { page ->
                val pageData = page.pinotGamesSdkHomePage?.pinotSectionListPage
                    ?.run { ServerElementPageData.PageData(this) }

                if (pageData == null) {
                    discoveryCl.logDiscoveryError(FakeDiscoveryMenuFragmentEventHandler.kpD(""))
                    _viewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }

                } else {
                    // processPageData runs before the state is published, so _currentGame is
                    // updated first.
                    _viewState.update { value ->
                        DiscoveryViewState(
                            processPageData(pageData),
                            LoadingState.IDLE
                        )
                    }
                }
                // Only the first global asset is read; a null or blank text leaves the saved logo
                // and _gamesLogo unchanged.
                page.globalAssets?.firstOrNull()?.artwork?.text?.takeIf { it.isNotBlank() }?.let {
                    // Saved before being emitted, so the next _gamesLogo starts from this value.
                    StringPrefs.putString(AppHolder.application, FakeDiscoveryMenuFragmentEventHandler.kpD(""), it)
                    _gamesLogo.update { _ ->
                        it
                    }
                }
            }
        }
    }

    /**
     * Loads the next batch of items for one section and swaps that section in place.
     */
    fun fetchMoreGamesForSection(section: ServerElementSectionData) {

        // Only PagingSection instances can supply a cursor, section id and index; others leave the
        // state unchanged.
        if (section !is PagingSection) {
            DiscoveryViewState(pageLoadingState = LoadingState.IDLE)
            return
        }

        viewModelScope.launch {

            // Paging Section Here
            val result = runCatching {
                // The cursor and id come from the section as passed in, not from the section
                // currently held in the state.
                val pageCursor = section.pageCursor()
                val sectionId = section.sectionId()
                discoveryRepo.getDetail(sectionId, pageCursor)
            }
            result.exceptionOrNull()?.let { exception ->
                discoveryCl.logDiscoveryError(
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") + exception
                )
                // On failure the current data is kept and only the loading state returns to IDLE.
                _viewState.update { current -> current.copy(pageLoadingState = LoadingState.IDLE) }
            }

            result.onSuccess { data ->

                _viewState.update { current ->
                    val pageData = current.data?.let { oldPageData ->
                        val index = section.sectionIndex()

                        // Only the section at sectionIndex() is rebuilt; for example, with index 2
                        // the sections at 0, 1 and 3 are returned as they are.
                        val result =
                            oldPageData.sections.mapIndexed { sectionIndex, sectionData ->
                                if (sectionIndex != index) {
                                    return@mapIndexed sectionData
                                }
                                // Each supported section type reads its next endCursor from a
                                // different path in the fetched data, and keeps its current
                                // entities as previousItems alongside the new data.
                                when (sectionData) {
                                    is ServerElementSectionData.GalleryItemSectionData -> {
                                        sectionData.copy(
                                            data = data, endCursor = data.stats?.image?.pinotEntityConnection?.pageInfo?.endCursor,
                                            previousItems = sectionData.entities
                                        )
                                    }

                                    is ServerElementSectionData.CarouselSectionData -> {
                                        sectionData.copy(
                                            data = data,
                                            endCursor = data.metadata?.item?.pinotEntityConnection?.pageInfo?.endCursor,
                                            previousItems = sectionData.entities
                                        )
                                    }

                                    is ServerElementSectionData.ListItemSectionData -> {
                                        sectionData.copy(
                                            data = data,
                                            endCursor = data.cover?.entity?.pinotEntityConnection?.pageInfo?.endCursor,
                                            previousItems = sectionData.entities
                                        )
                                    }

                                    else -> {
                                        // Section types other than these three are kept unchanged
                                        // even at the matching index.
                                        sectionData
                                    }
                                }
                            }
                        // The header is kept, so page-level paging continues from the same cursor.
                        ServerElementPageData.PageData(oldPageData.header, result)
                    }
                    // If the state has no data yet, the result is null data with IDLE.
                    DiscoveryViewState(data = pageData, pageLoadingState = LoadingState.IDLE)
                }
            }
        }
    }


    /**
     * Loads the next page of sections, starting from the end cursor in the header of the given
     * page data.
     */
    fun fetchMoreSection(data: ServerElementPageData.PageData) {
        viewModelScope.launch {

            // Paging Page here
            val result = runCatching {
                val path = menuSettingType.getPath()
                // A null cursor here asks the repository for the first page again.
                val endCursor = data.header.owner?.pageInfo?.endCursor
                // A missing section list page is turned into an ApolloException so it follows the
                // same failure path as a network error.
                discoveryRepo.getCollection(path, endCursor).pinotGamesSdkHomePage?.pinotSectionListPage
                    ?: throw ApolloException(FakeDiscoveryMenuFragmentEventHandler.kpD(""))
            }

            result.exceptionOrNull()?.let { exception ->
                discoveryCl.logDiscoveryError(
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") + exception
                )
                // On failure the shown sections stay and the loading state returns to IDLE.
                _viewState.update { it.copy(pageLoadingState = LoadingState.IDLE) }
            }

            // The new state is built from the fetched section list page together with the current
            // data, which may be null.
            result.onSuccess { pageData ->
                _viewState.update { current ->
                    DiscoveryViewState(
                        ServerElementPageData.PageData(
                            pageData, current.data
                        ), LoadingState.IDLE
                    )
                }
            }
        }
    }

    /**
     * Returns its input unchanged; its only effect is updating the current game from a leading
     * single item section.
     */
    private fun processPageData(data: ServerElementPageData.PageData): ServerElementPageData.PageData {

        (data.sections.firstOrNull() as? ServerElementSectionData.SingleItemSectionData)?.let { sectionData ->
           val currentTitle =  sectionData.data.icon?.data?.pinotUIEntity?.media?.title

            // A null title skips saving, and _currentGame below keeps its previous title.
            currentTitle?.run {
                // A failure while saving is logged and not rethrown, so the page still loads.
                runCatching {
                    StringPrefs.putString(AppHolder.application, FakeDiscoveryMenuFragmentEventHandler.kpD(""), currentTitle)
                }.also { e ->
                    e.exceptionOrNull()?.run {
                        Log.info(logTag, FakeDiscoveryMenuFragmentEventHandler.kpD("") + this)
                    }
                }
            }
            // The top section is always replaced, but the title falls back to the old one; for
            // example, old title "A" and a null new title gives title "A" with the new section.
            _currentGame.update { CurrentGame(title = currentTitle  ?: it.title, topSection = sectionData) }
        }

        return data
    }

    override fun onCleared() {
    }

    /**
     * App icons are reported off the main thread; box art and card entities are logged at once as
     * Presented box art events when they carry tracking info.
     */
    fun onEntityImpression(entityData: ServerElementEntityData) {
        if (entityData is ServerElementEntityData.AppIconEntity) {
            viewModelScope.launch(dataProcessingDispatcher) {
                reportEntityImpression(entityData)
            }
        } else {
            when (entityData) {
                is ServerElementEntityData.BoxArtEntity -> entityData.trackingInfo
                is ServerElementEntityData.CardEntity -> entityData.trackingInfo
                else -> throw NoWhenBranchMatchedException()
            }
                ?.let {
                    // Entities with null tracking info are not logged.
                    Logger.logEvent(Presented(AppView.boxArt, false, it))
                }
        }
    }

    /**
     * Each click branch creates a uuid and passes it to both its reporting and its launch call, so
     * the two can be tied together.
     */
    fun onEntityClicked(data: ServerElementEntityData, context: Context
    ) {
        when (data) {
            is ServerElementEntityData.AppIconEntity -> {
                val uuid = discoveryCl.createUuid()
                // Maps the secondary action typename to a reported action name; an unmatched
                // typename reports null.
                val actionTypeName = when (data.data.meta?.secondary?.typename) {
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") -> FakeDiscoveryMenuFragmentEventHandler.kpD("")
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") -> FakeDiscoveryMenuFragmentEventHandler.kpD("")
                    else -> null
                }
                viewModelScope.launch(dataProcessingDispatcher) {
                    reportAppIconEntityClicked(data, actionTypeName, uuid)
                }

                // The first matching typename branch decides the action; an unmatched typename
                // falls through to the details page.
                when (val actionType = data.data.meta?.secondary?.typename) {
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") -> {
                        viewModelScope.launch(dataProcessingDispatcher) {
                            // This branch reports a second, click-only event and fires an auto
                            // launch event.
                            reportAppIconEntityClickedOnly(data)
                        }
                        data.data.meta?.primary?.onGame?.let {
                            // Without tracking info, a minimal GameTrackingInfo is built from the
                            // game ids with empty text, zeros and null.
                            val trackInfo = data.trackingInfo ?: GameTrackingInfo(it.gameId, it.unifiedEntityId, "", 0, 0, 0, null)
                            LeaderboardRepository.launchAutoLaunchEvent(
                                context,
                                it.gameId,
                                uuid,
                                trackInfo
                            )
                        }
                    }
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") -> {
                        // Without a package name nothing is launched, though the click was already
                        // reported above.
                        val packageName =
                            data.data.meta?.secondary?.anyAction?.fourth?.packageName
                                ?: return
                        // The universal link may be null and is passed on as is.
                        val uri =
                            data.data.meta?.primary?.subGameInfo?.fragment?.universalLinkUri
                        LeaderboardRepository.launchGame(
                            context,
                            packageName,
                            uuid,
                            uri
                        )
                    }
                    FakeDiscoveryMenuFragmentEventHandler.kpD("") -> {
                        // Without game data the click is reported but no page opens.
                        val game = data.data.meta?.primary?.onGame ?: return
                        LeaderboardRepository.launchGameDetailsPage(
                            context,
                            game.gameId,
                            uuid,
                            game.unifiedEntityId
                        )
                    }
                    else -> {
                        // Logs the unknown typename, then opens the details page when game data is
                        // present.
                        Log.info(
                            logTag,
                            FakeDiscoveryMenuFragmentEventHandler.kpD("") + data.data.meta?.secondary?.typename
                        )

                        data.data.meta?.primary?.onGame?.let {
                            LeaderboardRepository.launchGameDetailsPage(
                                context,
                                it.gameId,
                                uuid,
                                it.unifiedEntityId
                            )
                        }
                    }
                }
            }
            is ServerElementEntityData.BoxArtEntity -> {
                val uuid = discoveryCl.createUuid()
                // Shared metadata is logged only when tracking info exists.
                data.trackingInfo?.let {
                    Log.info(
                        logTag,
                        FakeDiscoveryMenuFragmentEventHandler.kpD("")
                    )
                    discoveryCl.logSharedMetadata(uuid, it)
                }
                // Playback starts whenever video details exist, even with null tracking info.
                data.data.stats?.leftSection?.movieOrShowEntity?.details?.let {
                    LeaderboardRepository.launchPlayback(
                        context,
                        it.videoId,
                        uuid,
                        data.trackingInfo
                    )
                }
            }
            is ServerElementEntityData.CardEntity -> {
                val uuid = discoveryCl.createUuid()
                // Same flow as box art, with the video read from a different path.
                data.trackingInfo?.let {
                    Log.info(
                        logTag,
                        FakeDiscoveryMenuFragmentEventHandler.kpD("")
                    )
                    discoveryCl.logSharedMetadata(uuid, it)
                }
                data.data.owner?.first?.movieOrShowEntity?.details?.let {
                    LeaderboardRepository.launchPlayback(
                        context,
                        it.videoId,
                        uuid,
                        data.trackingInfo
                    )
                }
            }
        }
    }

    fun onNetworkChange(context: Context) {
        // updateInternetState runs in viewModelScope, so it stops when this model is cleared.
        viewModelScope.launch {
            updateInternetState(context)
        }
    }

    /**
     * The companion extends BaseTag, which supplies this class's logging tag.
     */
    companion object : BaseTag(FakeDiscoveryMenuFragmentEventHandler.kpD(""))

}
