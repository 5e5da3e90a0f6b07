package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/**
 * A game's content rating as the game details page shows it.
 *
 * The board's icon is chosen by [ratingKey] (the maturity level) or [certification] (the value).
 */
data class ContentAdvisory(
    val i18nRating: String?,
    val ratingText: String?,
    val ratingImageUrl: String?,
    val dynamicRatingText: String?,
    val icons: List<ContentAdvisoryIcon>?,
    val isContentUnderReview: String?,
    val advisoryBoard: AdvisoryBoard?,
    val ratingKey: String?,
    val certification: String?,
    val unratedDescription: String?,
    val ratingDescription: String?,
    val ratingShortDescription: String?,
    val unratedShortDescription: String?,
    val minimumAgeVideoWidth: Float,
    val minimumAgeVideoHeight: Float,
    val svod: String?,
    val secondScreenVideo: String?,
) : RatingDetails {
    override val ratingLevel: String?
        get() = ratingKey
    override val ratingValue: String?
        get() = certification
}
