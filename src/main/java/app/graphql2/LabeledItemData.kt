package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

/**
 * Fragment data with a required title and slug and an optional PinotSection details; equals and
 * hashCode both use all three fields, so equal instances share a hash.
 */
class LabeledItemData(
  val title: String,
  val slug: String,
  val details: PinotSection?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LabeledItemData) return false
    if (title != other.title) return false
    if (slug != other.slug) return false
    if (details != other.details) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashes combine as (title * 31 + slug) * 31 + details, with a null details adding 0 and
    // Int overflow wrapping silently.
    var result = title.hashCode()
    result = 31 * result + slug.hashCode()
    result = 31 * result + (details?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return buildString{append(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A06024D1B0A4D")).append(title).append(UnityPlayerActivity.adjustValue("42500E141C1208174F")).append(slug).append(UnityPlayerActivity.adjustValue("4250030E0A045A")).append(details).append(')')}
  }
}
