package app.brimemex

import java.io.Serializable

/**
 * The page of the social web view that BrimeMexViewActivity is asked to show (its intent's `extra_social_view`).
 * The first commit names it but holds no source, nor any of its values: the page is given by its route.
 */
data class SocialBridgeAction(val route: String) : Serializable
