package app.graphql

import com.apollographql.apollo3.api.Query

/** NgpPublicUsers' data: `ngpPublicUsers`, one result per requested user id (read by ItemListAdapter2). */
data class NodeListData(
    val nodes: List<PublicUserResult>?,
) : Query.Data
