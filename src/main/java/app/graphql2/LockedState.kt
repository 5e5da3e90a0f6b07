package app.graphql2

/** The NGPAchievement_Locked fragment of an achievement's status (NodeSelections: `isHidden`). */
data class LockedState(
    val hidden: Boolean,
)
