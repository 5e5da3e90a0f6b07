package app.achievements3

/** The state column's type converter: the stored code back to its state (null for a code no state has). */
object AchievementConverters {
    @JvmStatic
    fun toAchievementState(code: Int): AchievementState? = AchievementState.statesByCode[code]
}
