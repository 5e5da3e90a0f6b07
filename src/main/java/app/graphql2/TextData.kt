/*
 * Fragment data pairing a required type name with optional text.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment

data class TextData(
  val typename: String,
  val text: String?
) : Fragment.Data
