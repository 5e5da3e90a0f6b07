/*
 * Pairs a __typename with a required ItemFragment from app.graphql2, so toString never prints null
 * for statOutcome.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql2.ItemFragment

data class StatOutcomeResult(
    val __typename: String,
    val statOutcome: ItemFragment,
) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("20171D321A00133A011B1200081A32130406381101140B1226163B0004453E31151E15170011000453") +
            __typename +
            UnityPlayerActivity.adjustValue("42501E150F152810060D1F000453") +
            statOutcome + ")"
}
