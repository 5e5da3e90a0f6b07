package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * Data class to hold top level details about the game
 */
data class GameDetailPageData(
    val portraitBillboardImageUrl: String,    // URL for portrait billboard image
    val landscapeBillboardImageUrl: String,   // URL for landscape billboard image
    val appIconImageUrl: String,              // URL for app (game) icon image
    val gameName: String,                 // name of game
    val subGameName: String?,             // secondary name of game
    val synopsis: String,                     // Game summary synopsis
    val supplementalMessage: String,          // supplemental message for the game
    val mediaList: List<String>,              // media for this game
    val relatedGames: List<SimilarGame>,
    val advisory: ContentAdvisory,            // content advisory
    val certificationDescription: String?,    // certification description
    val moreGameDetails: MoreGameDetailsData, // more details about the game
    val packageName: String,                  // package name of the app
    val orientation: GameOrientation,         // orientation of the game
    val sharedUuid: String,                   // shared UUID
    val sharedMetadataUUID: String?,          // shared metadata UUID
) {

    companion object {





        // companion cached strings
        private lateinit var portraitBillboardImageUrlParam: String      // parameter name
        private lateinit var landscapeBillboardImageUrlParam: String     // parameter name
        private lateinit var appIconImageUrlParam: String                // parameter name
        private lateinit var gameNameParam: String                   // parameter name
        private lateinit var synopsisParam: String                       // parameter name
        private lateinit var supplementalMessageParam: String            // parameter name
        private lateinit var mediaListParam: String                      // parameter name
        private lateinit var relatedGamesParam: String                   // parameter name
        private lateinit var advisoryParam: String                       // parameter name

        private lateinit var moreGameDetailsParam: String                // parameter name
        private lateinit var packageNameParam: String                    // parameter name
        private lateinit var orientationParam: String                    // parameter name

        private lateinit var sharedUuidParam: String                     // parameter name


        //--------------

        private lateinit var landscapeBillboardImageUrlLabel: String     // toString() label
        private lateinit var appIconImageUrlLabel: String                // toString() label
        private lateinit var gameNameLabel: String                       // toString() label
        private lateinit var subGameNameLabel: String                    // toString() label
        private lateinit var synopsisLabel: String                       // toString() label
        private lateinit var supplementalMessageLabel: String            // toString() label
        private lateinit var mediaListLabel: String                      // toString() label
        private lateinit var relatedGamesLabel: String                   // toString() label
        private lateinit var advisoryLabel: String                       // toString() label
        private lateinit var certificationDescriptionLabel: String       // toString() label

        private lateinit var moreGameDetailsLabel: String                // toString() label
        private lateinit var packageNameLabel: String                    // toString() label
        private lateinit var orientationLabel: String                    // toString() label
        private lateinit var sharedUuidLabel: String                     // toString() label

        private lateinit var sharedMetadataUUIDLabel: String                     // toString() label


        private lateinit var toStringPrefix: String                      // toString() prefix, includes the first label

        init {

            initStringConstants(false)
        }

        @JvmStatic
        fun initStringConstants( recurse:Boolean ) {
            if ( recurse) initStringConstants(false)

            mediaListLabel = GdpViewModel.decode("")
            packageNameParam = GdpViewModel.decode("")
            certificationDescriptionLabel = GdpViewModel.decode("")
            gameNameParam = GdpViewModel.decode("")
            toStringPrefix = GdpViewModel.decode("")
            supplementalMessageLabel = GdpViewModel.decode("")
            sharedUuidLabel = GdpViewModel.decode("")
            gameNameLabel = GdpViewModel.decode("")
            advisoryLabel = GdpViewModel.decode("")
            relatedGamesParam = GdpViewModel.decode("")
            sharedUuidParam = GdpViewModel.decode("")
            relatedGamesLabel = GdpViewModel.decode("")
            portraitBillboardImageUrlParam = GdpViewModel.decode("")

            moreGameDetailsLabel = GdpViewModel.decode("")
            mediaListParam = GdpViewModel.decode("")
            packageNameLabel = GdpViewModel.decode("")
            synopsisLabel = GdpViewModel.decode("")

            appIconImageUrlParam = GdpViewModel.decode("")
            appIconImageUrlLabel = GdpViewModel.decode("")
            moreGameDetailsParam = GdpViewModel.decode("")
            synopsisParam = GdpViewModel.decode("")

            advisoryParam = GdpViewModel.decode("")
            subGameNameLabel = GdpViewModel.decode("")
            orientationParam = GdpViewModel.decode("")
            landscapeBillboardImageUrlParam = GdpViewModel.decode("")

            orientationLabel = GdpViewModel.decode("")
            supplementalMessageParam = GdpViewModel.decode("")
            sharedMetadataUUIDLabel = GdpViewModel.decode("")

            landscapeBillboardImageUrlLabel = GdpViewModel.decode("")
        }

    }

    /**
     * Builds the debug output from the decoded labels
     */
    override fun toString(): String {
        val str =
            with(StringBuilder(toStringPrefix)) {
                append(portraitBillboardImageUrl)
                append(landscapeBillboardImageUrlLabel).append(landscapeBillboardImageUrl)
                append(appIconImageUrlLabel).append(appIconImageUrl)
                append(gameNameLabel).append(gameName)
                append(subGameNameLabel).append(subGameName)
                append(synopsisLabel).append(synopsis)
                append(supplementalMessageLabel).append(supplementalMessage)
                append(mediaListLabel).append(mediaList)
                append(relatedGamesLabel).append(relatedGames)
                append(advisoryLabel).append(advisory)
                append(certificationDescriptionLabel).append(certificationDescription)
                append(moreGameDetailsLabel).append(moreGameDetails)
                append(packageNameLabel).append(packageName)
                append(orientationLabel).append(orientation)
                append(sharedUuidLabel).append(sharedUuid)
                append(sharedMetadataUUIDLabel).append(sharedMetadataUUID)
                append(")") // End
                toString()
            }
        return str
    }

} // end data class GameDetailPageData
