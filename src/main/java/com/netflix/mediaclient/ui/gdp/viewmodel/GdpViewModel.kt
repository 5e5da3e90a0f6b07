package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import app.graphql2.ListItemData
import app.graphql2.RatingInfo
import gametypes.GamePlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GdpViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?,
) : ViewModel() {
    private val mutableState: MutableStateFlow<Async<GameDetailPageData>> =
        MutableStateFlow(Async.Uninitialized)

    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        val icons = this.icons
        val texts = icons?.map { it?.text }
            ?: listOfNotNull(ratingDescription)
        return (if (texts.isNullOrEmpty()) listOfNotNull(ratingDescription) else texts)
            .filterNotNull()
    }

    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    fun fetchGame() {
        mutableState.value = Async.Loading()
        viewModelScope.launch {
            runCatching {
                discoveryRepo.getGameDetails(gameId)
            }.onSuccess { game ->
                mutableState.value = Async.Success(mapPinotToGdpData(game))
            }.exceptionOrNull()?.let { throwable ->
                mutableState.value = Async.Fail(throwable)
            }
        }
    }

    private fun mapPinotToGdpData(game: PinotGameDetailPageQuery.Game): GameDetailPageData {
        val ratings = game.gameDetails.ratings
        val ca = toContentAdvisory(ratings)

        return GameDetailPageData(
            game.gameDetails.links.endpoint?.url ?: "",
            game.gameDetails.links.urlPair?.url ?: "",
            game.gameDetails.urls.keyUrl?.url ?: "",
            ratings.description ?: "",
            ratings.details.linkPreview?.displaySubtitle,
            game.gameDetails.details.tagline?.tagline ?: "",
            game.gameDetails.details.synopsis?.text ?: "",
            when (game.gameDetails.details.platform) {
                GamePlatform.STB -> {
                    game.gameDetails.details.keyUrlPairs?.mapNotNull { it.url } ?: emptyList()
                }

                GamePlatform.MOBILE_ANDROID -> {
                    game.gameDetails.details.keyUrlPairs2?.mapNotNull { it.url } ?: emptyList()
                }

                else -> emptyList()
            },
            game.gameDetails.details.similarGames?.map {
                SimilarGame(
                id = it?.gameSummary?.count
                    ?: -1,
                description = it?.gameSummary?.description
                    ?: "",
                genre = it?.gameSummary?.tags?.firstOrNull()?.displayName
                    ?: "",
                imgUrl = it?.gameArtwork?.value?.url
                    ?: "",
                title = it?.gameSummary?.title
                    ?: "",
                sharedMetadataUUID = sharedMetadataUUID
            )
            } ?: listOf(),
            ca,
            ca.ratingShortDescription,
            MoreGameDetailsData(
                game.gameDetails.ratings.tags?.firstOrNull()?.displayName,
                game.gameDetails.ratings.owner.ratingInfo?.certificationValue,
                ca.getAdditionalValues(),
                ca.i18nRating,
                ca,
                ca.ratingShortDescription,
                game.gameDetails.details.modeSupport?.modes,
                game.gameDetails.details.modeSupport?.maximumPlayers?.toInt(),
                game.gameDetails.details.modeSupport?.minimumPlayers?.toInt() ?: 1,
                game.gameDetails.details.modeSupport?.controllerSupport,
                game.gameDetails.details.version,
                game.gameDetails.details.genres,
                game.gameDetails.details.modeSupport?.requiresConnectivity?.toBooleanStrictOrNull(),
                game.gameDetails.details.developer?.name,
                game.gameDetails.details.certificationDisplay,
                game.gameDetails.details.rank
            ),
            game.gameDetails.requirements.deviceRequirements!!.packageName,
            if (game.gameDetails.details.platform == GamePlatform.MOBILE_ANDROID)
                GameOrientation.PORTRAIT else GameOrientation.LANDSCAPE,
            sharedUUID,
            sharedMetadataUUID
        )
    }

    private fun toAdvisoryBoard(ratingInfo: RatingInfo?): AdvisoryBoard? {
        return AdvisoryBoard.getAdvisoryBoard(ratingInfo?.boardName ?: return null)
    }

    private fun toContentAdvisory(listItemData: ListItemData): ContentAdvisory {
        val ratingInfo = listItemData.owner.ratingInfo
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
            for (i in s.indices) {
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
