/*
 * Holds the fields of one impression event; as a data class, its equality and hashing cover all
 * five properties.
 */
package app.social5

import com.netflix.cl.model.AppView
import com.unity3d.player.UnityPlayerActivity

data class ImpressionEvent(
    val position: Int,
    val view: AppView,
    val title: String?,
    val source: String,
    val tags: List<*>
) {
    /**
     * Replaces the generated text with fixed labels, each followed by a property in declaration
     * order, and ends with ')'; a null title is appended as null.
     */
    override fun toString(): String {
        return StringBuilder(UnityPlayerActivity.adjustValue("201F19080808040406071F03122A001304251C111D110B134F161B141550"))
            .append(position).append(UnityPlayerActivity.adjustValue("42500C111E370E000553")).append(view)
            .append(UnityPlayerActivity.adjustValue("4250050000050B004F")).append(title)
            .append(UnityPlayerActivity.adjustValue("425009041D02150C021A19020F53")).append(source)
            .append(UnityPlayerActivity.adjustValue("4250021307060E0B1302340C150F5C")).append(tags)
            .append(')').toString()
    }
}
