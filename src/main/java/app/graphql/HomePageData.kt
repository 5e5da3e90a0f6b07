/*
 * Holds an Apollo query result made of an optional section-list page and an optional list of
 * artwork entries, and compares, hashes and prints both.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

/**
 * globalAssets can be null as a whole and can also contain null elements, so readers must check
 * both levels.
 */
class HomePageData(
        val pinotGamesSdkHomePage: SectionListPageData?,
        val globalAssets: List<EntityArtwork?>?
) : Query.Data {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.HomePageData) return false
        if (pinotGamesSdkHomePage != other.pinotGamesSdkHomePage) return false
        if (globalAssets != other.globalAssets) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Uses 0 for either null field; the list part uses the standard List hash, so lists with
        // equal entries in the same order hash the same.
        return (pinotGamesSdkHomePage?.hashCode() ?: 0) * 31 + (globalAssets?.hashCode() ?: 0)
    }

    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("2A11190046110E0B1D1A370C0C0B12340119261F00043E0000004F"))
            .append(pinotGamesSdkHomePage)
            .append(UnityPlayerActivity.adjustValue("42500A0D01030609331D0308151D5C"))
            .append(globalAssets)
            .append(')')
            .toString()
}
