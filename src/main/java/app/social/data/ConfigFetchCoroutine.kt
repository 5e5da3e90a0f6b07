/*
 * Opens the repository's database lazily under its mutex, so concurrent callers share one
 * instance; if none is open and keyProvider has no key, the old database file is deleted first.
 */
package app.social.data

import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

import kotlinx.coroutines.sync.withLock

suspend inline fun SocialRepository.runOnIo() =
  mutex.withLock {
    if (database == null && !keyProvider.hasKey())
    { Log.e(UnityPlayerActivity.adjustValue("0016321201020E041E2A1220000000000000"), "Database key not found. Clear social player database."); context.deleteDatabase(UnityPlayerActivity.adjustValue("1D1F0E080F0D380110")) }
    database ?: createDatabase(context).also { database = it }
  }
