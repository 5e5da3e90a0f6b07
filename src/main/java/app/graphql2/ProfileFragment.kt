/*
 * Carries a profile's required title and slug, plus optional flags, links, image, owner, stats and
 * language extras.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class ProfileFragment(
  val title: String,
  val slug: String,
  val description: String?,
  val isPublic: Boolean?,
  val isFeatured: Boolean?,
  val isVerified: Boolean?,
  val url: String?,
  val image: ImageHolder?,
  val owner: HandleWrapper?,
  val stats: TypedNodeResult?,
  val extra: LanguageSettings?
  ) : Fragment.Data
