package app.graphql

import com.apollographql.apollo3.api.Query

internal data class PinotGamesSdkMenuPageData(
  val pinotGamesSdkMenuPage: PinotPageNode?,
) : Query.Data
