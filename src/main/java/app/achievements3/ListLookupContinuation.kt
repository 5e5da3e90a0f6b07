/*
 * Removes the profile's entries named in the list, through the repository.
 */
package app.achievements3

import java.util.ArrayList

suspend fun ListLookupContinuation(
    repository: AchievementRepository,
    profileGuid: String,
    list: ArrayList<String>
) =
    repository.removeByProfileAndNames(profileGuid, list)
