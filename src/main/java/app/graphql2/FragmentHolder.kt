/*
 * Fragment data holding a single nullable LinkPreview, null when not returned.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class FragmentHolder(
  val fragment: LinkPreview?
) : Fragment.Data
