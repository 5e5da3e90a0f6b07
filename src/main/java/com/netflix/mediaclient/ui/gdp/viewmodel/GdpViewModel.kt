/*
 * Loads one game's details through the discovery repository and exposes the outcome as an Async
 * state for the game detail page. fetchGame sets Loading, fetches the page entry in
 * viewModelScope, maps it with mapPinotToGdpData and then publishes Success or Fail on the same
 * flow. The mapping builds a ContentAdvisory first because several page fields reuse it. The
 * companion lazily fills a character table that decode XORs against its input.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import app.graphql.PageEntry
import app.graphql.types.EnumValue
import app.graphql2.ListItemData
import app.graphql2.RatingInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GdpViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?,
) : ViewModel() {
    /**
     * Stays Uninitialized until fetchGame runs; only this class writes it, and callers read it
     * through state.
     */
    private val mutableState: MutableStateFlow<Async<GameDetailPageData>> =
        MutableStateFlow(Async.Uninitialized)

    /**
     * Uses the icon texts, and falls back to the rating description when icons are null or empty;
     * null entries are dropped. Example: texts "A" and null give ["A"], while no icons and
     * description "Teen" give ["Teen"].
     */
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        val icons = this.icons
        val texts = icons?.map { it?.text }
            ?: listOfNotNull(ratingDescription)
        return (if (texts.isNullOrEmpty()) listOfNotNull(ratingDescription) else texts)
            .filterNotNull()
    }

    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    fun fetchGame() {
        // Set before launching, so observers see Loading for the whole fetch.
        mutableState.value = Async.Loading()
        viewModelScope.launch {
            // Exceptions from the fetch and from the mapping, including its non-null assertions,
            // both surface through exceptionOrNull and become Async.Fail.
            runCatching {
                discoveryRepo.getGame(gameId)
            }.mapCatching { game ->
                mapPinotToGdpData(game)
            }.onSuccess { data ->
                mutableState.value = Async.Success(data)
            }.exceptionOrNull()?.let { throwable ->
                mutableState.value = Async.Fail(throwable)
            }
        }
    }

    private fun mapPinotToGdpData(entry: PageEntry): GameDetailPageData {
        // onGame and the installation item are asserted non-null, so an entry without them throws
        // and fetchGame reports Fail.
        val game = entry.onGame!!
        val ratings = game.gameSummary
        val ca = toContentAdvisory(ratings)

        return GameDetailPageData(
            game.gameBillboard.second?.url ?: "",
            game.gameBillboard.third?.url ?: "",
            game.gameArtwork.value?.url ?: "",
            ratings.title ?: "",
            null, // the sub-game's name: the GameSummary's image-set fragment (ImageSetSelections) stands nowhere
            game.gameDetails.poster?.text ?: "",
            game.gameDetails.rating?.tagline ?: "",
            when (game.gameDetails.status) {
                EnumValue.LANDSCAPE -> {
                    game.gameDetails.cast?.mapNotNull { it.url } ?: emptyList()
                }

                EnumValue.PORTRAIT -> {
                    game.gameDetails.crew?.mapNotNull { it.url } ?: emptyList()
                }

                else -> emptyList()
            },
            game.gameDetails.reviews?.map {
                SimilarGame(
                id = it?.gameSummary?.count
                    ?: -1,
                unifiedEntityId = it?.gameSummary?.unifiedEntityId
                    ?: "",
                genre = it?.gameSummary?.tags?.firstOrNull()?.displayName
                    ?: "",
                artworkUrl = it?.gameArtwork?.value?.url
                    ?: "",
                title = it?.gameSummary?.title
                    ?: "",
                sharedMetadataUUID = sharedMetadataUUID
            )
            } ?: listOf(),
            ca,
            ca.ratingShortDescription,
            MoreGameDetailsData(
                game.gameSummary.tags?.firstOrNull()?.displayName,
                game.gameSummary.contentAdvisory?.certificationValue,
                ca.getAdditionalValues(),
                ca.i18nRating,
                ca,
                ca.ratingShortDescription,
                game.gameDetails.backdrop?.modes,
                game.gameDetails.backdrop?.maximumPlayers?.toInt(),
                game.gameDetails.backdrop?.minimumPlayers?.toInt() ?: 1,
                game.gameDetails.backdrop?.requiresConnectivity,
                game.gameDetails.title,
                game.gameDetails.genres,
                game.gameDetails.backdrop?.hasControllerSupport?.toBooleanStrictOrNull(),
                game.gameDetails.trailer?.name,
                game.gameDetails.synopsis,
                game.gameDetails.releaseYear
            ),
            game.gameInstallationInfo.item!!.packageName,
            if (game.gameDetails.status == EnumValue.PORTRAIT)
                GameOrientation.PORTRAIT else GameOrientation.LANDSCAPE,
            sharedUUID,
            sharedMetadataUUID
        )
    }

    /**
     * Returns null without calling getAdvisoryBoard when the rating info or its board name is
     * missing.
     */
    private fun toAdvisoryBoard(ratingInfo: RatingInfo?): AdvisoryBoard? {
        return AdvisoryBoard.getAdvisoryBoard(ratingInfo?.boardName ?: return null)
    }

    /**
     * Copies only the fields the rating info carries and fixes the rest to null or zero. Reasons
     * with a null text or icon id keep an empty string instead of being dropped.
     */
    private fun toContentAdvisory(listItemData: ListItemData): ContentAdvisory {
        val ratingInfo = listItemData.contentAdvisory
        val board = toAdvisoryBoard(ratingInfo)
        return ContentAdvisory(
            i18nRating = ratingInfo?.i18nRating,
            ratingText = null,
            ratingImageUrl = null,
            dynamicRatingText = null,
            icons = ratingInfo?.reasons?.map { ContentAdvisoryIcon(it?.text.orEmpty(), it?.iconId?.toString().orEmpty()) }
                .orEmpty(),
            isContentUnderReview = null,
            board,
            ratingKey = ratingInfo?.maturityLevel?.toString(),
            certification = ratingInfo?.certificationValue,
            unratedDescription = null,
            ratingDescription = ratingInfo?.maturityDescription,
            ratingShortDescription = ratingInfo?.shortDescription,
            unratedShortDescription = null,
            minimumAgeVideoWidth = 0f,
            minimumAgeVideoHeight = 0f,
            svod = null,
            secondScreenVideo = null
        )
    }

    companion object {
        @JvmField
        var charTable: CharArray? = null

        // Reverses the XOR scrambling applied to embedded string constants
        @JvmStatic
        fun decode(s: String): String {
            // The table is built on the first call and cached in charTable, so later calls reuse
            // it.
            var table = charTable
            if (table == null) {
                table = CharArray(32767)
                var value = 3
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 15) % 63
                    table[i] = value.toChar()
                }
                charTable = table
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            // Each character is XORed with the table entry at the same index, so decoding a result
            // again returns the original input.
            for (i in s.indices) {
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
