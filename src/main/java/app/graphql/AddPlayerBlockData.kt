/*
 * Serves as the Apollo Mutation.Data for a mutation whose response is one PlayerBlockResult, held
 * in the single field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

data class AddPlayerBlockData(val ngpPlayerPrivacy_addPlayerBlock: PlayerBlockResult) : Mutation.Data {
    /**
     * Builds the text from a prefix produced by adjustValue, then the result, then a closing
     * parenthesis.
     */
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F001522021114041C31150C040F13143E0F0503351E0F0908132C0D08061953"))
            .append(ngpPlayerPrivacy_addPlayerBlock).append(')').toString()

    /**
     * Equality and the hash below depend only on the one result, so equal results give equal data
     * objects.
     */
    override fun equals(other: Any?): Boolean = this === other || other is AddPlayerBlockData &&
        ngpPlayerPrivacy_addPlayerBlock == other.ngpPlayerPrivacy_addPlayerBlock

    override fun hashCode(): Int = ngpPlayerPrivacy_addPlayerBlock.hashCode()
}
