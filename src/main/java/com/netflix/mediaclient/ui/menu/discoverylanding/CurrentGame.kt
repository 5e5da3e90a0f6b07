package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.graphql2.ProfileSummary

data class CurrentGame(
    val title: String,
    val topSection: ServerElementSectionData.SingleItemSectionData? = null
) {
    // Buttons come from the top section's items; without them the default list is used.
    val buttons: List<ProfileSummary> = topSection?.data?.icon?.data?.pinotUIEntity?.media?.items
        ?.mapNotNull { pinotUIEntity ->
            pinotUIEntity?.pinotButton?.fragment
        }
        ?: getDefaultButtonList()
}

// The buttons of a game whose top section is not loaded yet: none is known before the server names them.
internal fun getDefaultButtonList(): List<ProfileSummary> = emptyList()
