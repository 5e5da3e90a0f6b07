package app.social.ui2

import app.section.ui.SectionType
import app.social.model.FenbeNo
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * The CL impression of a player's row in a social list: the player, the screen, the row's section and its index in
 * the whole list. The first commit's caller (SocialPlayersList) names it but it has no source.
 */
data class PlayerSectionRow(
    val item: FenbeNo,
    val appView: AppView,
    val sectionType: SectionType,
    val rowIndex: Int,
) : ClEvent
