/*
 * Bundles the __typename with six fragment parts of one game into a data class: details, summary,
 * billboard, trailer, installation info and artwork. All seven properties are non-null, and the
 * generated equals and hashCode compare every one of them.
 */
package app.graphql

import app.graphql2.ItemCountData
import app.graphql2.ItemFields
import app.graphql2.ListItemData
import app.graphql2.ScoredMedia
import app.graphql2.SearchResultData
import app.graphql2.SingleFieldData
import com.unity3d.player.UnityPlayerActivity

data class GameFields(val __typename: String, val gameDetails: SearchResultData, val gameSummary: ListItemData, val gameBillboard: ItemFields, val gameTrailer: ScoredMedia, val gameInstallationInfo: ItemCountData, val gameArtwork: SingleFieldData) {
    /**
     * Each property's own toString is placed between adjustValue labels, and a closing parenthesis
     * ends the text.
     */
    override fun toString(): String = UnityPlayerActivity.adjustValue("211E2A0003044F3A2D1A091D0400000A004F") + __typename +
        UnityPlayerActivity.adjustValue("42500A0003042300060F19011253") + gameDetails +
        UnityPlayerActivity.adjustValue("42500A00030434101F03111F1853") + gameSummary +
        UnityPlayerActivity.adjustValue("42500A000304250C1E021202001C055A") + gameBillboard +
        UnityPlayerActivity.adjustValue("42500A000304331713071C081353") + gameTrailer +
        UnityPlayerActivity.adjustValue("42500A0003042E0B011A11010D0F150E0A1C271E0B0E53") + gameInstallationInfo +
        UnityPlayerActivity.adjustValue("42500A000304261706191F1F0A53") + gameArtwork + ')'
}
