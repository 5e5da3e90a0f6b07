package app.graphql2

import com.unity3d.player.UnityPlayerActivity

/**
 * TypedActionData represents data for a typed action.
 *
 * @param typename The GraphQL type name.
 * @param anyAction The detail fragment for the action.
 */

data class TypedActionData(val typename: String, val anyAction: DetailFragment) {
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("211E3D130B12144D2D310414110B0F06081753") + typename +
          UnityPlayerActivity.adjustValue("42500C0F172004111B011E50") + anyAction + ")"
}
