/*
 * Builds AchievementsViewModel instances around the given repository. decodeString turns stored
 * encoded strings back into text by XOR-ing each character with the matching entry of a key table
 * that is built on first use and cached in keyTable.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

/** Factory for the AchievementsViewModel. */
class AchievementsViewModelFactory(
  private val repo: AchievementsRepo
) : ViewModelProvider.Factory {

  companion object {
    // Key table used by decodeString, built on first use.
    @JvmField
    var keyTable: CharArray? = null

    /** Decodes a string that is stored in encoded form. */
    @JvmStatic
    fun decodeString(encoded: String): String {
      var table = keyTable
      // The table is filled only once, from a running key that the modulo keeps in 0..62, so later
      // calls reuse it instead of rebuilding it.
      if (table == null) {
        table = CharArray(32767)
        var key = 3
        for (n in 0 until 32767) {
          key = (key + (key xor n) + 53) % 63
          table[n] = key.toChar()
        }
        keyTable = table
      }
      val chars = encoded.toCharArray()
      val decoded = CharArray(encoded.length)
      for (n in encoded.indices) {
        decoded[n] = (chars[n].code xor table[n].code).toChar()
      }
      return String(decoded)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Any other requested class gets an IllegalArgumentException.
    if (modelClass.isAssignableFrom(AchievementsViewModel::class.java)) {
      return AchievementsViewModel(repo) as T
    }
    throw IllegalArgumentException(decodeString(""))
  }
}
