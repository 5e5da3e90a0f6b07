/*
 * Holds one media item's fields as fragment data; only typename and id cannot be null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class MediaDetails(
  @JvmField val typename: String,
  @JvmField val id: String,
  @JvmField val title: String?,
  @JvmField val rating: Any?,
  @JvmField val poster: TypedPageTrackingInfo?,
  @JvmField val status: Connection2?,
): Fragment.Data
