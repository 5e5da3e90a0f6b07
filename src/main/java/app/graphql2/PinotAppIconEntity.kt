/*
 * Pairs a __typename with an optional EntityFields, the type that EntityTreatmentAdapter reads and
 * writes. Its toString labels both values with strings from adjustValue.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class PinotAppIconEntity(val __typename: String, val pinotAppIconEntityTreatmentFragment: EntityFields?) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("201F0904463E38110B1E15030003045A") + __typename +
            UnityPlayerActivity.adjustValue("42501D08000E1324021E390E0E002409111B1A0939130B0013081700042B130F060A001C1A4D") +
            pinotAppIconEntityTreatmentFragment + ')'
}
