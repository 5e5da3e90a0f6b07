/*
 * Holds a required type name and a required WrapperFields value named pinotButton; toString prints
 * both after adjustValue labels and closes with ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class NgpPlayerLookupError(
    val __typename: String,
    val pinotButton: WrapperFields,
) {
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("2C051915010F4F3A2D1A091D0400000A004F")).append(__typename)
          .append(UnityPlayerActivity.adjustValue("42501D08000E1327071A04020F53")).append(pinotButton).append(')')
          .toString()
}
