/*
 * Pairs a __typename with a non-null ProfileFragment. toString concatenates adjustValue labels,
 * both values and a closing parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

// Wrapper data class for ProfileFields
data class ProfileFieldsWrapper(
    val __typename: String,
    val profileFields: ProfileFragment,
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("3E020207070D024D2D310414110B0F06081753")).append(__typename)
            .append(UnityPlayerActivity.adjustValue("42501D1301070E09172819080D0A125A")).append(profileFields).append(')')
            .toString()
}
