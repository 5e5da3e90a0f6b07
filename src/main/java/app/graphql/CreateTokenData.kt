/*
 * Carries one required string as Apollo Mutation.Data, with equality, hash and text form all based
 * solely on that string.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class CreateTokenData(
        val createSSOToken: kotlin.String
) : Mutation.Data {
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.CreateTokenData) return false
        if (createSSOToken != other.createSSOToken) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        return createSSOToken.hashCode()
    }

    /**
     * The text form contains the full createSSOToken value after a prefix from adjustValue.
     */
    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("2A11190046021500131A153E322135080E17004D"))
            .append(createSSOToken)
            .append(')')
            .toString()
}
