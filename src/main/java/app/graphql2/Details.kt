/*
 * Fragment data holding a raw value of any type, a required label and four optional parts:
 * subtitle, description, imageUrl and metadata of type NameData. It only carries values, and its
 * toString lists them in declaration order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class Details(
    val rawValue: Any?,
    val label: String,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val metadata: NameData?,
) : Fragment.Data {
  /**
   * Each field follows its own adjustValue label; null fields print as "null", and rawValue prints
   * through its own toString.
   */
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F032D071213351309153E14030C06170B461515110713021626071D085C"))
          .append(rawValue).append(UnityPlayerActivity.adjustValue("4250040553")).append(label)
          .append(UnityPlayerActivity.adjustValue("42501B041C120E0A1C53")).append(subtitle)
          .append(UnityPlayerActivity.adjustValue("42501E041D120E0A1C271450")).append(description)
          .append(UnityPlayerActivity.adjustValue("425009081D110B040B3D041F0800065A")).append(imageUrl)
          .append(UnityPlayerActivity.adjustValue("425019130F020C0C1C09390307015C")).append(metadata).append(')')
          .toString()
}
