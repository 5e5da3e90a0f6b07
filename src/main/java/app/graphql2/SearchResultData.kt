/*
 * Fragment data for a search result with twelve nullable fields, so any of them may be absent. The
 * lists genres, cast, crew and reviews may themselves be null, and reviews may also contain null
 * entries. toString prints every field in declaration order, each preceded by a label from
 * UnityPlayerActivity.adjustValue, and ends with ')'.
 */
package app.graphql2

import app.graphql.types.EnumValue
import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class SearchResultData(
    val poster: Evidence?,
    val status: EnumValue?,
    val title: String?,
    val genres: List<String>?,
    val synopsis: String?,
    val releaseYear: Int?,
    val rating: TaglineHolder?,
    val trailer: NamedValue?,
    val backdrop: RoomSettings?,
    val cast: List<KeyUrlPair>?,
    val crew: List<KeyUrlPair>?,
    val reviews: List<GameItem?>?
) : Fragment.Data {
    override fun toString() = buildString {
        // StringBuilder.append writes "null" for a null field, so absent values still appear in
        // the output.
        append(UnityPlayerActivity.adjustValue("291100042A0413041B02034502010F13000A1A050C0D3D18090A021D191E5C")).append(poster).append(UnityPlayerActivity.adjustValue("4250021307040911131A19020F53")).append(status).append(UnityPlayerActivity.adjustValue("425009041808040031011D1D001A08050C1E0704145C")).append(title).append(UnityPlayerActivity.adjustValue("42501E141E110817060B14210000061204150B0350")).append(genres).append(UnityPlayerActivity.adjustValue("42501B041C120E0A1C53"))
        append(synopsis)
        append(UnityPlayerActivity.adjustValue("42501F04020406161737150C1353")).append(releaseYear)
        append(UnityPlayerActivity.adjustValue("42501900090D0E0B1723151E120F060258")).append(rating)
        append(UnityPlayerActivity.adjustValue("4250090418040B0A020B0250")).append(trailer)
        append(UnityPlayerActivity.adjustValue("42500B040F151217171D4D")).append(backdrop)
        // Lists are rendered through their own toString, so a two-element cast list appears as
        // both KeyUrlPair strings inside brackets, separated by a comma.
        append(UnityPlayerActivity.adjustValue("4250050E1C081D0A1C1A1101201C15100A00050350")).append(cast)
        append(UnityPlayerActivity.adjustValue("42501B041C150E061302311F15190E150E0153"))
        append(crew).append(UnityPlayerActivity.adjustValue("42501E0803080B0400291100041D5C")).append(reviews)
        append(')')
    }
}
