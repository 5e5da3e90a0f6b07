package app.graphql2

import com.apollographql.apollo3.api.Fragment

// The leaderboard entries fragment: its pageInfo holder and its edges (ConnectionEdgesAdapter reads and writes it).
data class ItemsFragmentData(
    val header: PageEdge,
    val items: List<NodeHolder>
) : Fragment.Data
