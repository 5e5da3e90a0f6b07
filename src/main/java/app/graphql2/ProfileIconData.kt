package app.graphql2

import com.unity3d.player.UnityPlayerActivity
import app.graphql.ErrorMessage

/**
 * ProfileIconData represents data for a profile icon.
 *
 * @param typename The GraphQL type name.
 * @param icon Optional UrlWrapper object representing the profile icon.
 * @param unavailableError Optional ErrorMessage object representing an error.
 */

data class ProfileIconData(
  val typename: String,
  val icon: UrlWrapper?,
  val unavailableError: ErrorMessage?,
) {
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("3E020207070D022C11011E453E31151E15170011000453") + typename +
          UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133131150A14071C08280D0E0958") + icon +
          UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133131150A14071C08280D0E09301C0F060C0802000509172B021F0E1C5C") +
          unavailableError + ")"
}
