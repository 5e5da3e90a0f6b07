/*
 * check() returns true when the result of socialRepo.c() has a null error, and false otherwise.
 */
package app.social2

internal class AchievementDaoImpl(
    private val viewModel: AddFriendsViewModel
) {

    suspend fun check(): Boolean {
        val error = viewModel.socialRepo.c().error ?: return true
        return false
    }
}
