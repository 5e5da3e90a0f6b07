/*
 * Holds the fields of one card as an Apollo fragment data object, and gives it a toString that
 * writes each field after a label. The label texts come from UnityPlayerActivity.adjustValue, so
 * the wording of the output depends on that method and not on the property names.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

/**
 * Implements Fragment.Data, so Apollo adapters can build and return it as the parsed form of a
 * fragment selection. Only id, name and title are non-null; every other property may be absent.
 */
data class CardFragmentData(
    val id: String,
    val name: String,
    val title: String,
    val subtitle: String?,
    val badge: app.graphql2.TrackFeature?,
    val url: String?,
    val image: app.graphql2.SectionTreatment?,
    val banner: app.graphql2.SingleValueData?,
    val icon: app.graphql2.PlayerWrapper?,
    val metadata: app.graphql2.ItemWrapperData?,
    val stats: app.graphql2.SingleFragmentData?,
    val cover: app.graphql2.EntityWrapper?
) : Fragment.Data {
    override fun toString(): String {
        // The builder starts with an opening label, and each append pair then adds a label and a
        // value. StringBuilder.append writes a null property as the text "null", so optional
        // fields never break the output.
        val builder = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03250F15064D2D310414110B0F06081753"))
        builder.append(id).append(UnityPlayerActivity.adjustValue("4250040553")).append(name)
            .append(UnityPlayerActivity.adjustValue("42501E040D150E0A1C271450")).append(title)
            .append(UnityPlayerActivity.adjustValue("42501B041C120E0A1C53")).append(subtitle)
            .append(UnityPlayerActivity.adjustValue("4250010E09060E0B152A11190053")).append(badge)
            .append(UnityPlayerActivity.adjustValue("425009081D110B040B3D041F0800065A")).append(url)
            .append(UnityPlayerActivity.adjustValue("42501E040D150E0A1C3A0208001A0C020B0653")).append(image)
            .append(UnityPlayerActivity.adjustValue("42501D08000E133F171C1F24150B0C1436170D04040E005C")).append(banner)
            .append(UnityPlayerActivity.adjustValue("42501D08000E13361B0017010427150208210B131908010F5A")).append(icon)
            .append(UnityPlayerActivity.adjustValue("42501D08000E1326131C1F18120B0D3400111A19020F53")).append(metadata)
            .append(UnityPlayerActivity.adjustValue("42501D08000E132213021C08131732020606071F035C")).append(stats)
            .append(UnityPlayerActivity.adjustValue("42501D08000E13291B1D043E040D150E0A1C53"))
        builder.append(cover).append(')')
        return builder.toString()
    }
}
