/*
 * Paging state based on cursors: optional start and end cursors, plus required flags saying
 * whether more pages exist in each direction.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class PageInfo2(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
) {
    /**
     * Each of the four values follows its own label from adjustValue, and a closing parenthesis is
     * appended.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("3E110A04270F010A5A1D040C131A22121701010250") + startCursor +
            UnityPlayerActivity.adjustValue("4250080F0A22121701010250") + endCursor +
            UnityPlayerActivity.adjustValue("425005001D2F021D063E110A0453") + hasNextPage +
            UnityPlayerActivity.adjustValue("425005001D31150004071F18123E0000004F") + hasPreviousPage + ')'
}
